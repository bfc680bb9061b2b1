/*
 * Shows one rental listing: it reads a business type and room id from the intent, asks the view
 * model for the room JSON, and on a "200" reply fills the banner, text fields, goods grid, service
 * image and a map with a marker and an info bubble. A five-tab nearby POI search fills the
 * periphery list, and its first result rewrites the map bubble with the nearest place's name and
 * distance. The buttons lead to a phone call behind a CALL_PHONE check, a search list for the same
 * community, or a trade-tips popup, and the share icon leads to a WeChat link share. Map and
 * POI-search lifecycles are forwarded from the activity's own callbacks.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.common.listener.ShareDialogListener
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener
import com.dranoza.chengjiazufang.common.view.DetailTipPopupWindow
import com.dranoza.chengjiazufang.common.view.ShareBottomDialog
import com.dranoza.chengjiazufang.common.view.TipsDialog
import com.dranoza.chengjiazufang.data.bean.BannerImageBean
import com.dranoza.chengjiazufang.data.bean.RoomDeatilsBean
import com.dranoza.chengjiazufang.data.bean.TradeTipBean
import com.dranoza.chengjiazufang.databinding.ActivityHouseDetailsBinding
import com.dranoza.chengjiazufang.ui.adapter.BannerImageAdapter
import com.dranoza.chengjiazufang.ui.adapter.HouseGoodsAdapter
import com.dranoza.chengjiazufang.ui.adapter.HousePeripheryAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.HouseDetailsVM
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.dranoza.chengjiazufang.utils.WeChatShareUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * Implements the banner page listener, the tips-dialog callback and the share-dialog callback
 * itself, so those dialogs and the banner report back straight into this activity.
 */
