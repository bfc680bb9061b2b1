/*
 * Plain holder for an image's id and its image string.
 */
package com.dranoza.chengjiazufang.data.response

data class ImageBean(
    var id: String,
    var image: String
)
