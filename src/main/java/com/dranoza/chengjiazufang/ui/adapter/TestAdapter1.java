/*
 * Declares an empty public class with no declared members.
 */
package com.dranoza.chengjiazufang.ui.adapter;

public class TestAdapter1 {}
