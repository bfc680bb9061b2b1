/*
 * Fetches one URL on OkHttp's background threads, streams the body into a new timestamped file and
 * reports each stage to an optional listener through a main-looper Handler. download first posts
 * onPrepare, then either onSuccess with the file's absolute path or onFailed with the exception. A
 * malformed URL fails before any request is made. setListener returns this, so the listener can be
 * chained in before download.
 */
package com.dranoza.chengjiazufang.tools.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into the app's pictures folder; the listener hears on the main thread.
 */
public class AndroidDownloadManager {
    /**
     * One static client serves every instance, so downloads share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String url;
    private AndroidDownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        // Only the application context is kept, so a pending download holds no activity.
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        // onPrepare is posted rather than called, so it runs on the main thread and sits in the
        // queue ahead of the success or failure callback posted later on the same handler.
        handler.post(() -> {
            if (listener != null) {
                listener.onPrepare();
            }
        });
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for text that is not an http or
            // https URL. The exception is sent to onFailed instead of reaching the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            failed(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                failed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response and its body on every path, including a
                // non-2xx status, which is turned into an IOException and reported as a failure.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    File file = target();
                    // The body is copied 8 KB at a time until read returns -1, and both streams
                    // are closed before success is posted.
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    failed(e);
                }
            }
        });
    }

    private File target() {
        // The app-specific external Pictures folder is preferred. Internal files storage is used
        // when that folder is unavailable and the call returns null.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        // The millisecond prefix keeps repeated downloads of one URL apart, for example
        // <millis>_a.png. A URL with no path segment is saved as <millis>_image.jpg.
        return new File(dir, System.currentTimeMillis() + "_" + (name == null ? "image.jpg" : name));
    }

    private void failed(Throwable e) {
        handler.post(() -> {
            if (listener != null) {
                listener.onFailed(e);
            }
        });
    }
}
