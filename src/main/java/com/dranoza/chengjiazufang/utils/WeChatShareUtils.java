/*
 * Shares a web page link to WeChat with a title, a description and a thumbnail through one WeChat
 * API handle, which the constructor creates and registers under the app's WeChat id. getInstance
 * builds a fresh instance on the application context on every call, so no activity is held.
 * isSupportWX is a separate check; shareUrl does not call it, so the caller decides whether to run
 * it first.
 */
package com.dranoza.chengjiazufang.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.dranoza.chengjiazufang.common.Constants;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat (scene 0 a chat, 1 Moments) through the WeChat open SDK.
 */
public class WeChatShareUtils {
    public static WeChatShareUtils weChatShareUtils;

    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
    }

    public static WeChatShareUtils getInstance(Context context) {
        return new WeChatShareUtils(context.getApplicationContext());
    }

    /** WeChat is installed and new enough to share to Moments. */
    public boolean isSupportWX() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        // WeChat takes thumbnails up to 32 KB
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The thumbnail is stretched to exactly 120 by 120 whatever its aspect ratio, then written
        // as JPEG at quality 85. thumb must not be null.
        Bitmap.createScaledBitmap(thumb, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 85, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The send time in milliseconds tags the request so a reply can be matched to it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return api.sendReq(req);
    }
}
