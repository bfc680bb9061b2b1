/*
 * Builds PopupWindows whose content and settings live in a PopupController, and shows them below
 * an anchor view. A Builder gathers view, size, dim level, outside-touch and animation settings in
 * PopupParams; create or createWithData applies them to a new window's controller, lets a caller
 * callback fill in the inflated view, then measures it, so getWidth and getHeight report the
 * content's measured size. The showAsDropDown override and the static helpers set the height from
 * the anchor's bottom toward the screen's bottom; dismiss resets the dim level to 1.0.
 */
package com.dranoza.chengjiazufang.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import com.dranoza.chengjiazufang.utils.BarUtils;
import com.dranoza.chengjiazufang.utils.CommonUtils;
import com.dranoza.chengjiazufang.utils.WindowDispaly;
import com.orhanobut.logger.Logger;

/**
 * @Describe 弹窗
 */
public class CommonPopupWindow extends PopupWindow {
    /**
     * Created in the constructor, so every window has it before the Builder applies its params.
     */
    final PopupController controller;

    /**
     * Both sizes come from the content view's measurement, not the window's set size, so they are
     * meaningful once create has measured it.
     */
    @Override
    public int getWidth() {
        return controller.mPopupView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.mPopupView.getMeasuredHeight();
    }

    private CommonPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }


    public static class Builder {

        public int viewId;
        private final PopupController.PopupParams params;
        private ViewInterface listener;//创建一个回调的接口，用来获取我们弹出菜单的布局来方便我们对控件的操作
        private ViewInterfaceData listenerData;//创建一个回调的接口，用来获取我们弹出菜单的布局来方便我们对控件的操作
        public String data;


        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        public Builder(Context context, String stringData) {
            this.data = stringData;
            params = new PopupController.PopupParams(context);
        }

        /**
         * The two setView overloads exclude each other: a layout id clears any view, a view resets
         * layoutResId to 0, and with 0 neither create nor createWithData runs its callback.
         */
        public Builder setView(int layoutResId) {
            params.mView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            params.mView = view;
            params.layoutResId = 0;
            return this;
        }

        /**
         * PopupWindow 布局界面的设置
         */
        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setViewOnclickListenerForData(ViewInterfaceData listener) {
            this.listenerData = listener;
            return this;
        }


        /**
         * 宽高
         */
        public Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }


        /**
         * Only this sets isShowBg, so dimming stays off unless it is called.
         */
        public Builder setBackGroundLevel(float bg) {
            params.isShowBg = true;
            params.bg_level = bg;
            return this;
        }


        /**
         * 是否可以点击外部取消PopupWindow
         */
        public Builder setOutsideTouchable(boolean res) {
            params.isTouchable = res;
            return this;
        }

        /**
         * 设置PopupWindow弹出和退出的动画
         */
        public Builder setAnimationStyle(int animStyle) {
            params.isShowAnim = true;
            params.animationStyle = animStyle;
            return this;
        }


        /**
         * 创建PopupWindow
         */
        public CommonPopupWindow create() {
            // 通过Builder设置的参数创建PopupWindow
            final CommonPopupWindow popupWindow = new CommonPopupWindow(params.mContext);
            // 往PopupWindow中配置参数
            params.apply(popupWindow.controller);
            // 设置布局
            if (listener != null && params.layoutResId != 0)
                listener.getChildView(popupWindow.controller.mPopupView, params.layoutResId);

            // Measuring after the callback lets views it filled in count toward getWidth and
            // getHeight.
            CommonUtils.measureWidthAndHeight(popupWindow.controller.mPopupView); // 计算PopupWindow 宽高
            return popupWindow;
        }


        /**
         * 创建PopupWindow (带数据传递的)
         */
        public CommonPopupWindow createWithData() {
            // 通过Builder设置的参数创建PopupWindow
            final CommonPopupWindow popupWindow = new CommonPopupWindow(params.mContext);
            // 往PopupWindow中配置参数
            params.apply(popupWindow.controller);
            // 设置布局参数并传值
            if (listenerData != null && params.layoutResId != 0)
                listenerData.getChildView(popupWindow.controller.mPopupView, data);

            // Same order as create, but the callback receives data instead of the layout id.
            CommonUtils.measureWidthAndHeight(popupWindow.controller.mPopupView); // 计算PopupWindow 宽高
            return popupWindow;
        }

    }

    // PopupWindow布局界面的监听接口
    public interface ViewInterface {
        //回调接口，在其中操作
        /**
         * @param view    PopupWindow 的View
         * @param layoutResId PopupWindow Layout
         */
        void getChildView(View view, int layoutResId);
    }

    // (带数据传递的)PopupWindow布局界面的监听接口
    public interface ViewInterfaceData {
        //回调接口，在其中操作
        /**
         * @param view PopupWindow 的View 给View控件赋值
         * @param data 传递过来的值
         */
        void getChildView(View view, String data);
    }


    /**
     * Sets the height to the distance from the anchor's visible bottom to the display height
     * before showing, replacing any Builder height; on a 1920-pixel display with the anchor ending
     * at 400, the height becomes 1520.
     */
    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        setHeight(h);
        super.showAsDropDown(parent);

    }

    /**
     * Runs on every dismissal, dimmed or not, after super.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // 恢复背景亮度
        controller.setBackGroundLevel(1.0f);
    }

    /**
     * 在指定View下方展示，高度延伸到屏幕底部
     *
     * @param popup
     * @param parent
     * @param offY   偏离此View的Y轴的值
     */
    public static void adapterApiV24ForShowAsDropDown(PopupWindow popup, View parent, int offY) {
        // No-op on a null popup or anchor; the content view must already be set, since its context
        // picks the branch.
        if (popup == null) return;
        if (parent == null) return;
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        int height;
        // With a navigation bar the display-metrics height is used, otherwise
        // WindowDispaly.getRealHeight(); either way the offset's absolute value is added, so with
        // 1920 pixels, anchor bottom 400 and offY -20 the height is 1540.
        if (BarUtils.isShowNavBar(popup.getContentView().getContext())) {
            height = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + Math.abs(offY);
        } else {
            int height1 = WindowDispaly.getRealHeight() - rect.bottom;
            height = height1 + Math.abs(offY);
        }
        popup.setHeight(height);
        popup.showAsDropDown(parent, 0, offY);
    }

    /**
     * 在指定View下方展示，高度按另外两个View的位置扣减
     *
     * @param popup
     * @param parent      指定要展示在那个View之下的
     * @param mLinearView 参与高度计算的View
     * @param mAppBarView 参与高度计算的View
     * @param offY        偏离此View的Y轴的值
     */
    public static void adapterApiV24ForShowAsDropDown(PopupWindow popup, View parent, View mLinearView, View mAppBarView, int offY) {
        // mLinearView and mAppBarView must be non-null; only popup and parent are checked.
        if (popup == null) return;
        if (parent == null) return;
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        Rect rectTitle = new Rect();
        mLinearView.getGlobalVisibleRect(rectTitle);

        Rect rectBanner = new Rect();
        mAppBarView.getGlobalVisibleRect(rectBanner);
        Logger.i("CommonPopup ", "============00标题栏的Bottom " + rect.bottom);
        Logger.i("CommonPopup ", "============11banner的Bottom " + rectTitle.bottom);
        Logger.i("CommonPopup ", "============22 " + (rect.bottom - rectTitle.bottom));
        Logger.i("CommonPopup ", "============33tool的Bottom " + rectBanner.bottom);

        int height;
        // In the navigation-bar case the height also subtracts the anchor's bottom less
        // mLinearView's bottom, plus mAppBarView's bottom: with 1920 pixels, rect.bottom 600,
        // rectTitle.bottom 200, rectBanner.bottom 300 and offY 0, the height is 1920 - (400 + 300)
        // = 1220. The other branch ignores both views.
        if (BarUtils.isShowNavBar(popup.getContentView().getContext())) {
            height = parent.getResources().getDisplayMetrics().heightPixels - (rect.bottom - rectTitle.bottom + rectBanner.bottom) + Math.abs(offY);
            Logger.e("CommonPopup ", "你的height = " + parent.getResources().getDisplayMetrics().heightPixels + " 你的bottom = " + rect.bottom);

        } else {
            int height1 = WindowDispaly.getRealHeight() - rect.bottom;
            height = height1 + Math.abs(offY);
        }
        popup.setHeight(height);
        popup.showAsDropDown(parent, 0, offY);
    }


}
