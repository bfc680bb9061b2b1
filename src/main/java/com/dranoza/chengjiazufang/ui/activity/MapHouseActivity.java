/*
 * Runs a map screen for rental listings: filter popups build a shared query, a map list request
 * supplies area and property markers, and tapping a property marker loads that property's paged
 * house list into a sliding bottom panel. Startup requests the filter options, which create the
 * popup windows on success, and requests the map list at the same time. Every popup dismissal
 * refreshes the tab titles and requests the map list again with mParams. A successful response
 * goes through the location permission check to one location fix, whose listener draws the markers
 * and centres the map. After that, each accepted pan or zoom redraws from the cached property
 * list, with area markers up to zoom 15 and property markers above it, guarded by isConnecting and
 * by distance thresholds.
 */
package com.dranoza.chengjiazufang.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.app.base.BaseJavaActivity;
import com.dranoza.chengjiazufang.common.listener.OnAdressClickListener;
import com.dranoza.chengjiazufang.common.listener.TipsDialogListener;
import com.dranoza.chengjiazufang.common.net.HttpCallBack;
import com.dranoza.chengjiazufang.common.net.HttpUrl;
import com.dranoza.chengjiazufang.common.net.HttpUtils;
import com.dranoza.chengjiazufang.common.view.CommonPopupWindow;
import com.dranoza.chengjiazufang.common.view.TipsDialog;
import com.dranoza.chengjiazufang.data.bean.HousingBean;
import com.dranoza.chengjiazufang.data.bean.MapSearchBean;
import com.dranoza.chengjiazufang.data.bean.SeachListBean;
import com.dranoza.chengjiazufang.data.bean.SerializableMap;
import com.dranoza.chengjiazufang.data.bean.SiftAllBean;
import com.dranoza.chengjiazufang.data.bean.SiftBean;
import com.dranoza.chengjiazufang.data.bean.SiftListBean;
import com.dranoza.chengjiazufang.data.bean.SiftTopBean;
import com.dranoza.chengjiazufang.data.eventbus.MainNoticeEvent;
import com.dranoza.chengjiazufang.data.response.HousingCluesMapDataVO;
import com.dranoza.chengjiazufang.data.response.LandlordAndRoomSearchModel;
import com.dranoza.chengjiazufang.data.response.MapListBean;
import com.dranoza.chengjiazufang.ui.adapter.MapBottomListAdapter;
import com.dranoza.chengjiazufang.ui.adapter.RBaseAdapter;
import com.dranoza.chengjiazufang.utils.DensityUtil;
import com.dranoza.chengjiazufang.utils.GsonUtils;
import com.dranoza.chengjiazufang.utils.LoggerUtil;
import com.dranoza.chengjiazufang.utils.PopUtils;
import com.dranoza.chengjiazufang.utils.ToasterUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tencent.mmkv.MMKV;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.hgj.mvvmhelper.ext.CommExtKt;

import org.greenrobot.eventbus.EventBus;

public class MapHouseActivity extends BaseJavaActivity implements OnAdressClickListener, View.OnClickListener, TipsDialogListener {

    /**
     * Key-value store opened under a fixed id. It is read for the city id sent with every request,
     * which defaults to 20 when unset, and for the saved city coordinates that seed currentLatLon.
     */
    private MMKV mmkv;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefresh;
    private RelativeLayout filter_box_rl, rlSeachAll;
    private EditText etSearch;
    private ImageView ivBack, pxIv, qyIv, hxIv, sxIv, zjIv, moreIv;
    private LinearLayout pxRl, qyRl, hxRl, sxRl, zjRl, moreRl;
    private TextView pxTv, qyTv, hxTv, sxTv, zjTv, moreTv;
    /**
     * Adapters of the popup lists, each assigned when its popup's content is built. The item
     * click, reset and text watcher handlers call notifyDataSetChanged on them, and each popup
     * method builds its adapter before it attaches those handlers.
     */
    private RBaseAdapter popAdapterMore, popAdapterPx, popAdapterQy, popAdapterSx, popAdapterHx, popAdapterZj;
    private TextView tv_property_addr, tv_property_count, tv_low_price;
    private SlidingUpPanelLayout slidingLayout;
    private MapBottomListAdapter mAdapter;
    /**
     * Dropdown windows for the filter tabs, created together by initPopupWindow once the filter
     * options load and shown by initUpT. One is the area list, two the layout grid, three the
     * price grid, four the more grid and five the order list. They stay null until the options
     * arrive.
     */
    private CommonPopupWindow one_PopupWindow, two_PopupWindow, three_PopupWindow, four_PopupWindow, five_PopupWindow, six_PopupWindow;
    private SiftAllBean siftAllBean;
    private SiftTopBean siftAreaBean, siftLayoutBean, siftPriceBean,
            siftMoreBean, siftOrderBean;
    /**
     * The query sent by getMapList. Filter taps, the price fields and the search box add or remove
     * keys here, and cityId is rewritten on every request.
     */
    private HttpParams mParams;
    /**
     * Mirror of mParams kept as a plain map. Every filter and search put or remove on mParams is
     * repeated here with the same key and value, except cityId, which getMapList puts only into
     * mParams.
     */
    private HashMap<String, Object> mParamMap;
    /**
     * Keys under which the typed lower and upper price bounds go into the query. Picking a price
     * range entry removes both keys.
     */
    private String priceLow = "priceLow", priceHigh = "priceHigh";
    private int posResult = 0;
    /**
     * First-open flags. isShowFirstQy and isShowFirstPx let the default-entry preselection in
     * showPopupAreaOrder run only once, so later openings keep whatever the user chose.
     */
    private Boolean isShowFirstQy = true, isShowFirstHx = true, isShowFirstZj = true,
            isShowFirstMore = true, isShowFirstPx = true, isShowFirstSx = true;
    // Keys of the filter tabs
    private final String strQy = "qy";
    private final String strHx = "hx";
    private final String strZj = "zj";
    private final String strMore = "more";
    private final String strPx = "px";
    private final String strSx = "sx";
    /**
     * Display state read by initFBTitle. An empty title restores that tab's default text and
     * colour, and a non-empty one is shown highlighted.
     */
    private String paramQyLabel = "", paramQyValue = "", paramHxLabel = "", paramHxValueTitle = "",
            paramZjLabel = "", paramZjLowLabel = "priceLow", paramZjHighLabel = "priceHigh", paramZjValueTitle = "", paramPxLabel = "",
            paramPxValueTitle = "";
    /**
     * paramPxValue starts at 1, the value initFBTitle treats as the default order. Any other
     * content chosen in the order list highlights the tab and shows paramPxValueTitle.
     */
    private int paramPxValue = 1, paramHxValue;
    private double paramZjLowValue, paramZjHighValue;
    private int paramZjValue;
    private String paramMoreValueTitle = "";

    private int pageNum = 1;

