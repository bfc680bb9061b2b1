/*
 * One shared progress dialog whose visibility follows a count of pending loads. addLoading
 * increments the count for the same Context or resets it to 1 for a different one, showing a new
 * dialog whenever the count becomes 1. removeLoading decrements the count and hides the dialog at
 * zero. Only getInstance is synchronized.
 */
package com.dranoza.chengjiazufang.common.net.callback;

import android.content.Context;

import com.dranoza.chengjiazufang.common.view.QuProgressDialog;

public class HttpLoadingDialog {

    // 全局对象
    private static HttpLoadingDialog loadingDialog;

    private QuProgressDialog mLoadingDialog;
    private Context mBackupContext;
    /**
     * Example: addLoading(a) twice gives 2 and one dialog, and two removeLoading calls bring it to
     * 0 and dismiss it. addLoading(b) while at 2 resets it to 1 and replaces a's dialog with b's.
     */
    private int loadingQueue;

    private HttpLoadingDialog() {
    }

    public synchronized static HttpLoadingDialog getInstance() {
        if (loadingDialog == null) {
            loadingDialog = new HttpLoadingDialog();
        }
        return loadingDialog;
    }

    public void addLoading(Context context) {
        if (mBackupContext != null && mBackupContext == context) {
            loadingQueue++;
        } else {
            loadingQueue = 1;
            mBackupContext = context;
        }

        if (loadingQueue == 1) {
            dismiss();
            mLoadingDialog = new QuProgressDialog(mBackupContext, true);
            show();
        }
    }

    public void removeLoading() {
        loadingQueue--;
        // Clamped so that extra removeLoading calls cannot push the count below zero.
        if (loadingQueue < 0) {
            loadingQueue = 0;
        }

        if (loadingQueue == 0) {
            dismiss();
            clear();
        }
    }

    public void removeAllLoading() {
        loadingQueue = 0;
        dismiss();
        clear();
    }

    private void clear() {
        mBackupContext = null;
        mLoadingDialog = null;
    }

    private void show() {
        try {
            // 仅在loading框未显示时才调用show
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } catch (Exception ignore) {
        }

    }

    private void dismiss() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception ignore) {
        }
    }

}
