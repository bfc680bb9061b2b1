/*
 * Turns an OkGo response whose body is a BaseResultBean into one of three subclass calls.
 * onSuccess unwraps the body and passes its message and code to HttpJudgeHelper, whose listener
 * leads to onResponseSuccess, onResponseIntercept or onResponseFailed. A null response or body, or
 * an exception on the way, goes to myShowErrorMsg and a generic failure instead.
 */
package com.dranoza.chengjiazufang.common.net.callback;

import android.util.Log;

import com.dranoza.chengjiazufang.common.net.BaseResultBean;
import com.dranoza.chengjiazufang.common.net.HttpJudgeHelper;
import com.dranoza.chengjiazufang.common.net.HttpJudgeListener;
import com.lzy.okgo.model.Response;

/**
 * 基础回调
 * <p>
 * 此类会自动判断 response的code,
 * 当判断通过时,会调用 onResponseSuccess<br/>
 * 当判断未通过时,会调用 onResponseIntercept<br/>
 * 当判断失败时,会调用 onResponseFailed<br/>
 * 网络请求失败时,也会调用 onResponseFailed<br/>
 */

public abstract class QGFCallback<D> extends HttpProgressCallback<BaseResultBean<D>> {

    /**
     * Each shorter constructor passes true for the next flag, so by default progress, network
     * errors and judgment errors are all shown.
     */
    public QGFCallback() {
        this(true);
    }

    public QGFCallback(boolean isShowProgress) {
        this(isShowProgress, true);
    }

    public QGFCallback(boolean isShowProgress, boolean isShowNetworkErrorMsg) {
        this(isShowProgress, isShowNetworkErrorMsg, true);
    }

    public QGFCallback(boolean isShowProgress, boolean isShowNetworkErrorMsg,
                       boolean isShowJudgmentFailedMsg) {
        super(isShowProgress, isShowNetworkErrorMsg, isShowJudgmentFailedMsg);
    }

    @Override
    public void onSuccess(final Response<BaseResultBean<D>> response) {
        try {

            // Returns before any unwrapping when isDestroy() reports true; the success branch
            // checks it again before calling the subclass.
            if (isDestroy()) {
                return;
            }

            if (response != null) {
                final BaseResultBean resultBean = response.body();
                if (resultBean != null) {

                    HttpJudgeHelper.judgeStatus(getContext(), resultBean.message, resultBean.code, new HttpJudgeListener() {

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onSuccess(BaseResultBean<Object> bean, String msg) {
                            if (isDestroy()) {
                                return;
                            }
                            // resultBean is raw, so the cast to D is unchecked and erased: a body
                            // of another type only fails where the subclass uses data.
                            onResponseSuccess(resultBean, (D) resultBean.data);
                        }

                        @Override
                        public void onIntercept(int code, String msg) {
                            onResponseIntercept(code, msg);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            // Judgment failures show their own message, gated by the judgment
                            // flag, before the subclass gets them along with the original
                            // response.
                            showErrorMsg(msg, isShowJudgmentFailedMsg());
                            onResponseFailed(response, code, msg);
                        }
                    });
                } else {
                    myShowErrorMsg("resultBean=null");
                }
            } else {
                myShowErrorMsg("response=null");
            }
        } catch (Exception e) {
            myShowErrorMsg(Log.getStackTraceString(e));
        }
    }

    /**
     * Shows the fixed text, gated by the network-error flag, and reports failure with a null
     * response and the fixed code -9528; any exception here is swallowed so it does not escape
     * onSuccess.
     */
    private void myShowErrorMsg(String errorText) {
        try {
            errorText = "QGFCallback:" + errorText;
            final String showMsg = "网络访问失败";
            showErrorMsg(showMsg, isShowNetworkErrorMsg());
            onResponseFailed(null, -9528, showMsg);
        } catch (Exception e) {
            //do nothing
        }
    }

    public abstract void onResponseSuccess(BaseResultBean<D> resultBean, D data);

    /**
     * Empty by default, so a subclass overrides it only when it must react to failures.
     */
    @Override
    public void onResponseFailed(Response<BaseResultBean<D>> response, int errorCode, String errorMsg) {

    }

}
