/*
 * Bottom popup offering three share targets and a cancel button, built on BasePopupWindow rather
 * than a dialog fragment. The constructor sets the dialog_share layout, and onViewCreated wires
 * the four views to this class's onClick. Each tap reports a code to the ShareDialogListener and
 * then dismisses the popup. It uses the same layout, ids and codes as ShareDialog.
 */
package com.dranoza.chengjiazufang.common.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.common.listener.ShareDialogListener;

import razerdp.basepopup.BasePopupWindow;

public class ShareBottomDialog extends BasePopupWindow implements View.OnClickListener{
    private LinearLayout llWxhy, llPyq, llFzlj;
    private TextView tvCancel;
    private ShareDialogListener listener;

    public ShareBottomDialog(Context context, ShareDialogListener listener) {
        super(context);
        /*
          通常用于设置BasePopupWindow的ContentView
         */
        setContentView(R.layout.dialog_share);
        // The listener is read only inside onClick, after a user tap, so setting it after
        // setContentView is enough.
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View contentView) {
        initView(contentView);
    }

    private void initView(View contentView) {
        llWxhy = contentView.findViewById(R.id.ll_wxhy);
        llPyq = contentView.findViewById(R.id.ll_pyq);
        llFzlj = contentView.findViewById(R.id.ll_fzlj);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        llWxhy.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        llFzlj.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Codes are 1 for ll_wxhy, 2 for ll_pyq, 3 for ll_fzlj and 0 for cancel, always with true
        // as the second argument. The listener runs before dismiss, and a click from any other
        // view is ignored and leaves the popup open.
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
