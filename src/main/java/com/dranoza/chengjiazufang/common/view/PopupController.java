package com.dranoza.chengjiazufang.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Applies a CommonPopupWindow's settings: its content view, size, animation, outside touch and the
 * dimming of the host activity.
 */
class PopupController {

    private final Context context;
    private final PopupWindow popupWindow;
    View mPopupView;

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /** Sets the host activity window's alpha: below 1 dims it, 1 restores it. */
    void setBackGroundLevel(float level) {
        if (!(context instanceof Activity)) return;
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = level;
        window.setAttributes(lp);
    }

    static class PopupParams {
        public int layoutResId;
        public Context mContext;
        public int mWidth, mHeight;
        public boolean isShowBg, isShowAnim;
        public float bg_level;
        public int animationStyle;
        public View mView;
        public boolean isTouchable = true;

        PopupParams(Context context) {
            mContext = context;
        }

        void apply(PopupController controller) {
            controller.mPopupView = mView != null ? mView
                    : LayoutInflater.from(mContext).inflate(layoutResId, null);
            PopupWindow popup = controller.popupWindow;
            popup.setContentView(controller.mPopupView);
            if (mWidth != 0 || mHeight != 0) {
                popup.setWidth(mWidth);
                popup.setHeight(mHeight);
            } else {
                popup.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (isShowBg) controller.setBackGroundLevel(bg_level);
            if (isShowAnim) popup.setAnimationStyle(animationStyle);
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popup.setOutsideTouchable(isTouchable);
        }
    }
}
