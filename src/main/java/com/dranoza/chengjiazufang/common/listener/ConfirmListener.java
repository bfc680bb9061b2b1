package com.dranoza.chengjiazufang.common.listener;

/**
 * The choice a dialog reports back, as its label (e.g. "相册", "拍照").
 */
public interface ConfirmListener {
    void confirm(String msg);
}
