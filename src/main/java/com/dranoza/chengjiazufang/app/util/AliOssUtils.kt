package com.dranoza.chengjiazufang.app.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dranoza.chengjiazufang.app.api.NetUrl
import java.io.File
import java.net.URLConnection
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads files to the backend's object store (PUT endpoint/<folder>/<name>) and answers, on the
 * main thread, with their URLs (endpoint + "/" + key). The store is the backend's, at NetUrl.DEV_URL.
 */
object AliOssUtils {
    private val client by lazy { OkHttpClient() }

    val endpoint: String
        get() = NetUrl.DEV_URL + "/files"

    /** The URLs of the files that were stored, in order; empty when none was. */
    fun uploadFiles(context: Activity, files: List<File>, folder: String, callback: (List<String>) -> Unit) {
        Thread {
            val urls = files.mapNotNull { put(it, folder) }
            Handler(Looper.getMainLooper()).post { callback(urls) }
        }.start()
    }

    /** The URL of the stored file, or null when it could not be stored. */
    fun uploadFile(context: Activity, file: File, folder: String, callback: (String?) -> Unit) {
        Thread {
            val url = put(file, folder)
            Handler(Looper.getMainLooper()).post { callback(url) }
        }.start()
    }

    private fun put(file: File, folder: String): String? {
        if (!file.isFile) return null
        val url = "$endpoint/$folder/${UUID.randomUUID()}.${file.extension}"
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        val request = Request.Builder().url(url).put(file.asRequestBody(type)).build()
        return try {
            client.newCall(request).execute().use { if (it.isSuccessful) url else null }
        } catch (e: Exception) {
            null
        }
    }
}