class HouseDetailsActivity : BaseActivity<HouseDetailsVM, ActivityHouseDetailsBinding>(),
    OnPageChangeListener,TipsDialogListener, ShareDialogListener{


    /**
     * Stays -1 only when the intent has no extras at all; if extras exist but lack the key,
     * getInt/getLong give 0 instead.
     */
    var businessType:Int=-1
    var roomId:Long=-1
    var mBannerList: ArrayList<BannerImageBean> = ArrayList()
    var mBannerAdapter: BannerImageAdapter?=null
    /**
     * Starts as an empty bean and is replaced only by a successful "200" reply; parseData, the map
     * click, the buttons and sharing all read through mRoom.data.
     */
    var mRoom:RoomDeatilsBean= RoomDeatilsBean()
    /**
     * The order here must match the position branches in initTab: position 0 to the first label,
     * through position 4.
     */
    var tabList:Array<String> = arrayOf("交通","教育","医疗","生活","休闲")
    /**
     * Holds the keyword of the most recent search and is passed to the periphery adapter. It
     * starts as the tab-0 keyword, so the first search from parseData matches the tab that is
     * selected by default.
     */
    var poiSearchKeyword:String="公交站"
    /**
     * Fallback position, used only when the room reply carries an empty latitude or longitude;
     * otherwise parseData overwrites it.
     */
    var latLng:LatLng = LatLng(39.119047, 117.224186)
    var mPoiSearch: PoiSearch?=null
    /**
     * Makes only the first successful POI result replace the map bubble; later tab switches
     * refresh the list only.
     */
    var isFirst:Boolean=true

    /**
     * Only onGetPoiResult does any work; the detail and indoor callbacks are left empty because
     * only nearby searches are issued.
     */
    var listener: OnGetPoiSearchResultListener = object: OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult) {
            // On an error or an empty result the previous list and bubble stay as they were.
            if (poiResult.error!== SearchResult.ERRORNO.NO_ERROR){
                return
            }
            if (poiResult.allPoi == null){
                return
            }

            // A fresh layout manager and adapter are set on every result, so each tab switch fully
            // replaces the list contents.
            mBind.recyclerPeriphery.layoutManager= LinearLayoutManager(
                this@HouseDetailsActivity,
                RecyclerView.VERTICAL,
                false
            )
            val  peripheryAdapter = HousePeripheryAdapter(
                this@HouseDetailsActivity,
                poiResult.allPoi,
                poiSearchKeyword)
            mBind.recyclerPeriphery.adapter=peripheryAdapter
            // Replaces the placeholder bubble from parseData, for example community name over "距"
            // + first POI name + its detail distance + "米".
            if (isFirst){
                val window = InfoWindow(
                    getMarkerBitMap(mRoom.data.detail.basic.propertyAdrrName.toString(),poiResult.allPoi[0].name,poiResult.allPoi[0].poiDetailInfo.distance),
                    latLng, -30, null)
                mBind.mapView.map.showInfoWindow(window)
                isFirst=false
            }


        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {

        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

        }



    }

    /**
     * Order matters here: the extras must be read before initData sends them, and initMap must
     * create mPoiSearch before parseData attaches the listener and starts a search.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        intent.extras?.let{
            businessType=it.getInt("businessType")
            roomId=it.getLong("roomId")
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        ivRight.visibility= View.VISIBLE
        ivRight.setOnClickListener {
            ShareBottomDialog(this@HouseDetailsActivity, this@HouseDetailsActivity).showPopupWindow()
        }
        // Stores the shared WeChat helper in a static field that fun_handleShare1 later reads.
        WeChatShareUtils.weChatShareUtils=WeChatShareUtils.getInstance(this@HouseDetailsActivity)
        initTab()
        initMap()
        initData()
    }

    private fun initMap() {
        // The map is a fixed preview at zoom 18 with gestures and controls off; any tap on it or
        // on a map POI opens the full periphery screen instead.
        mBind.mapView.map.uiSettings.setAllGesturesEnabled(false)
        mBind.mapView.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(18f).build()))
        mBind.mapView.showZoomControls(false)
        mBind.mapView.showScaleControl(false)
        mPoiSearch = PoiSearch.newInstance()
        mBind.mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                startToHousePeriphery()
            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
                startToHousePeriphery()
            }

        })
    }

    /**
     * The coordinates are sent as strings, so the receiving screen has to parse them back.
     */
    private fun startToHousePeriphery(){
        val bundle=Bundle()
        bundle.putString("title",mRoom.data.detail.basic.propertyAdrrName)
        bundle.putString("lat",latLng.latitude.toString())
        bundle.putString("lng",latLng.longitude.toString())
        ActivityNavigator.navigateToPeripheryActivity(bundle)
    }


    /**
     * Long-press is consumed and the tooltip cleared so that holding a tab shows nothing.
     */
    private fun initTab(){
        for(i in 0 until tabList.size){
            val mTab=mBind.tabView.newTab()
            mTab.text=tabList[i]
            mTab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mTab.view.tooltipText = null
            }
            mBind.tabView.addTab(mTab)
        }
        // The listener is registered after all tabs are added, so the automatic selection of the
        // first added tab fires no search; the first search comes from parseData instead.
        // Reselecting the current tab does nothing.
        mBind.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        poiSearchKeyword = "公交站"
                        poiSearch(latLng, poiSearchKeyword)

                    }
                    1 -> {
                        poiSearchKeyword = "学校"
                        poiSearch(latLng, poiSearchKeyword)
                    }
                    2 -> {
                        poiSearchKeyword = "医院"
                        poiSearch(latLng, poiSearchKeyword)
                    }
                    3 -> {
                        poiSearchKeyword = "购物"
                        poiSearch(latLng, poiSearchKeyword)
                    }
                    4 -> {
                        poiSearchKeyword = "休闲"
                        poiSearch(latLng, poiSearchKeyword)
                    }
                    else  -> {}
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    /**
     * Uses the same path as onLoadRetry, so a first load and a retry send an identical request.
     */
    fun initData() {
        onLoadRetry()
    }

    /**
     * Fills the UI from mRoom. The banner and its page counter are set up only when there is at
     * least one top image. Each call appends to mBannerList.
     */
    fun parseData(){
        if(mRoom.data.detail.topImages!=null&&mRoom.data.detail.topImages.size>0){
            for(mRoomImage in mRoom.data.detail.topImages){
                mBannerList.add(BannerImageBean(mRoomImage))
            }
            mBannerAdapter = BannerImageAdapter(this@HouseDetailsActivity, mBannerList)
            mBind.banner.setAdapter(mBannerAdapter, true)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(CircleIndicator(this@HouseDetailsActivity))
                .addOnPageChangeListener(this)
            mBind.tvBannerNum.visibility=View.VISIBLE
        }
        mBind.tvPrice.setText(mRoom.data.detail.basic.pricingMoney.toString())
        mBind.tvCommunityName.setText(mRoom.data.detail.basic.detailProperty.toString())
        mBind.tvPayMethod.setText(mRoom.data.detail.basic.paymentMethodTitle.toString())
        // The house-type row is hidden by default and shown only for feature types 1 and 2.
        if(mRoom.data.detail.basic.featureHousingType==1||mRoom.data.detail.basic.featureHousingType==2){
            mBind.llHouseType.visibility=View.VISIBLE
            mBind.tvHouseType.setText(mRoom.data.detail.basic.featureHousingTitle.toString())
        }

        mBind.tvHouseType1.setText(mRoom.data.detail.basic.layout.toString())
        mBind.tvArea.setText(mRoom.data.detail.basic.buildingSpace.toString()+" ㎡")
        mBind.tvRenovationType.setText(mRoom.data.detail.basic.houseTypeName.toString())
        mBind.tvTenancy.setText(mRoom.data.detail.basic.leaseRentTimeTitle.toString())
        mBind.tvShowings.setText(mRoom.data.detail.basic.viewingHouseTitle.toString())
        mBind.tvCommunityName1.setText(mRoom.data.detail.basic.propertyAdrrName.toString())
        mBind.tvCommunityName2.setText(mRoom.data.detail.basic.propertyAdrrName.toString())
        mBind.btnRentNumber.setText("在租"+mRoom.data.detail.basic.propertyAdrrCount+"套")
        mBind.tvDisclaimer.setText(mRoom.data.disclaimer)
        // Uses safe calls here, unlike the other fields, so a missing trading tip shows the text
        // of null instead of throwing.
        mBind.btnTip.setText(mRoom.data?.detail?.basic?.tradingTip?.toString())
        // Goods are shown in a four-column grid with 10-unit dividers that include the outer
        // edges.
        mBind.recyclerView.grid(4).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(10, true)
        }
        mBind.recyclerView.adapter = HouseGoodsAdapter(this@HouseDetailsActivity,mRoom.data.detail.housingGoods)
        // The service image is loaded only when the picture object exists and its URL is
        // non-empty.
        if(mRoom.data.detail.allServicePic!=null&&mRoom.data.detail.allServicePic.url.length!=0){
            Glide.with(this@HouseDetailsActivity).load(mRoom.data.detail.allServicePic.url).into(mBind.ivService)
        }

        if(!TextUtils.isEmpty(mRoom.data.detail.basic.latitude)&&!TextUtils.isEmpty(mRoom.data.detail.basic.longitude)){
            latLng= LatLng(mRoom.data.detail.basic.latitude.toDouble(), mRoom.data.detail.basic.longitude.toDouble())
        }
        // The listener is attached before the search below, so that the first result reaches it.
        if(mPoiSearch!=null){
            mPoiSearch?.setOnGetPoiSearchResultListener(listener)
        }

        // Runs the search before the marker is drawn; the result arrives later through the
        // listener.
        poiSearch(latLng, poiSearchKeyword)
        val bdMarker=BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_point)
        val option: OverlayOptions = MarkerOptions()
            .position(latLng)  //设置marker的位置
            .icon(bdMarker)  //设置marker图标
            .draggable(false)  //设置手势拖拽
            .perspective(true)
            .animateType(MarkerOptions.MarkerAnimateType.none)
        mBind.mapView.map.addOverlay(option)
        val u: MapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng)
        mBind.mapView.map.animateMapStatus(u)
        // Placeholder bubble with an empty place and distance 0, rendering as "距0米" until the
        // first POI result replaces it.
        val window = InfoWindow(
            getMarkerBitMap(mRoom.data.detail.basic.propertyAdrrName.toString(),"",0),
            latLng, -30, null)
        mBind.mapView.map.showInfoWindow(window)
    }

    /**
     * Searches within 1000 m of the point for the keyword and asks for the first page of at most 3
     * results. The listener reads poiDetailInfo.distance from these results.
     */
    private fun poiSearch(latLng: LatLng, keyword:String){
        if (mPoiSearch != null) {
            mPoiSearch?.searchNearby(PoiNearbySearchOption().radius(1000).scope(2).location(latLng).keyword(keyword).pageNum(0).pageCapacity(3))
        }
    }

    /**
     * Inflates the bubble layout and sets both lines. The second line is "距" + address + distance
     * + "米": for example "Park", 250 gives "距Park250米", and a null distance prints "null". The
     * view is then rendered into a bitmap descriptor for the InfoWindow.
     */
    private fun getMarkerBitMap(propertyName:String, address:String, distance:Int?): BitmapDescriptor? {
        val layoutInflater = LayoutInflater.from(this)
        val windowFooter = layoutInflater.inflate(R.layout.text_bubble_item2, null)
        val textName = windowFooter.findViewById<View>(R.id.text) as TextView
        val textAddress = windowFooter.findViewById<View>(R.id.text2) as TextView
        textName.setText(propertyName)
        textAddress.setText("距"+address+distance+"米")


        return BitmapDescriptorFactory.fromView(windowFooter)
    }

    override fun onLoadRetry() {
        getHouseDetails()
    }

    /**
     * Registers the two observers. A room reply that fails to parse, or a reply without code "200"
     * and data, shows a toast and then closes the screen after 1 second from a Timer thread.
     */
    override fun onRequestSuccess() {
        mViewModel.mRoomDetailJson.observe(this@HouseDetailsActivity) {
            val roomReply =GsonUtils.parseFromJson(it, RoomDeatilsBean::class.java)
            roomReply?.let{

                // Only this branch returns early; every other path falls through to the toast and
                // the delayed finish below.
                if("200" == roomReply?.code ){
                    roomReply?.data?.let{
                        mRoom=roomReply
                        parseData()
                        return@observe
                    }
                }
                ToasterUtils.show(roomReply?.message)

                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // The timer cancels itself so that its thread ends after this one run.
                        timer.cancel()
                        this@HouseDetailsActivity.finish()
                    }
                }, 1000)

            }?: run {
                    ToasterUtils.show("网络访问失败")
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            this@HouseDetailsActivity.finish()
                        }
                    }, 1000)
            }

        }

        // A failed trade-tips reply only shows a toast and leaves the screen open, unlike the room
        // reply.
        mViewModel.mTradeTipsJson.observe(this@HouseDetailsActivity) {
            val entity =GsonUtils.parseFromJson(it, TradeTipBean::class.java)
            entity?.let{
                if("200" == entity?.code ){
                    entity?.data?.let{
                        mTipBean=entity
                        parseTipData()
                        return@observe
                    }
                }
                ToasterUtils.show(entity?.message)

            }?: run {
            ToasterUtils.show("网络访问失败")
            }

        }


    }
