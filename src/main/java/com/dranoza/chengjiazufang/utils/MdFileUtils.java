package com.dranoza.chengjiazufang.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Files into the device's media store.
 */
public class MdFileUtils {

    /** Adds a copy of the image file to the gallery. */
    public static void saveImage(Context context, File file) throws FileNotFoundException {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
    }
}