    private MapView mMapView;
    private TextView tvLocation;
    private HashMap<String, Object> mSearchParams;
    /**
     * Area entries of the last non-empty map list response. Each area carries its own property
     * list, which getMapList flattens into streetList.
     */
    private List<HousingCluesMapDataVO> mapMode = new ArrayList<>();
    /**
     * Properties drawn as individual markers by showItemMap. The list is refilled from
     * streetResultList before each property-marker redraw.
     */
    private final List<HousingCluesMapDataVO> mapItemMode = new ArrayList<>();
    /**
     * Property behind the last tapped property marker. showItemMap compares each entry with it by
     * reference to pick the highlighted bubble, and selectMarker keeps the tapped marker itself.
     */
    private HousingCluesMapDataVO selectHousingCluesMapDataVO;
    private Marker selectMarker;
    // true while the single-property markers are shown instead of the area markers
    private static boolean isShowMapItem;
    /**
     * Name of the selected property. The panel's refresh and load-more handlers use it as the
     * search text.
     */
    private String propertyAdrrName;
    private LandlordAndRoomSearchModel searchModel = new LandlordAndRoomSearchModel();
    private int page = 1;
    /**
     * Handles taps on both kinds of marker. isShowMapItem tells which set is on the map: showMap
     * sets it to false, and showItemMap sets it to true through initItemMap.
     */
    private final BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Both marker builders store the entry under "data" in the marker's extra bundle, so
            // every marker drawn by this class carries one.
            HousingCluesMapDataVO data = (HousingCluesMapDataVO) marker.getExtraInfo().getSerializable("data");
            LoggerUtil.d("================ \u6570\u636e onMarkerClick " + new Gson().toJson(data) + "isShowMapItem" + isShowMapItem);
            // Area marker: zoom in on it; property marker: select it and load its houses
            if (!isShowMapItem) {
                // Zoom 15.1 is set before animating to the area, so the status-change finish that
                // follows, when accepted, takes the zoom of at least 14 path. setStreetListOne
                // then calls initShowMap, and because 15.1 is above 15 the in-view properties are
                // drawn as property markers.
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.zoom(15.1f);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(data.getLatitude(), data.getLongitude()));
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            } else if (isShowMapItem) {
                // The selection is stored before the redraw so that showItemMap renders this entry
                // with the selected bubble.
                selectMarker = marker;
                selectHousingCluesMapDataVO = data;
                showItemMap();
                String mHouseCount = data.getHouseCount();
                String mPropertyAdrr = data.getPropertyAdrr();
                propertyAdrrName = data.getPropertyAdrrName();
                String search = propertyAdrrName + "\uff08" + mHouseCount + "\u5957\uff09";
                searchModel.setPropertyAdrr(mPropertyAdrr);
                page = 1;
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(mParamMap);
                // Paging restarts here. With pageNumSeach at 1, getSearchList clears the old list
                // and opens the panel at its anchor point.
                pageNumSeach = 1;
                // These are two independent requests. One fills the panel header with the property
                // summary and the other loads the first page of its houses; their responses may
                // arrive in either order.
                getPropertyAdrr(propertyAdrrName);
                getSearchList(propertyAdrrName);
            }
            return false;
        }
    };
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private int locType;
    /**
     * Guard set while a redraw triggered by a map move runs. It is cleared by setStreetListOne, by
     * the zoom below 14 path and by each non-empty map list load, and a move that finishes while
     * it is set is ignored.
     */
    private boolean isConnecting;
    DisplayMetrics dm = new DisplayMetrics();
    /**
     * Last map centre used for redraw decisions. It starts at the saved city coordinates, is
     * replaced by each accepted map move, and is the default centre for the location listener.
     */
    LatLng currentLatLon;
    private LinearLayout llLocation;
    /**
     * The screen corners can only be projected once the map has laid out, so the initial bounds
     * are computed here rather than in initView.
     */
    private BaiduMap.OnMapLoadedCallback loadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            getLocationLT();
            getLocationRB();
        }
    };
    private SuggestionSearch mSuggestionSearch;
    private LocationManager lm;
    /**
     * streetList holds every property of every area from the last map list. streetResultList holds
     * the subset inside the current bounds and is rebuilt by setStreetListOne.
     */
    private List<HousingCluesMapDataVO> streetList = new ArrayList<>();
    private List<HousingCluesMapDataVO> streetResultList = new ArrayList<>();
    /**
     * Visible bounds used by setStreetListOne. They are set first from the screen corners on map
     * load and then from each accepted map status change.
     */
    LatLng southwest, northeast;
    /**
     * The centre that the location listener animates to.
     */
    private double latitude = 0, longitude = 0;
    /**
     * The last device fix, which stays 0 until one arrives. The locate button uses it.
     */
    private double myLatitude = 0.0, myLongitude = 0.0;

    /**
     * Set by the locate button so that the next location fix centres on the device instead of
     * currentLatLon. The listener clears it after one use.
     */
    private boolean isCurrentLocation = false;
    /**
     * Zoom recorded from the last accepted map move. Its starting value of 11 is below 14, so the
     * first location fix draws area markers.
     */
    private float zoom = 11;
    private boolean isFirstIn = true;
    private String city = "";
    /**
     * Page of the bottom list, counted from 1 with 10 items per page.
     */
    private int pageNumSeach = 1;
    private int searchType = 0;
    /**
     * Server flag copied from each list response, where 1 means another page exists. Load-more
     * stops without a request at any other value.
     */
    private int hasMore = 1;
    /**
     * Backing list of the bottom adapter. The item click handler indexes into it, so it must
     * remain the list that the adapter shows.
     */
    private List<HousingBean> mSeachList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_house);
        initView();
    }

    private void initView() {
        setImmersionBar();
        mmkv = MMKV.mmkvWithID("app_mmkv_storage");
        mParams = new HttpParams();
        mParamMap = new HashMap<>();
        rlSeachAll = findViewById(R.id.rl_seach_all);
        ivBack = findViewById(R.id.iv_back);
        etSearch = findViewById(R.id.et_search);
        filter_box_rl = findViewById(R.id.filter_box_rl);
        qyRl = findViewById(R.id.qy_rl);
        qyTv = findViewById(R.id.qy_tv);
        qyIv = findViewById(R.id.qy_iv);
        hxRl = findViewById(R.id.hx_rl);
        hxTv = findViewById(R.id.hx_tv);
        hxIv = findViewById(R.id.hx_iv);
        zjRl = findViewById(R.id.zj_rl);
        zjTv = findViewById(R.id.zj_tv);
        zjIv = findViewById(R.id.zj_iv);
        moreRl = findViewById(R.id.more_rl);
        moreTv = findViewById(R.id.more_tv);
        moreIv = findViewById(R.id.more_iv);
        pxRl = findViewById(R.id.px_rl);
        pxTv = findViewById(R.id.px_tv);
        pxIv = findViewById(R.id.px_iv);
        sxRl = findViewById(R.id.sx_rl);
        sxTv = findViewById(R.id.sx_tv);
        sxIv = findViewById(R.id.sx_iv);
        mSmartRefresh = findViewById(R.id.smartRefresh);
        mRecyclerView = findViewById(R.id.Recycler_View);
        slidingLayout = findViewById(R.id.sliding_layout);
        tv_property_addr = findViewById(R.id.tv_property_addr);
        tv_low_price = findViewById(R.id.tv_low_price);
        tv_property_count = findViewById(R.id.tv_property_count);
        ivBack.setOnClickListener(this);
        qyRl.setOnClickListener(this);
        hxRl.setOnClickListener(this);
        zjRl.setOnClickListener(this);
        moreRl.setOnClickListener(this);
        pxRl.setOnClickListener(this);
        sxRl.setOnClickListener(this);
        // The order tab is hidden, but initPopupWindow still builds its popup.
        pxRl.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the search box updates the query and requests the map list at once,
                // so there is one request per change. Clearing the box removes the search key, and
                // the unfiltered list comes back.
                String content = s.toString().trim();
                if (content.length() > 0) {
                    mParams.put("search", content);
                    mParamMap.put("search", content);
                } else {
                    mParams.remove("search");
                    mParamMap.remove("search");
                }
                Logger.d("getMapList \u4f4d\u7f6e 1");
                getMapList();
            }
        });

        mMapView = findViewById(R.id.map_view);
        llLocation = findViewById(R.id.ll_location);
        tvLocation = findViewById(R.id.tv_location);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(loadedCallback);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener());
        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centres on the last device fix, which is (0, 0) before any fix arrives. The flag
                // also makes the next fix, if one comes, centre on the device.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(myLatitude, myLongitude));
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                isCurrentLocation = true;
            }
        });
        // Saved city coordinates are stored as strings with a default of "0". Double.parseDouble
        // throws NumberFormatException on a value that is not numeric.
        String s_lat = mmkv.getString("city_latitude", "0");
        double d_lat = Double.parseDouble(s_lat);
        String s_lng = mmkv.getString("city_longitude", "0");
        double d_lng = Double.parseDouble(s_lng);
        // The first fix must centre on currentLatLon rather than on the device position.
        isCurrentLocation = false;
        currentLatLon = new LatLng(d_lat, d_lng);
        Logger.d("currentLatLon " + d_lat + "  " + currentLatLon.longitude);
        Logger.d("currentLatLon " + currentLatLon.latitude + "  " + currentLatLon.longitude);
        // Filter options and the map list load in parallel. The popups exist only after the filter
        // response succeeds, while initPopup wires the bottom list at once.
        getSiftList();
        Logger.d("getMapList \u4f4d\u7f6e 2");
        getMapList();
        initPopup();
    }

    private void initPopup() {
        // The slide callbacks only log. The panel state is driven by initFBTitle, which collapses
        // it, and by getSearchList, which anchors it on page 1.
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Logger.d("onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Logger.d("onPanelStateChanged " + newState);
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("getSeachList \u4f4d\u7f6e 2");
                // Reloads page 1 for the selected property. finishRefresh is called straight away,
                // before the response arrives, so the spinner does not wait for the data.
                pageNumSeach = 1;
                getSearchList(propertyAdrrName);
                mSmartRefresh.finishRefresh();
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response reported no further page, a notice is shown and the
                // loader stops without a request. Otherwise the page number is advanced before the
                // request is made.
                if (hasMore != 1) {
                    ToasterUtils.show("\u6682\u65e0\u66f4\u591a\u6570\u636e");
                    mSmartRefresh.finishLoadMore();
                    return;
                }
                Logger.d("getSeachList \u4f4d\u7f6e 3");
                pageNumSeach++;
                getSearchList(propertyAdrrName);
                mSmartRefresh.finishLoadMore();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MapBottomListAdapter(this, mSeachList);
        mRecyclerView.setAdapter(mAdapter);
        // Opens the detail screen with the tapped house's business type and room id as extras.
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HousingBean item = mSeachList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("businessType", item.getBusinessType());
                bundle.putLong("roomId", item.getRoomId());
                CommExtKt.toStartActivity(HouseDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Called on every successful filter response. Each call builds new windows and replaces the
     * fields. The layout tab and the more tab use the same popup layout with different content.
     */
    private void initPopupWindow() {
        one_PopupWindow = showPopupAreaOrder(qyRl);
        two_PopupWindow = ShowPopupLayout(hxRl);
        three_PopupWindow = showPopupPrice(zjRl);
        four_PopupWindow = showPopupMore(moreRl);
        five_PopupWindow = showPopupAreaOrder(pxRl);
    }

    /**
     * Builds the full-screen dropdown shared by the area and order tabs. The anchor's id decides
     * which filter group fills it, and only the first sub-list of that group is shown; a null or
     * empty group leaves the content unbound.
     */
    public CommonPopupWindow showPopupAreaOrder(final View v) {
        final CommonPopupWindow popupWindow1 = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout1)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        if (v.getId() == R.id.qy_rl) {
                            if (siftAreaBean != null && siftAreaBean.getList().size() > 0) {
                                List<SiftBean> data = siftAreaBean.getList().get(0).getList();
                                // Preselect the "any" entry the first time the popup opens
                                if (isShowFirstQy) {
                                    // Every entry whose title equals the default literal is marked
                                    // selected. The flag then flips, so reopening the popup keeps
                                    // the user's choice.
                                    for (SiftBean itemBean : data) {
                                        if ("\u4e0d\u9650".equals(itemBean.getTitle())) {
                                            itemBean.setSelected(true);
                                        }
                                    }
                                    isShowFirstQy = false;
                                }
                                popupArea(view, data, "qy");
                            }
                        } else if (v.getId() == R.id.px_rl) {
                            if (siftOrderBean != null && siftOrderBean.getList().size() > 0) {
                                List<SiftBean> data = siftOrderBean.getList().get(0).getList();
                                if (isShowFirstPx) {
                                    for (SiftBean itemBean : data) {
                                        if ("\u9ed8\u8ba4".equals(itemBean.getTitle())) {
                                            itemBean.setSelected(true);
                                        }
                                    }
                                    isShowFirstPx = false;
                                }
                                popupArea(view, data, "px");
                            }
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // Touch handling and the dismiss listener are attached before the window is returned, so
        // every way of closing it reloads the map list.
        setTouchArea(popupWindow1);
        return popupWindow1;
    }

    /**
     * Builds the layout-tab dropdown. Its content is the list of groups from the layout filter,
     * and popupLayout renders each group as a grid.
     */
    public CommonPopupWindow ShowPopupLayout(View view) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout4_more)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        if (siftLayoutBean != null && siftLayoutBean.getList().size() > 0) {
                            popupLayout(view, siftLayoutBean.getList(), "hx");
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        setTouchLayout(popupWindow);
        return popupWindow;
    }

    /**
     * Builds the price dropdown. The activity window is set to full opacity with dimming enabled,
     * and the popup is made focusable with the input method needed and resize mode set, so the two
     * price fields inside it can take keyboard input.
     */
    public CommonPopupWindow showPopupPrice(View view) {
        WindowManager.LayoutParams param = this.getWindow().getAttributes();
        param.alpha = 1f;
        this.getWindow().setAttributes(param);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        final CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout3_zj)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        if (siftPriceBean != null && siftPriceBean.getList().size() > 0) {
                            popupPrice(view, siftPriceBean.getList(), "zj");
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTouchPrice(popupWindow);
        return popupWindow;
    }

    /**
     * Builds the more-tab dropdown from every group of the more filter, provided that group list
     * is non-empty.
     */
    public CommonPopupWindow showPopupMore(final View v) {
        final CommonPopupWindow popupWindow1 = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout4_more)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        if (v.getId() == R.id.more_rl) {
                            if (siftMoreBean != null && siftMoreBean.getList().size() > 0) {
                                popupMore(view, siftMoreBean.getList(), "more");
                            }
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        setTouchMore(popupWindow1);
        return popupWindow1;
    }

    /**
     * Fills the single-choice list. Change animations are turned off so that notifyDataSetChanged
     * after a selection repaints the colours without a cross-fade. The tag selects both the
     * heading and which adapter field is set.
     */
    public void popupArea(final View contentView, List<SiftBean> data, String tag) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        TextView tv_popup_title = contentView.findViewById(R.id.tv_popup_title);
        RecyclerView recycle_view = contentView.findViewById(R.id.recycle_view);
        ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
        recycle_view.setLayoutManager(layoutManager);
        if (tag.equals(strQy)) {
            tv_popup_title.setText("\u533a\u57df\u9009\u62e9");
            initPopRecyclerViewArea(data, recycle_view, strQy);
        } else if (tag.equals(strPx)) {
            tv_popup_title.setText("\u6392\u5e8f");
            initPopRecyclerViewArea(data, recycle_view, strPx);
        }
    }

    public void popupLayout(final View contentView, List<SiftListBean> data, String tag) {
        RecyclerView recycle_view = contentView.findViewById(R.id.recycle_view);
        LinearLayout reset_layout = contentView.findViewById(R.id.reset);
        TextView confirm = contentView.findViewById(R.id.confirm);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
        recycle_view.setLayoutManager(layoutManager);
        initPopRecyclerViewLayout(data, recycle_view, strHx);
        reset_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every entry in every group and removes each entry's param1 key from
                // both maps, then empties the title. Dismissing the window runs initDownT, which
                // reloads the map list without these keys.
                for (SiftListBean listBean : data) {
                    List<SiftBean> list = listBean.getList();
                    for (SiftBean itemBean : list) {
                        itemBean.setSelected(false);
                        mParams.remove(itemBean.getParam1());
                        mParamMap.remove(itemBean.getParam1());
                    }
                }
                popAdapterHx.notifyDataSetChanged();
                paramHxValueTitle = "";
                if (two_PopupWindow != null) {
                    two_PopupWindow.dismiss();
                }
            }
        });
        // Each tap has already written its selection to the query, so confirm only dismisses the
        // popup, and the dismissal triggers the reload.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (two_PopupWindow != null) {
                    two_PopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Binds the price popup: a grid of preset ranges plus two free-text bounds that exclude each
     * other. Typing in either field clears all range selections, and picking a range empties both
     * fields.
     */
    public void popupPrice(final View contentView, List<SiftListBean> data, String tag) {
        TextView tv_popup_title = contentView.findViewById(R.id.tv_popup_title);
        final EditText et_zj_low = contentView.findViewById(R.id.et_zj_low);
        final EditText et_zj_high = contentView.findViewById(R.id.et_zj_high);
        RecyclerView recycle_view = contentView.findViewById(R.id.recycle_view);
        LinearLayout reset_layout = contentView.findViewById(R.id.reset);
        TextView confirm = contentView.findViewById(R.id.confirm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
        recycle_view.setLayoutManager(layoutManager);
        initPopRecyclerViewPrice(data, recycle_view, strZj, et_zj_low, et_zj_high);
        et_zj_low.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty bound deselects every range, removes their keys, stores the trimmed
                // text unparsed, and highlights the tab with the default price title. Clearing the
                // field removes only its own key and leaves the title set, so the tab stays
                // highlighted after both fields are emptied by hand.
                String content = s.toString().trim();
                if (content.length() > 0) {
                    // A typed price replaces any selected price range
                    for (SiftListBean listBean : data) {
                        List<SiftBean> list = listBean.getList();
                        for (SiftBean itemBean : list) {
                            itemBean.setSelected(false);
                            mParams.remove(itemBean.getParam1());
                            mParamMap.remove(itemBean.getParam1());
                        }
                    }
                    mParams.put(priceLow, content);
                    mParamMap.put(priceLow, content);
                    paramZjValueTitle = "\u79df\u91d1";
                    popAdapterZj.notifyDataSetChanged();
                } else {
                    mParams.remove(priceLow);
                    mParamMap.remove(priceLow);
                }
            }
        });
        et_zj_high.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (content.length() > 0) {
                    for (SiftListBean listBean : data) {
                        List<SiftBean> list = listBean.getList();
                        for (SiftBean itemBean : list) {
                            itemBean.setSelected(false);
                            mParams.remove(itemBean.getParam1());
                            mParamMap.remove(itemBean.getParam1());
                        }
                    }
                    mParams.put(priceHigh, content);
                    mParamMap.put(priceHigh, content);
                    paramZjValueTitle = "\u79df\u91d1";
                    popAdapterZj.notifyDataSetChanged();
                } else {
                    mParams.remove(priceHigh);
                    mParamMap.remove(priceHigh);
                }
            }
        });
        reset_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SiftListBean listBean : data) {
                    List<SiftBean> list = listBean.getList();
                    for (SiftBean itemBean : list) {
                        itemBean.setSelected(false);
                        mParams.remove(itemBean.getParam1());
                        mParamMap.remove(itemBean.getParam1());
                    }
                }
                popAdapterZj.notifyDataSetChanged();
                // resetParamsZj empties both fields, and their watchers then remove priceLow and
                // priceHigh through the empty branch, so the reset leaves no price key in the
                // query.
                resetParamsZj(et_zj_low, et_zj_high);
                if (three_PopupWindow != null) {
                    three_PopupWindow.dismiss();
                }
            }
        });
        // Choices are already in the query, so confirm only closes the popup, and the close
        // triggers the reload.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (three_PopupWindow != null) {
                    three_PopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Binds the more popup. Reset clears every group's choices and the tab title, and confirm only
     * dismisses because each tap already updated the query.
     */
    public void popupMore(final View contentView, List<SiftListBean> data, String tag) {
        RecyclerView recycle_view = contentView.findViewById(R.id.recycle_view);
        LinearLayout reset_layout = contentView.findViewById(R.id.reset);
        TextView confirm = contentView.findViewById(R.id.confirm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
        recycle_view.setLayoutManager(layoutManager);
        if (tag.equals(strMore)) {
            initPopRecyclerViewMore(data, recycle_view, strMore);
        }
        reset_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SiftListBean listBean : data) {
                    List<SiftBean> list = listBean.getList();
                    for (SiftBean itemBean : list) {
                        itemBean.setSelected(false);
                        mParams.remove(itemBean.getParam1());
                        mParamMap.remove(itemBean.getParam1());
                    }
                }
                popAdapterMore.notifyDataSetChanged();
                paramMoreValueTitle = "";
                if (four_PopupWindow != null) {
                    four_PopupWindow.dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (four_PopupWindow != null) {
                    four_PopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Dismisses the popup on touches outside its content and switches to
     * another tab when its header is touched.
     */
    private void setTouchArea(final CommonPopupWindow popupWindow) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // y is relative to the popup content, while rawX and rawY are screen coordinates
                // used for the tab hit tests.
                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // listTop holds the list's bottom edge. A press below it inside the popup, or
                    // above the bottom of the filter bar on screen, closes the popup.
                    int listTop = view.findViewById(R.id.recycle_view).getBottom();
                    int skuTop = filter_box_rl.getBottom();
                    Logger.i("\u4f60\u662f\u6b65\u9aa4 " + y + " == " + listTop + " == " + rawY + " == " + skuTop);
                    if (y > listTop || rawY < skuTop) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    // A press on the area header closes the popup, which reloads through the
                    // dismiss listener, and initUpT then shows it again. A press on the order
                    // header switches to the order popup in the same way.
                    if (PopUtils.isTouchPointInView(findViewById(R.id.qy_rl), rawX, rawY)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        initUpT(strQy, findViewById(R.id.qy_rl));
                    } else if (PopUtils.isTouchPointInView(findViewById(R.id.px_rl), rawX, rawY)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        initUpT(strPx, findViewById(R.id.px_rl));
                    }
                }
                // Returning false lets the popup keep handling the event, so taps on list items
                // still reach their click listeners.
                return false;
            }
        });
        // Every dismissal, whether by a selection, an outside tap, a header tap or a reset, runs
        // initDownT, which refreshes the titles and requests the map list.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    /**
     * Applies the same outside-touch rule as setTouchArea, measured against the bottom of the
     * submit_area view. Only the layout header reopens the popup.
     */
    private void setTouchLayout(final CommonPopupWindow popupWindow) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int listTop = view.findViewById(R.id.submit_area).getBottom();
                    int skuTop = filter_box_rl.getBottom();
                    Logger.i("\u4f60\u662f\u6b65\u9aa4 " + y + " == " + listTop + " == " + rawY + " == " + skuTop);
                    if (y > listTop || rawY < skuTop) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    if (PopUtils.isTouchPointInView(findViewById(R.id.hx_rl), rawX, rawY)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        initUpT(strHx, findViewById(R.id.hx_rl));
                    }
                }
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    /**
     * Applies the same rule to the price popup, using its submit_area view and the price header.
     */
    private void setTouchPrice(final CommonPopupWindow popupWindow) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int listTop = view.findViewById(R.id.submit_area).getBottom();
                    int skuTop = filter_box_rl.getBottom();
                    Logger.i("\u4f60\u662f\u6b65\u9aa4 " + y + " == " + listTop + " == " + rawY + " == " + skuTop);
                    if (y > listTop || rawY < skuTop) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    if (PopUtils.isTouchPointInView(findViewById(R.id.zj_rl), rawX, rawY)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        initUpT(strZj, findViewById(R.id.zj_rl));
                    }
                }
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    /**
     * Applies the same rule to the more popup, using its submit_area view and the more header.
     */
    private void setTouchMore(final CommonPopupWindow popupWindow) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int listTop = view.findViewById(R.id.submit_area).getBottom();
                    int skuTop = filter_box_rl.getBottom();
                    Logger.i("\u4f60\u662f\u6b65\u9aa4 " + y + " == " + listTop + " == " + rawY + " == " + skuTop);
                    if (y > listTop || rawY < skuTop) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    if (PopUtils.isTouchPointInView(findViewById(R.id.more_rl), rawX, rawY)) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        initUpT(strMore, findViewById(R.id.more_rl));
                    }
                }
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    /**
     * Single-choice adapter shared by area and order. Each row shows its title, highlighted when
     * selected. A tap clears every entry and selects the tapped one, so at most one entry stays
     * selected, even after the default preselection.
     */
    private void initPopRecyclerViewArea(List<SiftBean> data, RecyclerView recycle_view, String tag) {
        RBaseAdapter popAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup1, data) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, SiftBean siftBean) {
                TextView textview = baseViewHolder.getView(R.id.textview);
                textview.setText(siftBean.getTitle());
                if (siftBean.isSelected()) {
                    textview.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    textview.setTextColor(getResources().getColor(R.color.select_text_color));
                }
            }
        };
        recycle_view.setAdapter(popAdapter);
        if (tag.equals(strQy)) {
            popAdapterQy = popAdapter;
        } else if (tag.equals(strPx)) {
            popAdapterPx = popAdapter;
        }
        popAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                final SiftBean siftBean = data.get(i);
                for (SiftBean em : data) {
                    em.setSelected(false);
                }
                siftBean.setSelected(true);
                if (tag.equals(strQy)) {
                    paramQyValue = siftBean.getTitle();
                    // Area sends the title text itself under the entry's param1, and the same text
                    // becomes the tab title. Choosing the default literal sends it too, while
                    // initFBTitle shows the plain tab title for it.
                    mParams.put(siftBean.getParam1(), paramQyValue);
                    mParamMap.put(siftBean.getParam1(), paramQyValue);
                    popAdapterQy.notifyDataSetChanged();
                    if (one_PopupWindow != null) {
                        one_PopupWindow.dismiss();
                    }
                } else if (tag.equals(strPx)) {
                    paramPxValueTitle = siftBean.getTitle();
                    // Order sends the entry's integer content instead. A content of 1 makes
                    // initFBTitle show the default order title.
                    paramPxValue = siftBean.getContent();
                    mParams.put(siftBean.getParam1(), paramPxValue);
                    mParamMap.put(siftBean.getParam1(), paramPxValue);
                    popAdapterPx.notifyDataSetChanged();
                    // Both branches dismiss right after a choice, which triggers the reload.
                    if (five_PopupWindow != null) {
                        five_PopupWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * The outer adapter lists the filter groups, and each bind builds a fresh four-column inner
     * adapter over the group's entries. Selection is single within a group, but the tab title
     * keeps only the title of the entry tapped last.
     */
    private void initPopRecyclerViewLayout(List<SiftListBean> data, RecyclerView recycle_view, String tag) {
        RBaseAdapter popAdapter = new RBaseAdapter<SiftListBean>(R.layout.item_popup_more_out, data) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, SiftListBean item) {
                TextView tv_title = baseViewHolder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                RecyclerView recycle_view = baseViewHolder.getView(R.id.recycle_view);
                GridLayoutManager layoutManager = new GridLayoutManager(MapHouseActivity.this, 4);
                ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
                recycle_view.setLayoutManager(layoutManager);
                RBaseAdapter recyclerAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup_more_in, item.getList()) {
                    @Override
                    public void convert(BaseViewHolder holder, SiftBean data) {
                        TextView textview = holder.getView(R.id.textview);
                        textview.setText(data.getTitle());
                        if (data.isSelected()) {
                            textview.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.setGone(R.id.ll_select, false);
                            holder.setGone(R.id.ll_unselect, true);
                        } else {
                            textview.setTextColor(getResources().getColor(R.color.common_text_black));
                            holder.setGone(R.id.ll_select, true);
                            holder.setGone(R.id.ll_unselect, false);
                        }
                    }
                };
                recycle_view.setAdapter(recyclerAdapter);
                recyclerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        final SiftBean recyclerData = item.getList().get(i);
                        // Tapping the selected entry again clears it; otherwise select it alone in its group
                        if (recyclerData.isSelected()) {
                            recyclerData.setSelected(false);
                            // A deselection clears the key and the tab title, whatever is selected
                            // in other groups.
                            mParams.remove(recyclerData.getParam1());
                            mParamMap.remove(recyclerData.getParam1());
                            paramHxValueTitle = "";
                        } else {
                            List<SiftBean> dataList = item.getList();
                            for (SiftBean data : dataList) {
                                data.setSelected(false);
                            }
                            recyclerData.setSelected(true);
                            // The value sent is the entry's content under its param1 key. If two
                            // groups used the same param1, the later choice would overwrite the
                            // earlier one in both maps.
                            mParams.put(recyclerData.getParam1(), recyclerData.getContent());
                            mParamMap.put(recyclerData.getParam1(), recyclerData.getContent());
                            paramHxValueTitle = recyclerData.getTitle();
                        }
                        // Refreshing the outer adapter rebinds every group, which rebuilds each
                        // inner adapter from the updated selection flags.
                        popAdapterHx.notifyDataSetChanged();
                    }
                });
            }
        };
        recycle_view.setAdapter(popAdapter);
        popAdapterHx = popAdapter;
    }

    /**
     * Uses the same group grid as the layout popup, with the group headings hidden. The two
     * EditTexts are passed in so that a range choice can empty them.
     */
    private void initPopRecyclerViewPrice(List<SiftListBean> data, RecyclerView recycle_view, final String tag,
                                          final EditText et_zj_low, final EditText et_zj_high) {
        RBaseAdapter popAdapter = new RBaseAdapter<SiftListBean>(R.layout.item_popup_more_out, data) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, SiftListBean item) {
                TextView tv_title = baseViewHolder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                tv_title.setVisibility(View.GONE);
                RecyclerView recycle_view = baseViewHolder.getView(R.id.recycle_view);
                GridLayoutManager layoutManager = new GridLayoutManager(MapHouseActivity.this, 4);
                ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
                recycle_view.setLayoutManager(layoutManager);
                RBaseAdapter recyclerAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup_more_in, item.getList()) {
                    @Override
                    public void convert(BaseViewHolder holder, SiftBean data) {
                        TextView textview = holder.getView(R.id.textview);
                        textview.setText(data.getTitle());
                        if (data.isSelected()) {
                            textview.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.setGone(R.id.ll_select, false);
                            holder.setGone(R.id.ll_unselect, true);
                        } else {
                            textview.setTextColor(getResources().getColor(R.color.common_text_black));
                            holder.setGone(R.id.ll_select, true);
                            holder.setGone(R.id.ll_unselect, false);
                        }
                    }
                };
                recycle_view.setAdapter(recyclerAdapter);
                recyclerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        final SiftBean recyclerData = item.getList().get(position);
                        if (recyclerData.isSelected()) {
                            recyclerData.setSelected(false);
                            mParams.remove(recyclerData.getParam1());
                            mParamMap.remove(recyclerData.getParam1());
                            paramZjValueTitle = "";
                        } else {
                            List<SiftBean> dataList = item.getList();
                            for (SiftBean data : dataList) {
                                data.setSelected(false);
                            }
                            recyclerData.setSelected(true);
                            mParams.put(recyclerData.getParam1(), recyclerData.getContent());
                            mParamMap.put(recyclerData.getParam1(), recyclerData.getContent());
                            // A selected range replaces any typed price bounds
                            mParams.remove(priceLow);
                            mParamMap.remove(priceLow);
                            mParams.remove(priceHigh);
                            mParamMap.remove(priceHigh);
                            paramZjValueTitle = recyclerData.getTitle();
                            // Emptying the fields fires their watchers' empty branch, which
                            // removes the price keys again; those keys were already removed just
                            // above.
                            et_zj_low.setText("");
                            et_zj_high.setText("");
                        }
                        popAdapterZj.notifyDataSetChanged();
                    }
                });
            }
        };
        recycle_view.setAdapter(popAdapter);
        popAdapterZj = popAdapter;
    }

    /**
     * Uses the same grid for the more filter. Here the title becomes a fixed literal whenever any
     * entry is chosen, and any deselection clears it.
     */
    private void initPopRecyclerViewMore(List<SiftListBean> data, RecyclerView recycle_view, String tag) {
        RBaseAdapter popAdapter = new RBaseAdapter<SiftListBean>(R.layout.item_popup_more_out, data) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, SiftListBean item) {
                TextView tv_title = baseViewHolder.getView(R.id.tv_title);
                tv_title.setText(item.getTitle());
                RecyclerView recycle_view = baseViewHolder.getView(R.id.recycle_view);
                GridLayoutManager layoutManager = new GridLayoutManager(MapHouseActivity.this, 4);
                ((SimpleItemAnimator) recycle_view.getItemAnimator()).setSupportsChangeAnimations(false);
                recycle_view.setLayoutManager(layoutManager);
                RBaseAdapter recyclerAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup_more_in, item.getList()) {
                    @Override
                    public void convert(BaseViewHolder holder, SiftBean data) {
                        TextView textview = holder.getView(R.id.textview);
                        textview.setText(data.getTitle());
                        if (data.isSelected()) {
                            textview.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.setGone(R.id.ll_select, false);
                            holder.setGone(R.id.ll_unselect, true);
                        } else {
                            textview.setTextColor(getResources().getColor(R.color.common_text_black));
                            holder.setGone(R.id.ll_select, true);
                            holder.setGone(R.id.ll_unselect, false);
                        }
                    }
                };
                recycle_view.setAdapter(recyclerAdapter);
                recyclerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        final SiftBean recyclerData = item.getList().get(position);
                        if (recyclerData.isSelected()) {
                            recyclerData.setSelected(false);
                            mParams.remove(recyclerData.getParam1());
                            mParamMap.remove(recyclerData.getParam1());
                            paramMoreValueTitle = "";
                        } else {
                            List<SiftBean> dataList = item.getList();
                            for (SiftBean data : dataList) {
                                data.setSelected(false);
                            }
                            recyclerData.setSelected(true);
                            mParams.put(recyclerData.getParam1(), recyclerData.getContent());
                            mParamMap.put(recyclerData.getParam1(), recyclerData.getContent());
                            paramMoreValueTitle = "\u66f4\u591a";
                        }
                        popAdapterMore.notifyDataSetChanged();
                    }
                });
            }
        };
        recycle_view.setAdapter(popAdapter);
        popAdapterMore = popAdapter;
    }

    /**
     * Highlights the given filter tab and shows its popup below it.
     */
    private void initUpT(String tag, View view) {
        // A switch on these fields compiles because they are final Strings initialised with
        // literals, which makes them compile-time constants. An unknown tag matches no case and
        // does nothing.
        switch (tag) {
            case strHx:
                hxTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                hxIv.setImageResource(R.drawable.icon_list_up);
                // Each case highlights the tab text and switches its icon to icon_list_up before
                // showing the window that initPopupWindow created for it.
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(two_PopupWindow, view, 0);
                break;
            case strZj:
                zjTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                zjIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(three_PopupWindow, view, 0);
                break;
            case strMore:
                moreTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                moreIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(four_PopupWindow, view, 0);
                break;
            case strPx:
                pxTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                pxIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(five_PopupWindow, view, 0);
                break;
            case strQy:
                qyTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                qyIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(one_PopupWindow, view, 0);
                break;
            case strSx:
                sxTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                sxIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(six_PopupWindow, view, 0);
                break;
        }
    }

    /**
     * Resets every tab icon to icon_list_down, then hands over to initFBTitle, so each popup
     * dismissal ends in a map list request.
     */
    private void initDownT() {
        qyIv.setImageResource(R.drawable.icon_list_down);
        hxIv.setImageResource(R.drawable.icon_list_down);
        zjIv.setImageResource(R.drawable.icon_list_down);
        moreIv.setImageResource(R.drawable.icon_list_down);
        pxIv.setImageResource(R.drawable.icon_list_down);
        sxIv.setImageResource(R.drawable.icon_list_down);
        initFBTitle();
    }

    /**
     * Updates the filter tab titles from the current selection and reloads the map data.
     */
    private void initFBTitle() {
        // The area tab stays plain when nothing was chosen or when the default literal was chosen.
        // Any other title becomes the tab text.
        if (TextUtils.isEmpty(paramQyValue) || paramQyValue.equals("\u4e0d\u9650")) {
            qyTv.setTextColor(getResources().getColor(R.color.unselect_text_color));
            qyTv.setText("\u533a\u57df");
        } else {
            qyTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            qyTv.setText(paramQyValue);
        }
        if (TextUtils.isEmpty(paramHxValueTitle)) {
            hxTv.setTextColor(getResources().getColor(R.color.unselect_text_color));
            hxTv.setText("\u6237\u578b");
        } else {
            hxTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            hxTv.setText(paramHxValueTitle);
        }

        if (TextUtils.isEmpty(paramZjValueTitle)) {
            zjTv.setTextColor(getResources().getColor(R.color.unselect_text_color));
            zjTv.setText("\u79df\u91d1");
        } else {
            zjTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            zjTv.setText(paramZjValueTitle);
        }

        if (TextUtils.isEmpty(paramMoreValueTitle)) {
            moreTv.setTextColor(getResources().getColor(R.color.unselect_text_color));
            moreTv.setText("\u66f4\u591a");
        } else {
            moreTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            moreTv.setText(paramMoreValueTitle);
        }
        // The order tab uses its numeric value rather than the title, and a value of 1 shows the
        // plain tab.
        if (paramPxValue == 1) {
            pxTv.setTextColor(getResources().getColor(R.color.unselect_text_color));
            pxTv.setText("\u6392\u5e8f");
        } else {
            pxTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            pxTv.setText(paramPxValueTitle);
        }
        Logger.d("getMapList \u4f4d\u7f6e 3");
        // The bottom panel is collapsed before the map list reload starts.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        getMapList();
    }

    /**
     * Empties both price fields, which removes the price keys through their watchers, and clears
     * the price title. The numeric price fields are set to -1 and -9999.99.
     */
    private void resetParamsZj(EditText et_zj_low, EditText et_zj_high) {
        et_zj_low.setText("");
        et_zj_high.setText("");
        paramZjValueTitle = "";
        paramZjValue = -1;
        paramZjLowValue = -9999.99;
        paramZjHighValue = -9999.99;
    }

    /**
     * Requests the filter options with searchType 2 for the stored city, which is 20 when none is
     * stored. A parse failure, a non-200 code or a network error only shows a toast and leaves the
     * popups null.
     */
    private void getSiftList() {
        HttpParams httpParams = HttpUtils.getHttpParams();
        httpParams.put("searchType", 2);
        httpParams.put("cityId", mmkv.getInt("city_id", 20));
        HttpUtils.get(this, HttpUrl.getSiftList(), httpParams, new HttpCallBack() {
            @Override
            public void OnSucceess(String s) {
                Logger.d("getSiftList =  " + s);
                siftAllBean = GsonUtils.parseFromJson(s, SiftAllBean.class);
                if (siftAllBean == null) {
                    ToasterUtils.show("\u7f51\u7edc\u8bbf\u95ee\u5931\u8d25");
                    return;
                }
                // The code is compared as a string, so it must be "200" exactly. The five groups
                // are stored before initPopupWindow builds the windows from them.
                if ("200".equals(siftAllBean.getCode()) && siftAllBean.getData() != null) {
                    siftAreaBean = siftAllBean.getData().getArea();
                    siftLayoutBean = siftAllBean.getData().getLayout();
                    siftPriceBean = siftAllBean.getData().getPrice();
                    siftMoreBean = siftAllBean.getData().getMore();
                    siftOrderBean = siftAllBean.getData().getOrder();
                    initPopupWindow();
                } else {
                    ToasterUtils.show(siftAllBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("\u7f51\u7edc\u8fde\u63a5\u51fa\u9519");
            }

            @Override
            public void Before() {

            }

            @Override
            public void Finished() {

            }
        });
    }

    /**
     * Sends the shared query with the current city. An empty or missing area list only shows a
     * toast and leaves mapMode, streetList and the markers from the last success unchanged.
     */
    private void getMapList() {
        mParams.put("cityId", mmkv.getInt("city_id", 20));
        Logger.d("getMapList \u53c2\u6570= " + (new Gson().toJson(mParams)));
        HttpUtils.get(this, HttpUrl.getMapList(), mParams, new HttpCallBack() {
            @Override
            public void OnSucceess(String s) {
                Logger.d("getMapList = " + s);

                MapListBean mapListBean = GsonUtils.parseFromJson(s, MapListBean.class);
                if (mapListBean == null) {
                    ToasterUtils.show("\u7f51\u7edc\u8bbf\u95ee\u5931\u8d25");
                    return;
                }
                if ("200".equals(mapListBean.getCode()) && mapListBean.getData() != null) {
                    if (mapListBean.getData().getAreaList() != null && mapListBean.getData().getAreaList().size() != 0) {
                        mapMode = mapListBean.getData().getAreaList();
                        streetList.clear();
                        // Flattens every area's property list into streetList in area order. For
                        // example, areas with 3 and 2 properties give a list of 5.
                        for (int i = 0; i < mapMode.size(); i++) {
                            streetList.addAll(mapMode.get(i).getPropertyList());
                        }
                        // A new list clears the redraw guard, and drawing then waits for the
                        // permission check and a location fix. If permission is not granted, no
                        // markers are drawn for this response until a map move redraws.
                        isConnecting = false;
                        checkLocationPermission(MapHouseActivity.this);
                    } else {
                        ToasterUtils.show("\u4f60\u641c\u7d22\u7684\u5173\u952e\u8bcd\u65e0\u5339\u914d\u6570\u636e\uff0c\u8bf7\u91cd\u65b0\u641c\u7d22");
                    }
                } else {
                    ToasterUtils.show(mapListBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("\u7f51\u7edc\u8fde\u63a5\u51fa\u9519");
            }

            @Override
            public void Before() {

            }

            @Override
            public void Finished() {

            }
        });
    }

    /**
     * Called at the end of showMap. The status listener is set again on each call, replacing the
     * earlier one.
     */
    private void initMap() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LoggerUtil.d("\u5730\u56fe\u7ed3\u675f\u6539\u53d8\uff1a" + (new Gson().toJson(mapStatus)));
                // At an unchanged zoom, skip redrawing when the map moved only a little
                if (zoom == mapStatus.zoom && currentLatLon != null) {
                    // For example, with a stored zoom of 16.5 a pan of 300 m is ignored and a pan
                    // of 600 m redraws, and at zoom 15 a pan of up to 1000 m is ignored. If
                    // rounding pushes the acos argument above 1, getDistance returns NaN, every
                    // comparison fails, and the redraw goes ahead.
                    Double distance = getDistance(currentLatLon, mapStatus.target);
                    LoggerUtil.d("==== \u4f60\u7684 distance " + distance + " ==== " + zoom);
                    if (distance <= 1000 && zoom > 14 && zoom < 16)
                        return;
                    else if (distance <= 500 && zoom >= 16 && zoom < 17)
                        return;
                    else if (distance <= 200 && zoom >= 17 && zoom < 18)
                        return;
                    else if (distance < 10 && zoom <= 15) {
                        LoggerUtil.d("==== \u4f60\u7684 distance1 ");
                        return;
                    }
                }
                LoggerUtil.d("==== \u4f60\u7684 distance2 ");

                // Moves that finish while a redraw is in progress are dropped. An accepted move
                // records the zoom, the bounds and the centre before it redraws.
                if (!isConnecting) {
                    zoom = mapStatus.zoom;
                    if (southwest == mapStatus.bound.southwest && northeast == mapStatus.bound.northeast) {
                        return;
                    }
                    southwest = mapStatus.bound.southwest;
                    northeast = mapStatus.bound.northeast;
                    currentLatLon = mapStatus.target;
                    isConnecting = true;
                    LoggerUtil.d("==== \u4f60\u7684 distance2 ");
                    zoom = mapStatus.zoom;
                    // At zoom 14 or more the in-view properties are filtered and initShowMap then
                    // decides: at 14.5 the result is still area markers, because initShowMap draws
                    // properties only above 15. Below 14, area markers are drawn directly.
                    if (zoom >= 14) {
                        setStreetListOne();
                    } else if (zoom < 14) {
                        isConnecting = false;
                        initShowMap("zoom <= 15");
                    }
                }
            }
        });
        // Removing the listener before setting it keeps a single registration of the marker
        // listener across repeated redraws.
        mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * Marks property markers as shown, so the next marker tap selects a property instead of
     * zooming in.
     */
    private void initItemMap() {
        mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
        isShowMapItem = true;
    }

    /**
     * Projects the screen point at x 0 and y equal to the display height into map coordinates and
     * stores it in northeast. getLocationRB does the same for x equal to the width and y 0,
     * storing the result in southwest. Both reuse dm and run from the map-loaded callback.
     */
    private void getLocationLT() {
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point mPoint = new Point();
        mPoint.x = 0;
        mPoint.y = dm.heightPixels;
        northeast = mBaiduMap.getProjection().fromScreenLocation(mPoint);
        LoggerUtil.d("\u53f3\u4e0a\u7ecf\u7eac\u5ea6 x:" + northeast.latitude + "\uff0cy:" + northeast.longitude);
    }

    private void getLocationRB() {
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point mPoint = new Point();
        mPoint.x = dm.widthPixels;
        mPoint.y = 0;
        southwest = mBaiduMap.getProjection().fromScreenLocation(mPoint);
        LoggerUtil.d("\u53f3\u4e0b\u7ecf\u7eac\u5ea6 x:" + southwest.latitude + "\uff0cy:" + southwest.longitude);
    }

    /**
     * Keeps only the properties inside the visible map bounds and redraws the markers.
     */
    private void setStreetListOne() {
        LoggerUtil.d("setStreetListOne  ======= ");
        streetResultList.clear();
        for (int i = 0; i < streetList.size(); i++) {
            Double latitude = streetList.get(i).getLatitude();
            Double longitude = streetList.get(i).getLongitude();
            // The strict comparisons exclude properties lying exactly on an edge. A match also
            // needs southwest to be lower than northeast in both latitude and longitude.
            if (southwest.latitude < latitude && latitude < northeast.latitude
                    && southwest.longitude < longitude && longitude < northeast.longitude) {
                streetResultList.add(streetList.get(i));
            }
            // The redraw runs inside the loop, on the last index. With an empty streetList the
            // guard is therefore not cleared and the map is not redrawn.
            if (i == streetList.size() - 1) {
                LoggerUtil.d("setStreetListOne  =======1  " + (new Gson().toJson(streetResultList)));
                isConnecting = false;
                initShowMap("setStreetListOne");
            }
        }
    }

    /**
     * Hit test in screen coordinates with inclusive edges, using the measured size. A view at
     * (100, 200) measuring 50 by 40 accepts x from 100 to 150 and y from 200 to 240, and a null
     * view gives false.
     */
    public boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Clears every overlay and draws one bubble per area from mapMode. It marks the map as showing
     * areas, so taps zoom in, and then installs the status and marker listeners through initMap.
     */
    public void showMap() {
        isShowMapItem = false;
        mBaiduMap.clear();
        List<OverlayOptions> options = new ArrayList<>();
        if (mapMode.size() > 0) {
            for (HousingCluesMapDataVO data : mapMode) {
                LatLng center = new LatLng(data.getLatitude(), data.getLongitude());
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCheck", false);
                bundle.putSerializable("data", data);
                OverlayOptions option = new MarkerOptions()
                        .position(center)
                        .draggable(false)
                        .extraInfo(bundle)
                        .perspective(true)
                        .animateType(MarkerOptions.MarkerAnimateType.none)
                        .icon(getMarkerBitMap(data));
                options.add(option);
            }
        }
        mBaiduMap.addOverlays(options);
        initMap();
    }

    /**
     * Routes a redraw by the stored zoom. Above 15 the in-view properties become mapItemMode and
     * property markers are drawn; otherwise area markers are drawn. isShowMapItem is set to false
     * first, and the property path sets it back to true.
     */
    public void initShowMap(String msg) {
        LoggerUtil.d("initShowMap = " + msg);
        isShowMapItem = false;
        if (zoom > 15) {
            mapItemMode.clear();
            mapItemMode.addAll(streetResultList);
            LoggerUtil.d("===== \u4f60\u5b9a\u4f4d\u4e86\u51e0\u6b21\u4e86\u54c7 " + new Gson().toJson(mapItemMode));
            showItemMap();
        } else {
            LoggerUtil.d("===== \u4f60\u5b9a\u4f4d\u4e86\u51e0\u6b21\u4e86\u54c7 ");
            showMap();
        }
    }

    /**
     * Makes the map visible, clears it and draws one bubble per entry in mapItemMode. The selected
     * bubble is used only for the entry that is the same object as selectHousingCluesMapDataVO,
     * and an empty list leaves the map blank.
     */
    public void showItemMap() {
        mMapView.setVisibility(View.VISIBLE);
        mBaiduMap.clear();
        List<OverlayOptions> options = new ArrayList<>();
        if (mapItemMode.size() > 0) {
            for (HousingCluesMapDataVO data : mapItemMode) {
                LatLng center = new LatLng(data.getLatitude(), data.getLongitude());
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCheck", true);
                bundle.putSerializable("data", data);
                OverlayOptions option = new MarkerOptions()
                        .position(center)
                        .draggable(false)
                        .extraInfo(bundle)
                        .perspective(true)
                        .animateType(MarkerOptions.MarkerAnimateType.none)
                        .icon(data == selectHousingCluesMapDataVO ? getSelectMarkerBitMap(data, 0) : getItemMarkerBitMap(data, 0));
                options.add(option);
            }
        }
        mBaiduMap.addOverlays(options);
        initItemMap();
    }

    /**
     * Inflates the area bubble, fills in the area name and the house count with its unit literal,
     * and renders the view into a marker icon. A new view is inflated for each marker.
     */
    private BitmapDescriptor getMarkerBitMap(HousingCluesMapDataVO data) {
        View view = LayoutInflater.from(this).inflate(R.layout.text_bubble, null);
        LinearLayout mContentView = view.findViewById(R.id.mContentView);
        TextView tv_title = view.findViewById(R.id.text);
        TextView tv_content = view.findViewById(R.id.text2);
        tv_title.setText(data.getHouseAreaName());
        tv_content.setText(data.getHouseCount() + "\u5957");
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        return descriptor;
    }

    /**
     * Property bubble showing the name and the count, padded and joined by a separator, with the
     * arrow centred under the text.
     */
    private BitmapDescriptor getItemMarkerBitMap(HousingCluesMapDataVO data, int type) {
        String title = data.getPropertyAdrrName();
        View view = LayoutInflater.from(this).inflate(R.layout.text_bubble_item3, null);
        TextView tv_title = view.findViewById(R.id.text);
        BubbleLayout bubbleLayout = view.findViewById(R.id.bubbleLayout);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        iv_image.setVisibility(View.GONE);
        tv_title.setText("   " + title + " | " + data.getHouseCount() + "\u5957" + " ");
        // Point the bubble's arrow at the middle of the text
        String str = tv_title.getText().toString();
        // For example, text measuring 180 px puts the arrow at 90 px. Math.round of the half width
        // keeps the position an int.
        int r = Math.round(tv_title.getPaint().measureText(str) / 2);
        bubbleLayout.setLookPosition(r);

        if (str.length() >= 5) {
            bubbleLayout.setBubbleRadius(DensityUtil.dp2px(this, 20));
            bubbleLayout.setLookWidth(DensityUtil.dp2px(this, 8));
        } else {
            bubbleLayout.setBubbleRadius(DensityUtil.dp2px(this, 15));
            bubbleLayout.setLookWidth(DensityUtil.dp2px(this, 3));
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        return descriptor;
    }

    /**
     * Works like the property bubble, but inflates the selected layout and uses a different unit
     * literal after the count.
     */
    private BitmapDescriptor getSelectMarkerBitMap(HousingCluesMapDataVO data, int type) {
        String title = data.getPropertyAdrrName();
        View view = LayoutInflater.from(this).inflate(R.layout.text_bubble_select_item, null);
        BubbleLayout bubbleLayout = view.findViewById(R.id.bubbleLayout);
        TextView tv_title = view.findViewById(R.id.text);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        iv_image.setVisibility(View.GONE);
        tv_title.setText("   " + title + " | " + data.getHouseCount() + "\u95f4" + " ");
        String str = tv_title.getText().toString();
        int r = Math.round(tv_title.getPaint().measureText(str) / 2);
        bubbleLayout.setLookPosition(r);
        if (str.length() >= 5) {
            bubbleLayout.setBubbleRadius(DensityUtil.dp2px(this, 20));
            bubbleLayout.setLookWidth(DensityUtil.dp2px(this, 8));
        } else {
            bubbleLayout.setBubbleRadius(DensityUtil.dp2px(this, 15));
            bubbleLayout.setLookWidth(DensityUtil.dp2px(this, 3));
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        return descriptor;
    }

    /**
     * Starts locating when location access is granted, otherwise asks the user first.
     */
    private void checkLocationPermission(Activity activity) {
        int rc = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        } else {
            Logger.d("\u6388\u6743\u5931\u8d25");
            // Tag 1 lets setOnClickDialogListener recognise this dialog when the user answers it.
            new TipsDialog(1, this).show(getSupportFragmentManager(), "TipsDialog");
        }
    }

    @Override
    public void setOnClickDialogListener(int tag, Boolean isConfirm) {
        switch (tag) {
            case 1:
                if (isConfirm) {
                    checkPermission();
                }
                break;
        }
    }

    /**
     * Asks for coarse and fine location together. Locating starts only when both are granted;
     * otherwise a toast is shown and nothing is drawn.
     */
    private void checkPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] grantedPermissions) {
                        initLocate();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToasterUtils.show("\u60a8\u62d2\u7edd\u4e86\u4f4d\u7f6e\u6743\u9650\u7684\u4f7f\u7528\uff0c\u65e0\u6cd5\u8fdb\u884c\u8be5\u64cd\u4f5c");
                    }
                });
    }

    private void initLocate() {
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Privacy consent is set before the client is created. Any exception from the constructor
        // is rethrown as a RuntimeException.
        LocationClient.setAgreePrivacy(true);
        // Each map list load comes here: a client from an earlier load that has not reported yet
        // is stopped before the field is replaced.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        LocationClientOption option = new LocationClientOption();
        // Turns GPS on, asks for bd09ll coordinates for the map, sets a scan span of 100000 ms and
        // requests address data. The listener stops the client after its first fix.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(100000);
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qy_rl) {
            initUpT(strQy, v);
        } else if (v.getId() == R.id.hx_rl) {
            initUpT(strHx, v);
        } else if (v.getId() == R.id.zj_rl) {
            initUpT(strZj, v);
        } else if (v.getId() == R.id.more_rl) {
            initUpT(strMore, v);
        } else if (v.getId() == R.id.px_rl) {
            initUpT(strPx, v);
        } else if (v.getId() == R.id.sx_rl) {
            initUpT(strSx, v);
        } else if (v.getId() == R.id.iv_back) {
            EventBus.getDefault().post(new MainNoticeEvent(MainActivity.Companion.getCurrentNavPosition()));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MainNoticeEvent(MainActivity.Companion.getCurrentNavPosition()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    /**
     * Distance between two points in meters (spherical law of cosines).
     */
    public Double getDistance(LatLng latLng1, LatLng latLng2) {
        // The radius is in km, so s is in km after acos. 0.017453292519943295 is π/180, which
        // converts degrees to radians.
        double EARTH_RADIUS = 6378.137;
        double radLat1 = latLng1.latitude * 0.017453292519943295;
        double radLat2 = latLng2.latitude * 0.017453292519943295;
        double radLng1 = latLng1.longitude * 0.017453292519943295;
        double radLng2 = latLng2.longitude * 0.017453292519943295;
        double s = Math.acos(Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(radLng2 - radLng1)) * EARTH_RADIUS;
        // Below 1 km the metre value is kept unrounded. From 1 km on it is rounded to two decimals
        // with Locale.US, so Double.valueOf parses the decimal point on any device. For example,
        // points 0.01° of latitude apart on one meridian give 0.00017453 rad × 6378.137 = 1.1132
        // km, which is returned as 1113.19.
        if (s < 1) {
            s = s * 1000;
        } else {
            s = Double.valueOf(String.format(Locale.US, "%.2f", (s * 1000)));
        }
        return s;
    }

    /**
     * Posts a JSON body for the given property name, with page pageNumSeach, 10 items per page,
     * searchType 1 and the stored city. A fresh map is built for each call, so the filter query in
     * mParams does not apply here.
     */
    private void getSearchList(String msg) {
        mSearchParams = new HashMap<>();
        mSearchParams.put("pageNum", pageNumSeach);
        mSearchParams.put("pageCount", 10);
        mSearchParams.put("searchType", 1);
        mSearchParams.put("search", msg);
        mSearchParams.put("cityId", mmkv.getInt("city_id", 20));
        Logger.d("getSeachList \u53c2\u6570= " + (new Gson().toJson(mSearchParams)));
        HttpUtils.post(this, HttpUrl.getSearchList(), new Gson().toJson(mSearchParams), new HttpCallBack() {
            @Override
            public void OnSucceess(String s) {
                Logger.d("getSeachList = " + s);
                SeachListBean mapListBean = GsonUtils.parseFromJson(s, SeachListBean.class);
                if (mapListBean == null) {
                    ToasterUtils.show("\u7f51\u7edc\u8bbf\u95ee\u5931\u8d25");
                    return;
                }
                if ("200".equals(mapListBean.getCode()) && mapListBean.getData() != null) {
                    // Page 1 replaces the list and opens the panel at its anchor, while later
                    // pages append. hasMore is updated even when a page's list is null.
                    if (pageNumSeach == 1) {
                        mSeachList.clear();
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    }
                    if (mapListBean.getData().getList() != null) {
                        mSeachList.addAll(mapListBean.getData().getList());
                        mAdapter.setList(mSeachList);
                        mAdapter.notifyDataSetChanged();
                    }
                    hasMore = mapListBean.getData().getHasMore();
                } else {
                    ToasterUtils.show(mapListBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("\u7f51\u7edc\u8fde\u63a5\u51fa\u9519");
            }

            @Override
            public void Before() {

            }

            @Override
            public void Finished() {

            }
        });
    }

    /**
     * Fetches the summary for the named property and fills the panel header with its name, its
     * lowest price, and its area name with the count. A failure only shows a toast and keeps the
     * previous header.
     */
    private void getPropertyAdrr(String msg) {
        HttpParams httpParams = HttpUtils.getHttpParams();
        httpParams.put("search", msg);
        Logger.d("getPropertyAdrr \u53c2\u6570= " + (new Gson().toJson(httpParams)));
        HttpUtils.get(this, HttpUrl.getPropertyAdrr(), httpParams, new HttpCallBack() {
            @Override
            public void OnSucceess(String s) {
                Logger.d("getPropertyAdrr = " + s);
                MapSearchBean mapSearchBean = GsonUtils.parseFromJson(s, MapSearchBean.class);
                if (mapSearchBean == null) {
                    ToasterUtils.show("\u7f51\u7edc\u8bbf\u95ee\u5931\u8d25");
                    return;
                }
                if ("200".equals(mapSearchBean.getCode()) && mapSearchBean.getData() != null) {
                    tv_property_addr.setText(mapSearchBean.getData().getPropertyAdrrName());
                    tv_low_price.setText(mapSearchBean.getData().getLowPrice());
                    tv_property_count.setText(mapSearchBean.getData().getHouseAreaName() + " " + mapSearchBean.getData().getCount());
                } else {
                    ToasterUtils.show(mapSearchBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("\u7f51\u7edc\u8fde\u63a5\u51fa\u9519");
            }

            @Override
            public void Before() {

            }

            @Override
            public void Finished() {

            }
        });
    }

    @Override
    public void onAdressClick(int position, SuggestionResult.SuggestionInfo adressInfo) {
    }


    /**
     * Receives suggestion results and only logs them. A null result returns before its suggestions
     * are read.
     */
    class OnGetSuggestionResultListener implements com.baidu.mapapi.search.sug.OnGetSuggestionResultListener {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            Logger.d(new Gson().toJson(res));
            if (res == null) {
                return;
            }
            int size = res.getAllSuggestions().size();
        }
    }

    /**
     * Handles the fix requested by initLocate: it shows the device on the map, stops the client,
     * draws markers for the current zoom and centres the map.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The map view may already be destroyed
            if (location == null || mMapView == null) {
                return;
            }
            // The fix's accuracy radius and direction drive the my-location layer.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mMapView.showZoomControls(false);
            locType = location.getLocType();
            myLatitude = location.getLatitude();
            myLongitude = location.getLongitude();
            // Picks the centre: the device when the locate button asked for it, otherwise
            // currentLatLon, or the device when currentLatLon is null. The branches below may
            // replace this choice.
            if (isCurrentLocation) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                isCurrentLocation = false;
            } else {
                latitude = currentLatLon == null ? location.getLatitude() : currentLatLon.latitude;
                longitude = currentLatLon == null ? location.getLongitude() : currentLatLon.longitude;
            }
            location.getCity();
            MapStatus.Builder builder = new MapStatus.Builder();
            // The stored zoom is applied before drawing so that the marker choice below matches
            // the map; on the first fix it is 11.
            builder.zoom(zoom);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // Only a single fix is needed
            if (mLocationClient != null) {
                mLocationClient.stop();
            }
            BaiduMapOptions options = new BaiduMapOptions().zoomControlsEnabled(true);
            // Below zoom 14, area markers are drawn and the centre moves to the first area whose
            // coordinates are both non-zero. Otherwise the properties inside the bounds are drawn
            // and the centre moves to the first of them. The earlier centre survives only when no
            // such entry exists.
            if (zoom < 14) {
                showMap();
                // Center on the first area that has coordinates
                if (mapMode.size() > 0) {
                    for (HousingCluesMapDataVO data : mapMode) {
                        Logger.d("HousingCluesMapDataVO " + data.getLatitude() + "  " + data.getLongitude());
                        if (data.getLatitude() != 0 && data.getLongitude() != 0) {
                            latitude = data.getLatitude();
                            longitude = data.getLongitude();
                            break;
                        }
                    }
                }
            } else {
                // The list just loaded, filtered by the bounds in view
                setStreetListOne();
                // setStreetListOne has already redrawn through initShowMap, which at zoom 14 to 15
                // draws the area set. showItemMap below then clears that and draws the property
                // markers.
                mapItemMode.clear();
                mapItemMode.addAll(streetResultList);
                if (mapItemMode.size() > 0) {
                    latitude = mapItemMode.get(0).getLatitude();
                    longitude = mapItemMode.get(0).getLongitude();
                }
                showItemMap();
            }
            // The animation moves only the centre, and the zoom stays as set above.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }

        @Override
        public void onLocDiagnosticMessage(int diagnosticType, int diagnosticCode,
                                           String diagnosticMessage) {
            // Diagnostics from the location SDK are only logged.
            LoggerUtil.d("================ \u6570\u636e \u8fd4\u56de\u503c " + diagnosticType + "\u7c7b\u578b" + diagnosticCode + "\u95ee\u9898 " + diagnosticMessage);
        }
    }
}