/**
 * Assigned by the tips observer just before parseTipData reads it, so it must not be read before a
 * successful tips reply.
 */
lateinit var mTipBean:TradeTipBean
    private fun parseTipData() {
        XPopup.Builder(this@HouseDetailsActivity)
            .asCustom(DetailTipPopupWindow(this@HouseDetailsActivity,mTipBean))
            .show()
    }

    /**
     * Only the room-detail request path gets an error dialog; errors from other requests, such as
     * trade tips, are not shown here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "/app/room/getRoomDetail") {
            showDialogMessage(loadStatus.errorMessage)
        }
    }

    override fun onBindViewClick() {
        // The three contact buttons share the call path; the rent-count button searches listings
        // by community name, and the tip button fetches trade tips, which show through the
        // observer.
        setOnclick(mBind.btnTenancy, mBind.btnReservationShowings,mBind.btnRentNumber,mBind.btnCallPhone,mBind.btnTip) {
            when (it) {
                mBind.btnTenancy, mBind.btnReservationShowings,mBind.btnCallPhone-> {
                    checkPermission(this@HouseDetailsActivity)
                }
                mBind.btnRentNumber->{
                    val bundle=Bundle()
                    bundle.putString("search",mRoom.data.detail.basic.propertyAdrrName)
                    toStartActivity(SeachListActivity::class.java, bundle)

                }
                mBind.btnTip->{
                    mViewModel.getTradeTips()
                }

            }
        }
    }

    /**
     * If CALL_PHONE is already granted, the call goes through the library check. Otherwise a
     * type-2 TipsDialog explains the need first, and its answer returns through
     * setOnClickDialogListener.
     */
    private fun checkPermission(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            checkPhonePermission()

        } else {
            Logger.d("拨打电话授权失败")
            TipsDialog( 2, this@HouseDetailsActivity).show(supportFragmentManager, "TipsDialog")
        }
    }
    /**
     * ACTION_CALL dials straight away without a dialer confirmation, which is why every path here
     * passes a CALL_PHONE check first. A missing broker phone shows a toast.
     */
    fun callPhone(){
        if(mRoom!=null&&mRoom.data!=null&&mRoom.data.broker!=null&&mRoom.data.broker.phone!=null){
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mRoom.data.broker.phone)))
        }else{
            ToasterUtils.show("电话号码获取失败")
        }

    }

    /**
     * Requests CALL_PHONE if needed and dials only when it is granted; a refusal just shows a
     * toast.
     */
    private fun checkPhonePermission(){
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CALL_PHONE), object :
            CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                callPhone()
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                ToasterUtils.show("您拒绝了拨打电话权限的使用，无法进行该操作")

            }
        })
    }



    /**
     * Sends businessType and roomId as a map and logs it as JSON first; the reply comes back
     * through mRoomDetailJson.
     */
    fun getHouseDetails(){
        val map = hashMapOf<String, Any>()
        map.put("businessType", businessType)
        map.put("roomId", roomId)
        Logger.d("getHouseDetails 参数 "+Gson().toJson(map))
        mViewModel.getHouseDetails(map)
    }



    /**
     * The base toolbar is off because the layout supplies its own back and share icons, wired in
     * initView.
     */
    override fun showToolBar(): Boolean {
        return false
    }


    /**
     * Updates the counter as "position+1/total", for example position 0 of 5 images giving "1/5".
     * It fires on every scroll frame.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        MainScope().launch {
            mBind.tvBannerNum.setText((position+1).toString()+"/"+mBannerList.size)
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Only dialog type 2 (the call-permission tip) is handled; a true answer starts the permission
     * request.
     */
    override fun setOnClickDialogListener(type: Int, state: Boolean?) {
        when (type) {

            2 -> {
                if (state!!) {
                    checkPhonePermission()
                }
            }
        }
    }

    /**
     * Share type 1 maps to scene 0 and type 2 to scene 1.
     */
    override fun setOnShareClickListener(type: Int, state: Boolean?) {
        when (type) {
            1 -> {
                fun_handleShare1(0)
            }
            2 -> {
                fun_handleShare1(1)//分享朋友圈
            }
        }
    }
    /**
     * The title joins community name, layout and price with "元/月", for example name + "2室" +
     * "3000" + "元/月". The first top image is loaded as a thumbnail by adding a size suffix to its
     * URL, and the share happens only once the bitmap is ready, so a failed load shares nothing. A
     * room without images uses a bundled default picture.
     */
    private fun fun_handleShare1(scence:Int) {
        if(WeChatShareUtils.weChatShareUtils.isSupportWX()){
                    val link="https://www.rental-share.example/mobile/templates/roomShare.html?&roomId="+roomId
                    val content=mRoom.data.detail.basic.detailAddress.toString()
                    val title=mRoom.data.detail.basic.propertyAdrrName+mRoom.data.detail.basic.layout+mRoom.data.detail.basic.pricingMoney+"元/月"
                    if(mRoom.data.detail.topImages!=null&&mRoom.data.detail.topImages.size>0){
                        Glide.with(this@HouseDetailsActivity)
                            .asBitmap()
                            .load(mRoom.data.detail.topImages[0].toString()+"!ckthumb-w128")
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    WeChatShareUtils.weChatShareUtils.shareUrl(
                                        link,
                                        title,
                                        resource,
                                        content,
                                        scence
                                    )
                                }
                            })
                    }else{
                        val resource = BitmapFactory.decodeResource(resources,R.mipmap.share_defalut_pic);
                        WeChatShareUtils.weChatShareUtils.shareUrl(
                            link,
                            title,
                            resource,
                            content,
                            scence
                        )
                    }

        }else{
            ToasterUtils.show("手机上微信版本不支持分享功能")
        }
    }

    /**
     * The map view needs the activity's resume, pause and destroy forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        mBind.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBind.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.mapView.onDestroy()
        // Destroys the POI search created in initMap; results can no longer reach the listener
        // after this.
        mPoiSearch?.destroy()
    }
}
