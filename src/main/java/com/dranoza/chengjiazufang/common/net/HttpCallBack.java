package com.dranoza.chengjiazufang.common.net;

/**
 * Raw-text callback of {@link HttpUtils}, called on the main thread: Before, then OnSucceess with the
 * response body or OnFailed, then Finished.
 */
public interface HttpCallBack {

    void Before();

    void OnSucceess(String json);

    void OnFailed();

    void Finished();
}
