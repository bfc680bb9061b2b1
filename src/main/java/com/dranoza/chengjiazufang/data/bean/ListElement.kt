/*
 * Holds a title, content and picture as non-null strings with no defaults.
 */
package com.dranoza.chengjiazufang.data.bean

data class ListElement(
    val title: String,
    val content: String,
    val picture: String
)
