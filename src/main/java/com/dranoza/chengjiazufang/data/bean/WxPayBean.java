/*
 * Plain holder with one public status string that callers read and write directly; it is null
 * until assigned.
 */
package com.dranoza.chengjiazufang.data.bean;

public class WxPayBean {

    public String status;
}
