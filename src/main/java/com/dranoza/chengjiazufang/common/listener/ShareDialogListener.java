package com.dranoza.chengjiazufang.common.listener;

/**
 * Choice of the share sheet: 1 WeChat friend, 2 Moments, 3 copy link, 0 cancel.
 */
public interface ShareDialogListener {
    void setOnShareClickListener(int type, Boolean state);
}
