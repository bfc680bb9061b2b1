/*
 * Two-button confirmation dialog built on CustomDialog. The constructor stores the title,
 * description, button texts and one DialogInterface.OnClickListener, and initView copies them into
 * the inflated layout. Both buttons report to that same listener, which tells them apart by the
 * which argument.
 */
package com.dranoza.chengjiazufang.common.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dranoza.chengjiazufang.R;
import com.flyco.roundview.RoundTextView;

/**
 * @Describe 选择弹窗
 */
public class CommonChoiceDialog extends CustomDialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private RoundTextView tvCancel;
    private RoundTextView tvConfirm;

    private String title;
    private String desc;
    private String cancelText;
    private String confirmText;
    private DialogInterface.OnClickListener callback;

    /**
     * For the framework, which re-creates a shown dialog after rotation or a restart; CustomDialog
     * closes such a copy.
     */
    public CommonChoiceDialog() {
    }

    /**
     * All five values are read only in initView, so they must be given here before the dialog is
     * shown; a null text leaves its view empty.
     */
    public CommonChoiceDialog(String title, String desc, String cancelText, String confirmText, DialogInterface.OnClickListener callback) {
        this.title = title;
        this.desc = desc;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_common_choice;
    }

    @Override
    protected void initView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvDesc = rootView.findViewById(R.id.tvDesc);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);

        tvTitle.setText(title);
        tvDesc.setText(desc);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);

        // Cancel passes 0 and confirm passes 1 as which; neither click dismisses the dialog here,
        // so the listener must close it if needed.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(getDialog(), 0);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(getDialog(), 1);
            }
        });
    }
}
