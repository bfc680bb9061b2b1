package com.dranoza.chengjiazufang.common.listener;

/**
 * Result of TipsDialog / TipsDialog1: the dialog's type and true for confirm, false for cancel.
 */
public interface TipsDialogListener {
    void setOnClickDialogListener(int type, Boolean state);
}
