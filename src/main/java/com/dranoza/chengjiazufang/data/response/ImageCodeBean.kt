/*
 * Parcelable captcha response: code, count and message sit at the top level, with the id and image
 * inside the nested Data.
 */
package com.dranoza.chengjiazufang.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCodeBean(
    var code: String,
    var count: String,
    var `data`: Data,
    var message: String
):Parcelable {
    @Parcelize
    data class Data(
        var id: String,
        var image: String
    ):Parcelable
}
