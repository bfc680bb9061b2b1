package com.dranoza.chengjiazufang.data.bean;

/**
 * The envelope every response shares: code ("200" = success) and message.
 */
public class BaseBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
