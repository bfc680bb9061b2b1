/*
 * Shows a house on a Baidu map and finds nearby places by category, drawing each result as a
 * bubble marker and listing it in a sliding panel. initView reads the title and coordinates from
 * the intent, builds the keyword chips, then initMap places the house marker, registers the search
 * listeners and runs the first nearby search. Tabs and chips change poiSearchKeyword and
 * poiSearchTag and search again; the POI listener clears the map and rebuilds the markers and
 * list. Picking a result on the map or in the list swaps in the selected bubble, remembers it in
 * oldMark/oldMarkName and asks for a walking route from the house. The route listener draws the
 * route and fills the bottom card, while map taps or the card's close button undo the selection.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.common.view.GoMapPopupWindow
import com.dranoza.chengjiazufang.data.bean.PoiKeywordBean
import com.dranoza.chengjiazufang.databinding.ActivityHousePeripheryBinding
import com.dranoza.chengjiazufang.ui.adapter.PeripheryAdapter
import com.dranoza.chengjiazufang.ui.adapter.PoiKeywordAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.HousePeripheryVM
import com.dranoza.chengjiazufang.utils.BigDecimalUtils
import com.dranoza.chengjiazufang.utils.DensityUtil
import com.dranoza.chengjiazufang.utils.OverlayManager
import com.dranoza.chengjiazufang.utils.PackageUtil
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.dranoza.chengjiazufang.utils.WalkingRouteOverlay
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.xujiaji.happybubble.BubbleLayout

import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * Serves as its own marker and map click listener; initMap registers both on the map.
 */
