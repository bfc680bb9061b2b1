/*
 * Checks whether an app is installed and opens route planning to a destination in the Gaode or
 * Baidu map app. Each map call builds that app's deep-link URI with the name URL-encoded, then
 * hands it to open, which pins the intent to that package.
 */
package com.dranoza.chengjiazufang.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Installed apps, and route planning to a place in the Gaode or Baidu map app.
 */
object PackageUtil {
    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and only that exception
     * maps to false.
     */
    fun isInstallApk(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** lat, lng in GCJ-02. */
    fun goGaodeMap(context: Context, lat: Double, lng: Double, name: String) = open(context, "com.autonavi.minimap",
        "amapuri://route/plan/?sourceApplication=${context.packageName}&dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}&dev=0&t=0")

    /** lat, lng in BD-09. */
    fun goBaiduMap(context: Context, lat: Double, lng: Double, name: String) = open(context, "com.baidu.BaiduMap",
        "baidumap://map/direction?destination=name:${Uri.encode(name)}|latlng:$lat,$lng&coord_type=bd09ll&mode=driving&src=${context.packageName}")

    private fun open(context: Context, packageName: String, uri: String) {
        // With the package pinned, startActivity throws ActivityNotFoundException when that app is
        // absent. NEW_TASK lets a non-activity context start it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
