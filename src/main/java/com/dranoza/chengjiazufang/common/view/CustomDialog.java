package com.dranoza.chengjiazufang.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dranoza.chengjiazufang.R;

/**
 * DialogFragment抽取类
 */
public abstract class CustomDialog extends DialogFragment {

    /**
     * Set in onAttach and not cleared on detach.
     */
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialogFragment);
        // A copy that the framework re-creates after rotation or a restart lacks what its creator
        // handed to the constructor, so it closes; its screen shows a new one where it needs one.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, which would throw here.
        // The transparent window background lets the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // initView runs before the view is returned, so subclasses bind views during onCreateView.
        initView(rootView);
        return rootView;
    }

    /**
     * 获取布局文件
     *
     * @return 布局文件
     */
    protected abstract int getLayoutResource();

    /**
     * 初始化界面
     *
     * @param rootView 布局View
     */
    protected abstract void initView(View rootView);
    /**
     * 点击事件函数式方法
     */
    public void setOnclickListeners(View.OnClickListener l, View... views){
        // Null or empty varargs is a no-op. A null element throws.
        if(views == null || views.length == 0){
            return;
        }
        View[] viewList = views.clone();
        for(View view : viewList){
            view.setOnClickListener(l);
        }
    }

}
