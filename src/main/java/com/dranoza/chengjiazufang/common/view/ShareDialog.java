/*
 * Dialog-fragment version of the share sheet, hosted through CustomDialog with the same
 * dialog_share layout, view ids and click codes as ShareBottomDialog. show adds the fragment in
 * its own transaction. initView wires the three share rows and cancel to onClick, which reports a
 * code to the listener before dismissing.
 */
package com.dranoza.chengjiazufang.common.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.common.listener.ShareDialogListener;

public class ShareDialog extends CustomDialog implements View.OnClickListener{
    private LinearLayout llWxhy, llPyq, llFzlj;
    private TextView tvCancel;
    private ShareDialogListener listener;
    private String msgContent;

    /**
     * This is the only constructor, so the listener must be supplied when the dialog is created.
     */
    public ShareDialog(ShareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // commit() throws IllegalStateException if it runs after the host has saved its state.
        // commitAllowingStateLoss avoids the throw, but the transaction may be lost if the host is
        // later restored. Callers opt in only by passing that exact tag, which also becomes the
        // fragment's tag.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // 标签为CommitAllowingStateLoss时允许状态丢失提交
        if (tag != null && tag.equals("CommitAllowingStateLoss")) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    @Override
    protected void initView(View view) {
        llWxhy = view.findViewById(R.id.ll_wxhy);
        llPyq = view.findViewById(R.id.ll_pyq);
        llFzlj = view.findViewById(R.id.ll_fzlj);
        tvCancel = view.findViewById(R.id.tv_cancel);
        llWxhy.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        llFzlj.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_share;
    }

    @Override
    public void onClick(View v) {
        // Codes are 1, 2 and 3 for the three rows and 0 for cancel, each sent with true and before
        // dismiss.
        if (v.getId() == R.id.ll_wxhy) {
            listener.setOnShareClickListener(1, true);
            dismiss();
        } else {
            if (v.getId() == R.id.ll_pyq) {
                listener.setOnShareClickListener(2, true);
                dismiss();
            } else {
                if (v.getId() == R.id.ll_fzlj) {
                    listener.setOnShareClickListener(3, true);
                    dismiss();
                } else {
                    if (v.getId() == R.id.tv_cancel) {
                        listener.setOnShareClickListener(0, true);
                        dismiss();
                    }
                }
            }
        }
    }
}
