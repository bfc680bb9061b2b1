package com.dranoza.chengjiazufang.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * String lists kept in the app's SharedPreferences as JSON (the search history).
 */
object PreferencesUtils {
    private const val NAME = "app_preferences"

    @JvmStatic
    fun setDataList(context: Context, key: String, list: List<String>) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, Gson().toJson(list)).apply()
    }

    /** The stored list, or a new empty one when nothing is stored. */
    @JvmStatic
    fun getDataList(context: Context, key: String): MutableList<String> {
        val json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null)
            ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    @JvmStatic
    fun removeKey(context: Context, key: String) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
