package com.dranoza.chengjiazufang.common.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.dranoza.chengjiazufang.R;

/**
 * The app's progress dialog, in its QuProgressDialog style.
 */
public class QuProgressDialog extends ProgressDialog {

    public QuProgressDialog(Context context) {
        super(context, R.style.QuProgressDialog);
    }

    public QuProgressDialog(Context context, boolean cancelable) {
        this(context);
        setCancelable(cancelable);
    }
}
