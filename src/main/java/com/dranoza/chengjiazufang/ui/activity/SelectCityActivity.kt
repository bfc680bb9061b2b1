/*
 * Lets the user pick a city from a list fetched by the view model, and shows the city reported by
 * the device's location. onRequestSuccess parses the JSON reply, flags any city whose name equals
 * the saved "city_name" in MMKV, and gives the list to the adapter. Tapping a row flags only that
 * city, writes its id, name and coordinates to MMKV, posts a ChangeCityEvent and closes the
 * screen. The back icon and the back key do the same for whichever city is flagged, once the list
 * has loaded. initLocate builds a location client only when the GPS provider is on, and its
 * listener writes the reported city into tvLocateCity.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.CityBean
import com.dranoza.chengjiazufang.data.bean.CityListBean
import com.dranoza.chengjiazufang.data.eventbus.ChangeCityEvent
import com.dranoza.chengjiazufang.databinding.ActivitySelectCityBinding
import com.dranoza.chengjiazufang.ui.adapter.SelectCityAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.SelectCityVM
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.google.gson.Gson

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

import org.greenrobot.eventbus.EventBus

class SelectCityActivity : BaseActivity<SelectCityVM, ActivitySelectCityBinding>() {
    lateinit var ivBack: ImageView
    lateinit var toolbarTitle: AppCompatTextView
    /**
     * Stays null until initLocate finds GPS enabled; initLocate replaces it on each call, and
     * onDestroy stops it.
     */
    private var mLocationClient: LocationClient? = null
    private val cityAdapter: SelectCityAdapter by lazy { SelectCityAdapter() }

    private var lm: LocationManager? = null


    /**
     * Null until a successful reply is parsed; the row click handler uses it with !!, which relies
     * on rows existing only after setList has received this list.
     */
    private var mCityList: List<CityBean>? = null
    private var mCurrentCityBean: CityBean? = null

    /**
     * These are the values sent in ChangeCityEvent; they stay "" and 20 until a saved name matches
     * a list item or a row is tapped.
     */
    var currentCityName = ""
    var currentCityId = 20

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        toolbarTitle.text = "选择城市"

        mBind.listRecyclerView.run {
            vertical()
            layoutParams
            cityAdapter.run {
                adapter = this
                // The handler walks the whole list instead of indexing into it, so every other
                // city loses its flag. For example, tapping position 2 of 5 flags index 2, clears
                // indexes 0, 1, 3 and 4, and saves only index 2 to MMKV.
                setOnItemClickListener { _, _, position ->
                    run breakLoop@{
                        mCityList!!.forEachIndexed { index, cityBean ->
                            if (position == index) {
                                cityBean.isSelcet = true
                                mmkv.putInt("city_id", cityBean.cityId)
                                mmkv.putString("city_name", cityBean.cityName)
                                mmkv.putString("city_longitude", cityBean.longitude.toString())
                                mmkv.putString("city_latitude", cityBean.latitude.toString())

                                currentCityName = cityBean.cityName
                                currentCityId = cityBean.cityId
                            } else {
                                cityBean.isSelcet = false
                            }
                        }
                    }

                    // The event is posted after the loop so that it carries the city that was just
                    // saved.
                    EventBus.getDefault().post(ChangeCityEvent(currentCityName, currentCityId))
                    finish()

                }
            }
        }

        // A client exists only if initLocate found GPS on; otherwise mLocationClient is null and
        // start is skipped.
        initLocate()
        mLocationClient?.run {
            start()
        }
        // The first load goes through onLoadRetry, so a retry after a failure sends the same
        // request.
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getCityList()
    }

    override fun onRequestSuccess() {

        // Each new JSON value replaces mCityList and the adapter contents.
        mViewModel.mCityDataJson.observe(this, Observer {
            val bean = Gson().fromJson(it, CityListBean::class.java)
            if (bean == null) {
                ToasterUtils.show("网络访问失败")
                return@Observer
            }
            // A reply is accepted only when its code is "200" and data is non-null; in any other
            // case the server's message is shown and the adapter keeps its previous list.
            if ("200" == (bean.code) && bean.data != null) {
                mCityList = bean.data.citys
                // This restores the earlier choice by matching the saved name. If several cities
                // share that name, every match is flagged and the last one sets currentCityName
                // and currentCityId.
                mCityList!!.forEach {
                    if (mmkv.getString("city_name", null) == it.cityName) {
                        currentCityName = it.cityName
                        currentCityId = it.cityId
                        it.isSelcet = true
                    }
                }
                cityAdapter.setList(mCityList)
                cityAdapter.notifyDataSetChanged()
            } else {
                ToasterUtils.show(bean.message)
                return@Observer
            }

        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
        }
    }

    /**
     * 定位Gps
     */
    private fun initLocate() {
        lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; when it is off, no client is built and a toast is
        // shown instead.
        val ok = lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (ok) {
            try {
                // Any client left from an earlier call is stopped before it is replaced, so
                // repeated taps on the locate button do not leave two clients running.
                mLocationClient?.stop()
                LocationClient.setAgreePrivacy(true)
                mLocationClient = LocationClient(this)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            mLocationClient!!.registerLocationListener(MyLocationListener()) //注册监听函数
            val option = LocationClientOption()
            option.isOpenGps = true //是否打开Gps定位


            // Address output is requested because the listener reads location.city.
            option.setIsNeedAddress(true)
            option.setNeedNewVersionRgc(true)
            mLocationClient!!.locOption = option
        } else {
            ToasterUtils.show("Gps定位未打开，请开启位置信息 ")
        }
    }

    /**
     * Only the city name from each callback is used: it is displayed, but not saved to MMKV and
     * not posted.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation) {
            val latitude = location.latitude //获取纬度信息
            val longitude = location.longitude //获取经度信息
            val radius = location.radius //获取定位精度，默认值为0.0f
            val coorType = location.coorType //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            val errorCode = location.locType
            val city = location.city //获取城市
            mBind.tvLocateCity.text = city
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.run {
            stop()
        }
    }

    override fun onBindViewClick() {

        // setOnclickNoRepeat filters out repeated clicks; the branches then choose by the clicked
        // view's id.
        setOnclickNoRepeat(ivBack, mBind.btnLocate) {
            when (it.id) {
                R.id.ivBack -> {
                    //返回
                    mCityList?.run {
                        if (size > 0) {
                            mCityList!!.forEach { cityBean ->
                                if (cityBean.isSelcet) {
                                    mmkv.putInt("city_id", cityBean.cityId)
                                    mmkv.putString("city_name", cityBean.cityName)
                                    mmkv.putString(
                                        "city_longitude",
                                        cityBean.longitude.toString()
                                    )
                                    mmkv.putString(
                                        "city_latitude",
                                        cityBean.latitude.toString()
                                    )
                                    currentCityName = cityBean.cityName
                                    currentCityId = cityBean.cityId
                                }
                            }
                            EventBus.getDefault()
                                    .post(ChangeCityEvent(currentCityName, currentCityId))
                        }
                    }
                    finish()

                }
                // Calling initLocate again rebuilds the client, so a user who has just turned GPS
                // on can retry without reopening the screen.
                R.id.btn_locate -> {
                    initLocate()
                    mLocationClient?.run {
                        start()
                    }
                }
                R.id.ll_map -> {
                    toStartActivity(MapHouseActivity::class.java)
                }
            }
        }
    }

    override
    /**
     * Works like the back-icon branch: it saves the flagged city, posts ChangeCityEvent, then
     * finishes.
     */
    fun onBackPressed() {
        super.onBackPressed()
        mCityList?.run {
            if (size > 0) {
                mCityList!!.forEach { cityBean ->
                    if (cityBean.isSelcet) {
                        mmkv.putInt("city_id", cityBean.cityId)
                        mmkv.putString("city_name", cityBean.cityName)
                        mmkv.putString(
                                "city_longitude",
                                cityBean.longitude.toString()
                        )
                        mmkv.putString(
                                "city_latitude",
                                cityBean.latitude.toString()
                        )
                        currentCityName = cityBean.cityName
                        currentCityId = cityBean.cityId
                    }
                }
                EventBus.getDefault()
                        .post(ChangeCityEvent(currentCityName, currentCityId))
            }
        }
        finish()
    }
}
