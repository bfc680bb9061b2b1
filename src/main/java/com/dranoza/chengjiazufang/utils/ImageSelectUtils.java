/*
 * Wraps PictureSelector's album and camera pickers for pictures and videos. Each entry point
 * builds a picker and gives it a one-shot launcher from launcher. Album calls hand the current
 * selection to the picker and add nothing to its result. Camera calls leave the picker without a
 * selection and put the kept items in front of the capture when the result arrives.
 */
package com.dranoza.chengjiazufang.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures and videos from the album or the camera, through PictureSelector. The listener gets the
 * whole selection: the album starts from the given one, a capture is added after it.
 */
public final class ImageSelectUtils {
    /**
     * Makes each registration key distinct, for example image_select_0 and then image_select_1, so
     * an open request's callback is never replaced by the next one.
     */
    private static int requestCount;

    private ImageSelectUtils() {
    }

    public static void selectImages(AppCompatActivity activity, int maxCount, List<LocalMedia> selected,
                                    OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxCount)
                .setSelectedData(selected)
                .forResult(launcher(activity, null, listener));
    }

    public static void takeImage(AppCompatActivity activity, List<LocalMedia> selected,
                                 OnResultCallbackListener<LocalMedia> listener) {
        // The camera gets no selection data. The kept list is joined to its result inside launcher
        // instead.
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                .forResultActivity(launcher(activity, selected, listener));
    }

    public static void selectVideos(AppCompatActivity activity, int maxCount, List<LocalMedia> selected,
                                    OnResultCallbackListener<LocalMedia> listener) {
        // Both the general cap and the video cap are set to maxCount, so neither limit stays at a
        // different value.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxCount)
                .setMaxVideoSelectNum(maxCount)
                .setSelectedData(selected)
                .forResult(launcher(activity, null, listener));
    }

    public static void takeVideo(AppCompatActivity activity, List<LocalMedia> selected, int maxSeconds,
                                 OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(maxSeconds)
                .forResultActivity(launcher(activity, selected, listener));
    }

    /** Answers the listener once from the picker's result, with the kept items ahead of it. */
    @SuppressWarnings("unchecked")
    private static ActivityResultLauncher<Intent> launcher(AppCompatActivity activity, List<LocalMedia> kept,
                                                           OnResultCallbackListener<LocalMedia> listener) {
        // A one-element array lets the callback reach the launcher, which is assigned only after
        // register returns.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Key-based register takes no lifecycle owner, so it can be called at any time, but it
        // must be unregistered by hand. The callback does that first on every result.
        launcher[0] = activity.getActivityResultRegistry().register("image_select_" + requestCount++,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    // Any result other than RESULT_OK, such as leaving the picker with back, goes
                    // to onCancel, and the kept list is not reported.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        listener.onCancel();
                        return;
                    }
                    // Kept items come first. For example, two kept photos and one capture give
                    // [kept1, kept2, captured].
                    ArrayList<LocalMedia> media = new ArrayList<>();
                    if (kept != null) media.addAll(kept);
                    media.addAll(PictureSelector.obtainSelectorList(result.getData()));
                    listener.onResult(media);
                });
        return launcher[0];
    }
}
