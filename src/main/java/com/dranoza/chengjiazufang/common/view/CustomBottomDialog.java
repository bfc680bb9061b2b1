/*
 * Base for bottom-sheet dialogs on BaseBottomDialog that keeps the host Activity and Context while
 * attached, and offers a lazily created progress dialog plus a helper that gives several views one
 * click listener. The references are set in onAttach and cleared in onDetach, so the progress
 * helpers work only between the two.
 */
package com.dranoza.chengjiazufang.common.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * BottomDialog抽取类
 */
public abstract class CustomBottomDialog extends BaseBottomDialog {

    protected Activity mActivity;
    public ProgressDialog mProgressDialog;
    private String mProgressMessage = "数据加载中...";
    protected Context mConText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = getActivity();
        this.mConText = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
        this.mConText = null;
    }

    /**
     * 点击事件函数式方法
     */
    public void setOnclickListeners(View.OnClickListener l, View... views){
        // Null or empty varargs do nothing; the loop runs over a copy of the array.
        if(views == null || views.length == 0){
            return;
        }
        View[] viewList = views.clone();
        for(View view : viewList){
            view.setOnClickListener(l);
        }
    }

    public void showProgressDialog(){
        showProgressDialog(null);
    }

    public void showProgressDialog(String progressMessage){
        try {
            if(!TextUtils.isEmpty(progressMessage)) this.mProgressMessage = progressMessage;
            // Created once and reused; a call while it is showing does nothing, and any exception
            // is printed rather than thrown.
            if (mProgressDialog == null) {
                mProgressDialog = new QuProgressDialog(this.mConText);
            }
            if(mProgressDialog.isShowing()) return;
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void removeProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
