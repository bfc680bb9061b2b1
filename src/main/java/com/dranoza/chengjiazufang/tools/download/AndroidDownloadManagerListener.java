/*
 * Download callbacks: a preparation signal, a success path, or a failure Throwable.
 */
package com.dranoza.chengjiazufang.tools.download;

public interface AndroidDownloadManagerListener {
    void onPrepare();
    void onSuccess(String path);
    void onFailed(Throwable e);
}
