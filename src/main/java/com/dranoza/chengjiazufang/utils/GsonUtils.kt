package com.dranoza.chengjiazufang.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Gson parsing of a response body; null when the text is empty or not the expected JSON.
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> parseFromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
