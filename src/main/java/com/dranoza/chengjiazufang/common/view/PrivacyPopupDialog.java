/*
 * Shows the privacy consent dialog: a notice text in which two bracketed titles act as links that
 * open in-app web pages, plus confirm and cancel buttons whose taps are handed back to the
 * caller's listener. CustomDialog supplies the view inflated from getLayoutResource to initView,
 * which finds the views, builds the linked text and wires the buttons. Neither button handler
 * dismisses the dialog; the listener receives the dialog and a code, 1 for confirm and 0 for
 * cancel, and decides what happens next.
 */
package com.dranoza.chengjiazufang.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.utils.ActivityNavigator;
import com.flyco.roundview.RoundTextView;
import com.orhanobut.logger.Logger;

import me.hgj.mvvmhelper.ext.CommExtKt;

public class PrivacyPopupDialog extends CustomDialog {
    private TextView tvTitle,tvDesc;
    private RoundTextView tvConfirm,tvCancel;
    /**
     * Receives every button tap; only the two-argument constructor sets it.
     */
    private DialogInterface.OnClickListener callback;
    private Context context;

    /**
     * For the framework, which re-creates a shown dialog after rotation or a restart; CustomDialog
     * closes such a copy.
     */
    public PrivacyPopupDialog() {
    }

    public PrivacyPopupDialog(Context context,DialogInterface.OnClickListener callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDesc = view.findViewById(R.id.tvDesc);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvConfirm = view.findViewById(R.id.tvConfirm);

        // The resource text must contain both bracketed titles exactly; if either is absent,
        // indexOf gives -1 and the setSpan call for that title throws.
        String privacyStr = getString(R.string.privacy);
        // Each title is 10 characters counting its two brackets, which is why each span below runs
        // from its index to index plus 10, covering the whole bracketed title.
        int chengjiaPrivacy = privacyStr.indexOf("《成家租房隐私政策》");
        int serverPrivacyProtocol = privacyStr.indexOf("《成家租房用户协议》");
        Logger.e("privacyStr:"+chengjiaPrivacy+"  "+serverPrivacyProtocol);
        SpannableString ss = new SpannableString(privacyStr);
//开始设置点击第一处文字
        ss.setSpan(new ClickableSpan() {
            //重写onClick方法
            @Override
            public void onClick(View widget) {
                // Hands the localized page title and the policy URL to jumpToWebviewActivity.
                jumpToWebviewActivity(CommExtKt.getStringExt(R.string.title_privacy_policy),"https://www.rental-app.example/toCMobile/protocol/privite.html");
            }
            //重写updateDrawState方法
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling first, so the color and underline
                // settings that follow override it.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2A6EEB"));
//取消文字的下划线
                ds.setUnderlineText(false);
            }
        }, chengjiaPrivacy, chengjiaPrivacy+10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置点击第二处文字
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same as the first span but for the user agreement page and title.
                jumpToWebviewActivity(CommExtKt.getStringExt(R.string.title_service_greement),"https://www.rental-app.example/toCMobile/protocol/userAgreement.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2A6EEB"));
                ds.setUnderlineText(false);
            }
        },serverPrivacyProtocol,serverPrivacyProtocol+10,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the titles
        // would be colored but inert. The transparent highlight hides the background flash on tap.
        // The linked text goes into tvTitle, not tvDesc.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setHighlightColor(Color.TRANSPARENT);
        tvTitle.setText(ss);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 marks cancel; getDialog() gives the listener the underlying Dialog so it
                // can close it.
                callback.onClick(getDialog(), 0);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 marks confirm.
                callback.onClick(getDialog(), 1);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_privacy_popup;
    }

    /**
     * Passes the title and URL in a Bundle under the keys "title" and "url".
     */
    private void jumpToWebviewActivity(String title,String url){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("url",url);
        ActivityNavigator.navigateToWebActivity(bundle);
    }
}
