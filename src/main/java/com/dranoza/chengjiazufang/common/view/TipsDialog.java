/*
 * Confirmation dialog for permission prompts, chosen by an integer type: type 1 explains the
 * location permission needed for map-based house search, and type 2 explains the phone permission
 * needed to call listing staff. initView finds the four views, fills their texts by type and
 * routes both buttons to onClick. onClick reports the type, with true for confirm or false for
 * cancel, to the TipsDialogListener and then dismisses. show uses the same tag-driven commit as
 * ShareDialog.
 */
package com.dranoza.chengjiazufang.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener;
import com.flyco.roundview.RoundTextView;

public class TipsDialog extends CustomDialog implements View.OnClickListener{

    private TipsDialogListener listener;
    /**
     * Selects the texts in initTipType and is echoed back to the listener, so one listener can
     * tell several prompts apart.
     */
    private int type;
    private String msgContent;

    private TextView tvTitle;
    private TextView tvContent;
    private RoundTextView tvConfirm;
    private RoundTextView tvCancel;
    private ImageView ivTitle;
    private int businessType;
    private TextView tvContentOne;
    private TextView tvRed;
    private String title;

    /**
     * For the framework, which re-creates a shown dialog after rotation or a restart; CustomDialog
     * closes such a copy.
     */
    public TipsDialog() {
    }

    public TipsDialog(int type, TipsDialogListener listener) {
        this.type = type;
        this.listener = listener;
    }

    public TipsDialog(int type, TipsDialogListener listener, String msgContent) {
        this.type = type;
        this.listener = listener;
        this.msgContent = msgContent;
    }

    public TipsDialog(int type, TipsDialogListener listener, String msgContent, String title) {
        this.type = type;
        this.listener = listener;
        this.msgContent = msgContent;
        this.title = title;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // The tag "CommitAllowingStateLoss" switches to commitAllowingStateLoss, so showing after
        // the host saved its state does not throw; any other tag, or null, uses a plain commit.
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
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Runs after the views are found, because it writes into them.
        initTipType();
    }

    /**
     * Any type other than 1 or 2 leaves the texts defined in the dialog_tips layout unchanged.
     */
    private void initTipType() {
        if (type == 1) {
            tvTitle.setText("权限申请提示");
            tvContent.setText("地图找房需要获取用户的位置权限，用于获取当前位置的房源信息，需用户进行授权。");
            tvConfirm.setText("去授权");
            tvCancel.setText("取消");
        }
        if (type == 2) {
            tvTitle.setText("权限申请提示");
            tvContent.setText("咨询租期，预约看房需要拨打电话联系房源工作人员，需用户进行授权。");
            tvConfirm.setText("去授权");
            tvCancel.setText("取消");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_tips;
    }

    @Override
    public void onClick(View v) {
        // For example, a type 2 dialog reports (2, false) on cancel and (2, true) on confirm. The
        // listener always runs before dismiss.
        if (v.getId() == R.id.tv_cancel) {
            listener.setOnClickDialogListener(type, false);
            dismiss();
        } else {
            if (v.getId() == R.id.tv_confirm) {
                listener.setOnClickDialogListener(type, true);
                dismiss();
            }
        }
    }
}
