/*
 * One shared instance opens PictureSelector's full-screen preview at the given position, with the
 * shared Glide engine loading each picture.
 */
package com.dranoza.chengjiazufang.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Full-screen preview of pictures (local paths or URLs) through PictureSelector.
 */
class MdUtils private constructor() {

    fun openPreviewPhoto(context: Context, position: Int, list: List<LocalMedia>) {
        // The list is copied into an ArrayList because the preview takes that type, and false asks
        // the preview to show no delete button.
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, ArrayList(list))
    }

    companion object {
        private val instance = MdUtils()

        @JvmStatic
        fun getInstance(): MdUtils = instance
    }
}
