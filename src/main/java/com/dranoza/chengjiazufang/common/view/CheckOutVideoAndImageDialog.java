/*
 * Bottom sheet with three rows (album, shoot, cancel) that reports the chosen row to a
 * ConfirmListener as a fixed label and then closes itself. Whether a second constructor argument
 * was given sets the shooting mode: with it, the middle row shows that text and reports the video
 * label; without it, the row keeps its layout text and reports the photo label.
 */
package com.dranoza.chengjiazufang.common.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.common.listener.ConfirmListener;

public class CheckOutVideoAndImageDialog extends CustomBottomDialog {

    private TextView mPictureTv;
    private TextView mTakePictureTv;
    private TextView mTakeCancelTv;
    private ConfirmListener confirmListener;
    private String msg;
    private Context context;

    public CheckOutVideoAndImageDialog(Context context, ConfirmListener confirmListener) {
        this.context = context;
        this.confirmListener = confirmListener;
    }

    /**
     * textNum becomes the middle row's text and also switches that row to the video label; passing
     * null behaves like the two-argument constructor.
     */
    public CheckOutVideoAndImageDialog(Context context, String textNum,ConfirmListener confirmListener) {
        this.context = context;
        this.msg = textNum;
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_check_out_video_and_image;
    }

    @Override
    public void bindView(View v) {
        mPictureTv = (TextView) v.findViewById(R.id.picture_tv);
        mTakePictureTv = (TextView) v.findViewById(R.id.take_picture_tv);
        mTakeCancelTv = (TextView) v.findViewById(R.id.take_cancel_tv);
        mPictureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.confirm("相册");
                dismiss();
            }
        });
        mTakePictureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg != null) {
                    confirmListener.confirm("拍摄视频");
                } else {
                    confirmListener.confirm("拍照");
                }
                dismiss();
            }
        });
        mTakeCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only replaces the layout's text when a label was supplied, matching the label choice in
        // the click handler above.
        if (msg != null) {
            mTakePictureTv.setText(msg);
        }

    }
}