class HousePeripheryActivity : BaseActivity<HousePeripheryVM, ActivityHousePeripheryBinding>(),
    BaiduMap.OnMarkerClickListener,BaiduMap.OnMapClickListener {

    lateinit var ivBack: ImageView

    lateinit var toolbarTitle: AppCompatTextView

    lateinit var ivRight: ImageView

    /**
     * Created in initMap and destroyed in onDestroy; poiSearch uses a safe call, so a search
     * before initMap does nothing.
     */
    var mPoiSearch: PoiSearch? = null

    var mRouteSearch: RoutePlanSearch? = null

    /**
     * The walking route now on the map; it is removed before each new route request, on map taps
     * and when the card is closed.
     */
    var mRouteOverlay: OverlayManager? = null

    /**
     * Counts walking requests still waiting for a result, so only the newest one is drawn; e.g.
     * two quick marker taps raise it to 2, the first result lowers it to 1 and is dropped, the
     * second lowers it to 0 and is drawn.
     */
    private var pendingRouteCount = 0

    var titleName:String = ""

    var lat:String = ""

    var lng:String = ""

    /**
     * Current category, sent as the search keyword and also read by setImageType to pick the
     * marker icon, so it must match one of tabList's entries.
     */
    var poiSearchKeyword = "交通" //默认标签

    /**
     * Current sub-keyword, reset to the first entry of the tab's key array whenever a tab is
     * selected.
     */
    var poiSearchTag = "公交"

    /**
     * Tab positions 0 to 4 follow this order, and onTabSelected pairs them with key1 to key5.
     */
    var tabList = arrayOf("交通","教育","医疗","生活","休闲")

    /**
     * Chip keywords for each tab; the first entry of each starts selected.
     */
    var key1 = arrayOf("公交","地铁")
    var key2 = arrayOf("幼儿园","小学","中学")
    var key3 = arrayOf("综合医院","其他","药店")
    var key4 = arrayOf("购物","金融")
    var key5 = arrayOf("景点","娱乐","运动")

    /**
     * Markers from the last POI result, in the same order as the result list, so a list position
     * indexes this list directly.
     */
    lateinit var allOverlays: List<Overlay>
    /**
     * The POI now selected; the route listener reads it when the route arrives to fill the card.
     */
    var allPoi: PoiInfo? = null

    /**
     * Replaced in initMap by the parsed extras; it is the centre of every nearby search and the
     * start of every walking route.
     */
    var latLng = LatLng(39.119047, 117.224186) //当前位置

    var keywordList: MutableList<PoiKeywordBean> = mutableListOf()
    var poiList: MutableList<PoiInfo> = mutableListOf() //查询列表

    /**
     * Name and marker of the bubble shown as selected, kept so its normal bubble can be redrawn;
     * both are cleared together.
     */
    var oldMarkName = "" //标记点名称
    var oldMark: Marker? = null //保存旧的marker

    private val poiKeywordAdapter: PoiKeywordAdapter by lazy { PoiKeywordAdapter() }

    /**
     * Extras must be read before initMap, which parses lat and lng; initPoiData(key1) matches the
     * default keyword and tag.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        ivBack = findViewById(R.id.ivBack)
        toolbarTitle = findViewById(R.id.barCenterTitle)
        ivRight = findViewById(R.id.ivRight)
        // plus turns each extra into a String for the fields.
        this.intent.extras?.apply {
            titleName = ("").plus(getString("title"))
            lat = ("").plus(getString("lat"))
            lng = ("").plus(getString("lng"))
            toolbarTitle.text = titleName
            // Keeps the title to one line, cut off with an ellipsis after ten ems.
            toolbarTitle.maxEms = 10
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
        }
        ivRight.apply {
           visibility = View.VISIBLE
           setImageResource(R.mipmap.icon_location)
        }

        mBind.poiKeywordRv.apply {
           horizontal()
            var layoutParams = layoutParams
            adapter = poiKeywordAdapter
        }

        // Tapping the chip already selected does nothing; any other chip becomes the only selected
        // one, sets the tag and searches again within the current category.
        poiKeywordAdapter.setOnItemClickListener{ adapter, view, position->
            if (keywordList[position].isSelected){
                return@setOnItemClickListener
            }else{
                run breaking@{
                    // Each chip's flag is set to whether its index is the tapped position, so
                    // exactly one stays selected.
                    keywordList.forEachIndexed { index, poiKeywordBean ->
                        run {
                            poiKeywordBean.isSelected = position == index
                        }
                    }
                }
            }
            poiSearchTag = keywordList[position].keyword
            poiKeywordAdapter.notifyDataSetChanged()
            poiSearch(latLng,poiSearchKeyword,poiSearchTag)
        }

        initMap()
        initTab()
        initPoiData(key1)
    }

    /**
     * Builds a fresh chip list with only the first keyword selected; e.g. key2 gives 幼儿园 selected,
     * 小学 and 中学 not. The chip click handler indexes this new list.
     */
    private fun initPoiData(key:Array<String>){
        keywordList = mutableListOf()
        key.forEachIndexed { index, s ->
            if (index == 0){
                keywordList.add(PoiKeywordBean(s,true))
            }else{
                keywordList.add(PoiKeywordBean(s,false))
            }
        }
        poiKeywordAdapter.setList(keywordList)
    }

    private fun initMap(){
        // Parses the extras into the point used as search centre and route start.
        latLng = LatLng(lat.toDouble(),lng.toDouble())
        mBind.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        mBind.mapView.showZoomControls(false)
        mBind.mapView.showScaleControl(false)

        // House marker first; each POI result clears the map and adds it again.
        setCentLatLng()

        //创建poi检索
        mPoiSearch = PoiSearch.newInstance()
        //创建路径规划检索
        mRouteSearch = RoutePlanSearch.newInstance()
        //设置地图中心点和缩放级别
        val update = MapStatusUpdateFactory.newLatLngZoom(LatLng(lat.toDouble(),lng.toDouble()), 18f)
        // Animates to the house at zoom 18.
        mBind.mapView.map.animateMapStatus(update)

        //poi搜索监听
        mPoiSearch?.setOnGetPoiSearchResultListener(listener)
        //路线规划监听
        mRouteSearch?.setOnGetRoutePlanResultListener(routelistener)

        // First search, using the default category and tag.
        poiSearch(latLng,poiSearchKeyword,poiSearchTag)

        mBind.mapView.map.setOnMarkerClickListener(this)
        mBind.mapView.map.setOnMapClickListener(this)
    }

    /**
     * Nearby search within 5000 m of the point, asking for the first page of at most 10 results;
     * the call returns at once and results reach listener.onGetPoiResult.
     */
    private fun poiSearch(latLng: LatLng,poiSearchKeyword: String,poiSearchTag:String){
        mPoiSearch?.searchNearby(
            PoiNearbySearchOption()
                .radius(5000)
                .scope(2)
                .location(latLng)
                .keyword(poiSearchKeyword)
                .tag(poiSearchTag)
                .pageNum(0)
                .pageCapacity(10)
        )
    }

    /**
     * The house marker gets no extraInfo, so onMarkerClick returns early when it is tapped.
     */
    private fun setCentLatLng(){
        val bitmapHouse = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_location_house)
        val centMarkerOptions = MarkerOptions()
            .position(latLng)
            .icon(bitmapHouse)
            .draggable(false)
            .perspective(true)
            .animateType(MarkerOptions.MarkerAnimateType.none)

        mBind.mapView.map.addOverlay(centMarkerOptions)

    }

    /**
     * Inflates the normal bubble, sets the name and places the pointer at half the measured text
     * width plus 65 px; e.g. a 120 px wide name puts it at 125. Names of five or more characters
     * get a 20 dp corner and an 8 dp pointer, shorter names 15 dp and 3 dp. The view is then
     * turned into a marker bitmap.
     */
    private fun getMarkerBitMap(name:String):BitmapDescriptor{ //获取标记点
        val bubbleView = LayoutInflater.from(this).inflate(R.layout.text_bubble_item3, null)
        val text = bubbleView.findViewById<TextView>(R.id.text)
        val layout = bubbleView.findViewById<BubbleLayout>(R.id.bubbleLayout)
        val ivImageType = bubbleView.findViewById<ImageView>(R.id.iv_image)
        text.text = name
        var measureTextWidth = text.paint.measureText(name)
        layout.setLookPosition(((measureTextWidth / 2).toInt() + 65))
        if (name.length >=5){
            layout.setBubbleRadius(DensityUtil.dp2px(this, 20f))
            layout.setLookWidth(DensityUtil.dp2px(this, 8f))
        }else{
            layout.setBubbleRadius(DensityUtil.dp2px(this, 15f))
            layout.setLookWidth(DensityUtil.dp2px(this, 3f))
        }
        // The icon follows the current category, not the POI.
        setImageType(ivImageType)
        return BitmapDescriptorFactory.fromView(bubbleView)
    }

    /**
     * Same sizing rules as getMarkerBitMap but with the selected bubble layout; keep the two in
     * step so switching icons does not change the bubble's shape.
     */
    private fun getSelectMarkerBitMap(name:String):BitmapDescriptor{ //获取选中的标记点
        val bubbleView = LayoutInflater.from(this).inflate(R.layout.text_bubble_select_item, null)
        val text = bubbleView.findViewById<TextView>(R.id.text)
        val layout = bubbleView.findViewById<BubbleLayout>(R.id.bubbleLayout)
        val ivImageType = bubbleView.findViewById<ImageView>(R.id.iv_image)
        text.text = name
        var measureTextWidth = text.paint.measureText(name)
        layout.setLookPosition(((measureTextWidth / 2).toInt() + 65))
        if (name.length >=5){
            layout.setBubbleRadius(DensityUtil.dp2px(this, 20f))
            layout.setLookWidth(DensityUtil.dp2px(this, 8f))
        }else{
            layout.setBubbleRadius(DensityUtil.dp2px(this, 15f))
            layout.setLookWidth(DensityUtil.dp2px(this, 3f))
        }
        setImageType(ivImageType)
        return BitmapDescriptorFactory.fromView(bubbleView)
    }

    /**
     * A keyword that matches no branch leaves the layout's own image.
     */
    private fun setImageType(imageView: ImageView){
        when(poiSearchKeyword){
            "交通" -> imageView.setImageResource(R.mipmap.icon_traffic_white) //交通
            "教育" -> imageView.setImageResource(R.mipmap.icon_education_white) //教育
            "医疗" -> imageView.setImageResource(R.mipmap.icon_hospital_white) //医疗
            "生活" -> imageView.setImageResource(R.mipmap.icon_supermarket_white) //生活
            "休闲" -> imageView.setImageResource(R.mipmap.icon_leisure_white) //休闲
        }
    }

    /**
     * Long presses are consumed and tooltips removed (tooltipText exists only from API 26), so
     * holding a tab shows nothing.
     */
    private fun initTab(){
        for (i in tabList.indices) {
            val tab = mBind.tabView.newTab()
            tab.text = tabList[i]
            tab.view.setOnLongClickListener { true }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.tooltipText = null
            }
            mBind.tabView.addTab(tab)
        }
        // The listener is attached after the tabs are added, so selecting the first tab during
        // setup does not start a second search.
        mBind.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each tab rebuilds its chips, resets keyword and tag to the first chip and
                // searches again; reselecting a tab does nothing.
                when (tab?.position) {
                    0 -> {//选择交通
                        initPoiData(key1)
                        poiSearchKeyword = "交通"
                        poiSearchTag = "公交"
                        poiSearch(latLng,poiSearchKeyword,poiSearchTag)
                    }
                    1 -> {//选择教育
                        initPoiData(key2)
                        poiSearchKeyword = "教育"
                        poiSearchTag = "幼儿园"
                        poiSearch(latLng,poiSearchKeyword,poiSearchTag)
                    }
                    2 -> {//选择医疗
                        initPoiData(key3)
                        poiSearchKeyword = "医疗"
                        poiSearchTag = "综合医院"
                        poiSearch(latLng,poiSearchKeyword,poiSearchTag)
                    }
                    3 -> {//选择生活
                        initPoiData(key4)
                        poiSearchKeyword = "生活"
                        poiSearchTag = "购物"
                        poiSearch(latLng,poiSearchKeyword,poiSearchTag)
                    }
                    4 -> {//选择休闲
                        initPoiData(key5)
                        poiSearchKeyword = "休闲"
                        poiSearchTag = "景点"
                        poiSearch(latLng,poiSearchKeyword,poiSearchTag)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Back closes the screen; the right icon opens a popup for the house location only if one of
     * the two checked map app packages is installed, and shows a toast otherwise.
     */
    override fun onBindViewClick() {
        arrayOf(ivBack,ivRight)
            .setOnclickNoRepeat {
                when(it.id){
                    R.id.ivBack -> finish()
                    R.id.ivRight -> {
                        if (!PackageUtil.isInstallApk(this, "com.baidu.BaiduMap")&&!PackageUtil.isInstallApk(this, "com.autonavi.minimap")) {
                            ToasterUtils.show("请安装百度地图或高德地图")
                        } else {
                            XPopup.Builder(this).asCustom(
                                GoMapPopupWindow(
                                    this,
                                    lat.toDouble(),
                                    lng.toDouble(),
                                    titleName
                                )
                            ).show()
                        }
                    }
                }
            }
    }

    /**
     * Receives walking route results; the other route types are never requested here and are
     * ignored.
     */
    var routelistener = object : OnGetRoutePlanResultListener {
        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {
            // The guard keeps the count from going below zero.
            if (pendingRouteCount > 0) pendingRouteCount--
            // Only the result of the latest request is drawn.
            if (pendingRouteCount > 0) return
            // A null result also ends up here, because its error compares as null; the count has
            // already been lowered.
            if (walkingRouteResult?.error != SearchResult.ERRORNO.NO_ERROR){
              return
            }
            mRouteOverlay?.removeFromMap()
            var walkingRouteOverlay = WalkingRouteOverlay(mBind.mapView.map)
            mRouteOverlay = walkingRouteOverlay
            // Only the first route line is drawn, the map zooms to fit it, and its distance and
            // duration feed the card for the POI selected when the result arrives.
            if (walkingRouteResult.routeLines?.size!! > 0) {
                walkingRouteOverlay.setData(walkingRouteResult.routeLines[0])
                walkingRouteOverlay.addToMap()
                walkingRouteOverlay.zoomToSpan()
                openBottomPopup(allPoi,walkingRouteResult.routeLines[0].distance,walkingRouteResult.routeLines[0].duration)
            }
        }
        override fun onGetTransitRouteResult(result: TransitRouteResult?) {}
        override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {}
        override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {}
        override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {}
        override fun onGetBikingRouteResult(result: BikingRouteResult?) {}
    }

    /**
     * Handles nearby search results; detail and indoor results are not used.
     */
    var listener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult) {
            // On an error or an empty POI list the old markers and list are left as they are.
            if (poiResult.error != SearchResult.ERRORNO.NO_ERROR){
               return
            }
            if (poiResult.allPoi ==null){
                return
            }
            poiList.clear()
            poiList.addAll(poiResult.allPoi)
            // Clearing the map removes the house marker too, which is why setCentLatLng runs again
            // below.
            mBind.mapView.map.clear()
            val optionsList: MutableList<OverlayOptions> = ArrayList()
            val size: Int = poiResult.allPoi.size
            for (i in 0 until size) {
                // Each marker carries its PoiInfo under "allPoi", which both marker taps and list
                // taps read back.
                val bundle = Bundle()
                bundle.putParcelable("allPoi", poiResult.allPoi[i])
                val markerOptions = MarkerOptions()
                    .position(poiResult.allPoi[i].location)
                    .extraInfo(bundle)
                    .title(poiResult.allPoi[i].name)
                    .animateType(MarkerOptions.MarkerAnimateType.none)
                    .icon(
                        getMarkerBitMap(
                            poiResult.allPoi[i].name
                        )
                    )
                optionsList.add(markerOptions)
            }
            allOverlays = mBind.mapView.map.addOverlays(optionsList)
            setCentLatLng()

            //初始化列表
            mBind.peripheryRv.layoutManager = LinearLayoutManager(this@HousePeripheryActivity,LinearLayoutManager.VERTICAL,false)
            var peripheryAdapter = PeripheryAdapter(this@HousePeripheryActivity,poiResult.allPoi)
            // Collapses the panel, restores the previous bubble, marks this marker selected and
            // requests a route; unlike onMarkerClick it does not skip the marker already selected.
            peripheryAdapter.setOnItemClickListener { adapter, view, position ->
                var marker = allOverlays[position] as Marker
                mBind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                allPoi = marker.extraInfo?.getParcelable("allPoi")
                oldMark?.setIcon(getMarkerBitMap(oldMarkName))
                marker.icon = getSelectMarkerBitMap(allPoi?.name?:"")
                oldMark = marker
                oldMarkName = allPoi?.name?:""
                setWalkRoutePlan(allPoi)
            }
            mBind.peripheryRv.adapter = peripheryAdapter
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
        }

    }

    /**
     * MapView needs the activity's lifecycle passed to it.
     */
    override fun onResume() {
        super.onResume()
        mBind.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBind.mapView.onPause()
    }

    /**
     * Both search objects are released along with the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBind.mapView.onDestroy()
        mPoiSearch?.destroy()
        mRouteSearch?.destroy()
    }

    /**
     * Markers without a PoiInfo, such as the house, return at once. Tapping the marker already
     * selected returns without a new route; otherwise the old bubble is restored, this one is
     * marked and a route is requested. Every path returns false.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        allPoi = marker?.extraInfo?.getParcelable("allPoi")
        allPoi?:return false
        mBind.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        if (oldMark != null && oldMarkName.isNotEmpty()) {
            if (oldMark===marker){
                return false
            }
            oldMark?.setIcon(getMarkerBitMap(oldMarkName))
            oldMark = null
            oldMarkName = ""
        }
        marker?.icon = getSelectMarkerBitMap(allPoi?.name?:"")
        oldMark = marker
        oldMarkName = allPoi?.name?:""
        setWalkRoutePlan(allPoi)
        return false
    }

    /**
     * Shows the card with name, "area|address" and labels split from the detail tag on ';'.
     */
    private fun openBottomPopup(poiInfo: PoiInfo?,distance:Int,duration:Int){
        mBind.bottomLayout.visibility = View.VISIBLE
        mBind.tvName.text = poiInfo?.name?:""
        mBind.tvAddress.text = poiInfo?.area + "|" +poiInfo?.address
        mBind.labelsView.setLabels(poiInfo?.poiDetailInfo?.tag?.split(";"))

        // Over 1000 m is shown in km to one decimal, e.g. 1500 gives "1.5km"; 1000 or less stays
        // in metres.
        val distanceStr =
            if (distance > 1000) BigDecimalUtils.div(
                distance.toString(),
                "1000",
                1
            ).toString() + "km" else distance.toString() + "m"
        // Over 60 seconds is shown as whole minutes, e.g. 150 gives "2分钟"; 60 or less stays in
        // seconds.
        val durationStr = if (duration > 60) (duration / 60).toString() + "分钟" else (duration).toString() + "秒"
        mBind.tvDistanceContent.text = "距离" + titleName + "步行约" + durationStr + "，路程约" + distanceStr
        // Replaced on each call; closing hides the card, restores the selected bubble and removes
        // the route.
        mBind.ivClose.setOnClickListener {
            mBind.bottomLayout.visibility = View.GONE
            if (oldMark != null && oldMarkName.isNotEmpty()) {
                oldMark?.setIcon(getMarkerBitMap(oldMarkName))
                oldMark = null
                oldMarkName = ""
            }
            mRouteOverlay?.removeFromMap()
        }
    }

    /**
     * Removes any drawn route and asks for a walking route from the house to the POI.
     */
    private fun setWalkRoutePlan(poiInfo: PoiInfo?){
        mRouteOverlay?.removeFromMap()
        var centNode = PlanNode.withLocation(latLng)
        val poiNode = PlanNode.withLocation(LatLng(poiInfo?.location?.latitude!!,poiInfo.location?.longitude!!))
        // Counted before sending; if walkingSearch does not report true, the count is lowered
        // again so no result is waited for.
        pendingRouteCount++
        if (mRouteSearch?.walkingSearch(WalkingRoutePlanOption().from(centNode).to(poiNode)) != true) {
            pendingRouteCount--
        }
    }

    /**
     * A tap on empty map clears the selection, the route and the card.
     */
    override fun onMapClick(point: LatLng?) {
        if (oldMark != null && oldMarkName.isNotEmpty()) {
            oldMark?.setIcon(getMarkerBitMap(oldMarkName))
            oldMark = null
            oldMarkName = ""
        }
        mRouteOverlay?.removeFromMap()
        mBind.bottomLayout.visibility = View.GONE
    }

    /**
     * Taps on the map's own POIs are ignored.
     */
    override fun onMapPoiClick(mapPoi: MapPoi?) {

    }
}
