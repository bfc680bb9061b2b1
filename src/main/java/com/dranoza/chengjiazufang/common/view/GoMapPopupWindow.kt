/*
 * Offers a bottom popup that opens a location, labelled titleName, in one of two external map apps
 * identified by package name, or cancels. Each option is hidden when its app is not installed.
 * Each click checks installation again before handing the coordinates to PackageUtil, and the
 * coordinates are converted first only for the app with package com.autonavi.minimap.
 */
package com.dranoza.chengjiazufang.common.view

import android.content.Context
import android.widget.RelativeLayout
import com.baidu.mapapi.model.LatLng
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.utils.BD09ToGCJUtils
import com.dranoza.chengjiazufang.utils.PackageUtil
import com.lxj.xpopup.core.BottomPopupView

class GoMapPopupWindow: BottomPopupView{



   /**
    * Coordinates default to 0.0 and the name to "" when only the one-argument constructor is used;
    * the four-argument constructor sets them after delegating.
    */
   private var lat:Double = 0.0
   private var lng:Double = 0.0
   private var titleName:String=""
    override fun getImplLayoutId(): Int {
        return R.layout.popup_go_map
    }

    constructor(context: Context):super(context)
    constructor(context: Context,lat:Double,lng:Double,titleName:String):this(context){
        this.lat=lat
        this.lng=lng
        this.titleName=titleName
    }

    override fun onCreate() {

        val baiduRel = findViewById<RelativeLayout>(R.id.baidu_rel)
        val gaodeRel = findViewById<RelativeLayout>(R.id.gaode_rel)
        val cancelRel = findViewById<RelativeLayout>(R.id.cancel_rel)

        // With neither app installed, both rows are gone and only cancel remains.
        if(!PackageUtil.isInstallApk(context,"com.autonavi.minimap")){
            gaodeRel.visibility=GONE
        }

        if(!PackageUtil.isInstallApk(context, "com.baidu.BaiduMap")){
            baiduRel.visibility= GONE
        }

        gaodeRel.setOnClickListener {
            // The check repeats on click because the app could be removed while the popup is open.
            if(PackageUtil.isInstallApk(context,"com.autonavi.minimap")){
                //百度坐标转高德地图的坐标系统
                val gcj = BD09ToGCJUtils.BD2GCJ(LatLng(lat,lng))
                PackageUtil.goGaodeMap(context, gcj.latitude, gcj.longitude, titleName)
            }
        }
        baiduRel.setOnClickListener {
            if(PackageUtil.isInstallApk(context, "com.baidu.BaiduMap")){
                // This path passes lat and lng unchanged, unlike the other option, which converts
                // them first.
                PackageUtil.goBaiduMap(context, lat, lng, titleName);
            }
        }
        cancelRel.setOnClickListener {
            dismiss()
        }
    }
}
