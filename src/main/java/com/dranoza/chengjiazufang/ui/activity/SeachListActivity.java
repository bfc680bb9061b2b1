/*
 * Shows a paged list of housing search results and lets the user narrow it with a text box and a
 * bar of filter tabs that open drop-down popups. The text watcher, pull-to-refresh, load-more and
 * the dismissal of any filter popup all end in getSearchList, which posts the shared mParams map
 * as JSON and either replaces or extends mSeachList depending on the page it asked for. The filter
 * choices come from getSiftList, and the popups are only built once that request succeeds, from
 * the groups it returned. Popup clicks change the selected flags on those beans and the keys in
 * mParams. Dismissing a popup then relabels the tabs and reloads page 1.
 */
package com.dranoza.chengjiazufang.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoza.chengjiazufang.R;
import com.dranoza.chengjiazufang.app.base.BaseJavaActivity;
import com.dranoza.chengjiazufang.common.net.HttpCallBack;
import com.dranoza.chengjiazufang.common.net.HttpUrl;
import com.dranoza.chengjiazufang.common.net.HttpUtils;
import com.dranoza.chengjiazufang.common.view.CommonPopupWindow;
import com.dranoza.chengjiazufang.data.bean.HousingBean;
import com.dranoza.chengjiazufang.data.bean.SeachListBean;
import com.dranoza.chengjiazufang.data.bean.SerializableMap;
import com.dranoza.chengjiazufang.data.bean.SiftAllBean;
import com.dranoza.chengjiazufang.data.bean.SiftBean;
import com.dranoza.chengjiazufang.data.bean.SiftListBean;
import com.dranoza.chengjiazufang.data.bean.SiftTopBean;
import com.dranoza.chengjiazufang.ui.adapter.RBaseAdapter;
import com.dranoza.chengjiazufang.ui.adapter.SeachListAdapter;
import com.dranoza.chengjiazufang.utils.GsonUtils;
import com.dranoza.chengjiazufang.utils.PopUtils;
import com.dranoza.chengjiazufang.utils.ToasterUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.hgj.mvvmhelper.ext.CommExtKt;

/**
 * Handles clicks for the back button and the six filter tabs itself. Popup content, touch handling
 * and list item clicks are wired through anonymous listeners created in the methods below.
 */
public class SeachListActivity extends BaseJavaActivity implements View.OnClickListener {

    /**
     * Key-value store opened in initView; both network requests read "city_id" from it, falling
     * back to 20 when the key is absent.
     */
    private MMKV mmkv;
    private RelativeLayout rlSeachAll;
    private EditText etSearch;
    private ImageView ivBack;
    private RelativeLayout filter_box_rl;
    private LinearLayout qyRl;
    private TextView qyTv;
    private ImageView qyIv;
    private LinearLayout hxRl;
    private TextView hxTv;
    private ImageView hxIv;
    private LinearLayout zjRl;
    private TextView zjTv;
    private ImageView zjIv;
    private LinearLayout moreRl;
    private TextView moreTv;
    private ImageView moreIv;
    private LinearLayout pxRl;
    private TextView pxTv;
    private ImageView pxIv;
    private LinearLayout sxRl;
    private TextView sxTv;
    private ImageView sxIv;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRecyclerView;
    private RelativeLayout emptyLayout;
    private View headerView;
    private LinearLayout llHeaderview;

    private SeachListAdapter mAdapter;

    /**
     * Filled by initPopupWindow after the filter request succeeds: one is area, two is layout,
     * three is price, four is more and five is sort. The click handlers test them for null before
     * dismissing.
     */
    private CommonPopupWindow one_PopupWindow, two_PopupWindow, three_PopupWindow, four_PopupWindow, five_PopupWindow, six_PopupWindow;

    /**
     * Filter definitions from the server response. Each SiftTopBean holds groups (SiftListBean),
     * and each group holds the selectable SiftBean items whose selected flags the popups toggle in
     * place.
     */
    private SiftAllBean siftAllBean;
    private SiftTopBean siftAreaBean;
    private SiftTopBean siftLayoutBean;
    private SiftTopBean siftPriceBean;
    private SiftTopBean siftMoreBean;
    private SiftTopBean siftOrderBean;
    /**
     * Outer adapters of the popup lists, kept so an item click can call notifyDataSetChanged on
     * the whole list after changing selected flags across it.
     */
    private RBaseAdapter popAdapterQy;
    private RBaseAdapter popAdapterHx;
    private RBaseAdapter popAdapterZj;
    private RBaseAdapter popAdapterMore;
    private RBaseAdapter popAdapterPx;
    private RBaseAdapter popAdapterSx;

    /**
     * Request body for the result list. Filter clicks add or remove keys named by
     * SiftBean.getParam1, the price boxes use priceLow/priceHigh, initData adds "search" and
     * "diamondsType", and getSearchList writes the paging keys. The whole map is serialised on
     * each request, so a key left here keeps filtering until something removes it.
     */
    private HashMap<String, Object> mParams;

    /**
     * Kept alongside mParams: grid picks store the item title under the same key, and typed price
     * bounds store the typed text.
     */
    private HashMap mParamMap;

    /**
     * Key names used for the typed rent bounds in both maps.
     */
    private String priceLow = "priceLow";
    private String priceHigh = "priceHigh";
    private int posResult = 0;

    /**
     * Area and sort popups use these to mark their default item as selected the first time their
     * content is built. Only the area and sort flags are read in this class.
     */
    private Boolean isShowFirstQy = true;
    private Boolean isShowFirstHx = true;
    private Boolean isShowFirstZj = true;
    private Boolean isShowFirstMore = true;
    private Boolean isShowFirstPx = true;
    private Boolean isShowFirstSx = true;

    /**
     * Tab label state read by initFBTitle. An empty value, or "不限" for the area, shows the tab's
     * fixed default label instead of the picked title.
     */
    private String paramQyLabel = "";
    private String paramQyValue = "";
    private String paramHxLabel = "";
    private String paramHxValueTitle = "";
    private String paramZjLabel = "";
    private String paramZjLowLabel = "priceLow";
    private String paramZjHighLabel = "priceHigh";
    private String paramZjValueTitle = "";
    private String paramPxLabel = "";
    private String paramPxValueTitle = "";
    /**
     * Sort content value from the last sort pick. Starting at 1 keeps the sort tab on its default
     * "排序" label until a pick with another content value.
     */
    private int paramPxValue = 1;
    private String paramMoreValueTitle = "";
    private int paramHxValue;
    private int paramZjValue;
    private double paramZjLowValue;
    private double paramZjHighValue;

    /**
     * Page the next request will ask for. Fresh searches set it back to 1, and it only moves
     * forward when a response carries a non-null list.
     */
    private int pageNum = 1;
    /**
     * Sent as "searchType" on each list request. Text edits and filter changes set it to 1, and
     * each successful response overwrites it with the server's value.
     */
    private int searchType = 0;
    /**
     * Copied from each successful response; load-more only sends a request while it equals 1.
     */
    private int hasMore = 1;
    /**
     * Backing list shared with mAdapter. A page-1 response clears it and later pages append to it.
     */
    private List<HousingBean> mSeachList = new ArrayList<>();

    private final String strQy = "qy";
    private final String strHx = "hx";
    private final String strZj = "zj";
    private final String strMore = "more";
    private final String strPx = "px";
    private final String strSx = "sx";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_list);
        setImmersionBar();
        initView();
    }

    /**
     * Order matters here: views and listeners are bound first and initData runs last. initData's
     * setText on the search box relies on the watcher below already being registered, and the
     * watcher relies on initData having created mParams.
     */
    private void initView() {
        mmkv = MMKV.mmkvWithID("app_mmkv_storage");
        rlSeachAll = (RelativeLayout) findViewById(R.id.rl_seach_all);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        etSearch = (EditText) findViewById(R.id.et_search);
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.Recycler_View);
        filter_box_rl = (RelativeLayout) findViewById(R.id.filter_box_rl);

        qyRl = (LinearLayout) findViewById(R.id.qy_rl);
        qyTv = (TextView) findViewById(R.id.qy_tv);
        qyIv = (ImageView) findViewById(R.id.qy_iv);

        hxRl = (LinearLayout) findViewById(R.id.hx_rl);
        hxTv = (TextView) findViewById(R.id.hx_tv);
        hxIv = (ImageView) findViewById(R.id.hx_iv);

        zjRl = (LinearLayout) findViewById(R.id.zj_rl);
        zjTv = (TextView) findViewById(R.id.zj_tv);
        zjIv = (ImageView) findViewById(R.id.zj_iv);

        moreRl = (LinearLayout) findViewById(R.id.more_rl);
        moreTv = (TextView) findViewById(R.id.more_tv);
        moreIv = (ImageView) findViewById(R.id.more_iv);

        pxRl = (LinearLayout) findViewById(R.id.px_rl);
        pxTv = (TextView) findViewById(R.id.px_tv);
        pxIv = (ImageView) findViewById(R.id.px_iv);

        sxRl = (LinearLayout) findViewById(R.id.sx_rl);
        sxTv = (TextView) findViewById(R.id.sx_tv);
        sxIv = (ImageView) findViewById(R.id.sx_iv);

        emptyLayout = (RelativeLayout) findViewById(R.id.rl_default);
        ivBack.setOnClickListener(this);
        qyRl.setOnClickListener(this);
        hxRl.setOnClickListener(this);
        zjRl.setOnClickListener(this);
        moreRl.setOnClickListener(this);
        pxRl.setOnClickListener(this);
        sxRl.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a new page-1 search, so typing "ab" sends two requests. Blank
                // text after trimming drops the key, so the server gets no search term instead of
                // an empty one.
                String seachText = s.toString().trim(); //返回编辑器的内容字符串
                if (seachText.length() > 0) {
                    mParams.put("search", seachText);
                } else {
                    mParams.remove("search");
                }
                Logger.d("getSeachList 位置 1");
                // Setting pageNum to 1 makes the response handler clear the current results
                // instead of appending to them.
                searchType = 1;
                pageNum = 1;
                getSearchList();

            }
        });

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Logger.d("getSeachList 位置 2");
                // A refresh keeps the current searchType, which is whatever the last response
                // returned, and only restarts paging. The spinner is stopped at once rather than
                // when the response arrives.
                pageNum = 1;
                getSearchList();
                mSmartRefresh.finishRefresh();
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum already points past the last loaded page, because a successful response
                // advanced it, so this requests the next page with the same filters.
                if (hasMore == 1) {
                    Logger.d("getSeachList 位置 3");
                    getSearchList();
                    mSmartRefresh.finishLoadMore();
                } else {
                    ToasterUtils.show("暂无更多数据");
                    mSmartRefresh.finishLoadMore();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is handed mSeachList itself; later appends are shown by notifyDataSetChanged
        // rather than by passing a new list.
        mAdapter = new SeachListAdapter(this, mSeachList);
        mRecyclerView.setAdapter(mAdapter);

        // The header is inflated without a parent and added once. Its ll_header child is shown or
        // hidden by each response according to the returned searchType.
        headerView = getLayoutInflater().inflate(R.layout.headerview_seach_list, null);
        mAdapter.addHeaderView(headerView);
        initHeaderView();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped item from mSeachList and opens the detail screen with its
                // businessType and roomId.
                HousingBean housingBean = mSeachList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("businessType", housingBean.getBusinessType());
                bundle.putLong("roomId", housingBean.getRoomId());
                CommExtKt.toStartActivity(HouseDetailsActivity.class, bundle);
            }
        });

        initData();
    }

    private void initData() {
        // Both maps are created here, before anything that writes to them can run.
        mParams = new HashMap<>();
        mParamMap = new HashMap<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Entries passed in by the caller become the starting filters. The "diamondsType" and
            // "search" puts below run afterwards, so they override any same-named keys from this
            // map.
            if (bundle.getSerializable("myMap") != null) {
                SerializableMap myMap = (SerializableMap) bundle.getSerializable("myMap");
                mParams.putAll(myMap.getMap());
                Logger.d("initData" + new Gson().toJson(mParams));
            }
            // A default of -1 marks the extra as absent, so a passed value of -1 is treated the
            // same as no value.
            if (bundle.getInt("diamondsType", -1) != -1) {
                mParams.put("diamondsType", bundle.getInt("diamondsType"));
            }
            // setText fires the search-box watcher, which trims the text, stores or removes
            // "search", and runs the first page-1 request. For that reason this branch does not
            // call getSearchList itself.
            mParams.put("search", bundle.getString("search"));
            etSearch.setText(bundle.getString("search"));
        } else {
            // With no extras there is no setText to trigger the watcher, so the first search is
            // started directly.
            Logger.d("getSeachList 位置 4");
            getSearchList();
        }
        // Filter definitions load in both branches; the popups do not exist until this request
        // succeeds.
        getSiftList();
    }

    @Override
    public void onClick(View v) {
        // Maps each tab container id to the key initUpT switches on, passing the tab as the anchor
        // for the drop-down.
        if (v.getId() == R.id.qy_rl) {
            initUpT("qy", v);

        } else if (v.getId() == R.id.hx_rl) {
            initUpT("hx", v);
        } else if (v.getId() == R.id.zj_rl) {
            initUpT("zj", v);
        } else if (v.getId() == R.id.more_rl) {
            initUpT("more", v);
        } else if (v.getId() == R.id.px_rl) {
            initUpT("px", v);
        } else if (v.getId() == R.id.sx_rl) {
            initUpT("sx", v);
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    private void initHeaderView() {
        // Keeps the inner header container so getSearchList can toggle its visibility.
        llHeaderview = (LinearLayout) headerView.findViewById(R.id.ll_header);
    }

    /**
     * Called only from the filter request's success path, so the popups are built from the groups
     * that response returned. Area and sort share one builder, which tells them apart by the
     * anchor view's id.
     */
    private void initPopupWindow() {

        one_PopupWindow = showPopupAreaOrder(qyRl);
        two_PopupWindow = ShowPopupLayout(hxRl);
        three_PopupWindow = showPopupPrice(zjRl);
        four_PopupWindow = showPopupMore(moreRl);
        five_PopupWindow = showPopupAreaOrder(pxRl);
    }

    //区域 / 排序弹窗
    public CommonPopupWindow showPopupAreaOrder(final View v) {
        //获取PopupWindow实例
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout1)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    // Fills the popup content when the builder inflates its view. It uses only the
                    // first group of the area or sort data and leaves the content empty when that
                    // data is missing or has no groups.
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        //获取view并进行相应的逻辑处理
                        if (v.getId() == R.id.qy_rl) {
                            if (siftAreaBean != null && siftAreaBean.getList().size() > 0) {
                                List<SiftBean> siftBeans = siftAreaBean.getList().get(0).getList();
                                // On the first build, the item titled "不限" (area) or "默认" (sort)
                                // is shown as selected. Only the flag changes; nothing is put into
                                // mParams, so the request does not change.
                                if (isShowFirstQy) {
                                    for (int i = 0; i < siftBeans.size(); i++) {
                                        if ("不限".equals(siftBeans.get(i).getTitle())) {
                                            siftBeans.get(i).setSelected(true);
                                        }
                                    }
                                    isShowFirstQy = false;
                                }
                                popupArea(view, siftBeans, "qy");
                            }

                        } else if (v.getId() == R.id.px_rl) {
                            if (siftOrderBean != null && siftOrderBean.getList().size() > 0) {
                                List<SiftBean> siftBeans = siftOrderBean.getList().get(0).getList();
                                if (isShowFirstPx) {
                                    for (int i = 0; i < siftBeans.size(); i++) {
                                        if ("默认".equals(siftBeans.get(i).getTitle())) {
                                            siftBeans.get(i).setSelected(true);
                                        }
                                    }
                                    isShowFirstPx = false;
                                }
                                popupArea(view, siftBeans, "px");
                            }

                        }

                    }
                })
                .setOutsideTouchable(true)
                .create();
        // Attaches the outside-tap and tab-switch handling and the dismiss listener that reloads
        // the results.
        setTouchArea(popupWindow);
        return popupWindow;
    }

    /**
     * Shared by the area and sort popups. On each ACTION_DOWN it may dismiss the popup or switch
     * to another tab's popup, and it always returns false so the popup's own touch and item-click
     * handling still run.
     */
    private void setTouchArea(final CommonPopupWindow mPopupWindow) {
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // y is relative to the popup's content view. rawY and rawX are screen coordinates,
                // compared against the filter bar and the tab bounds.
                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    // The list's bottom is in the popup content's coordinates, the same space as
                    // y. For example, with the list ending at 600, a tap at y 800 lies below the
                    // list and closes the popup.
                    View popupLayoutView = v.findViewById(R.id.recycle_view);
                    int bottom = popupLayoutView.getBottom();
                    int bottom2 = filter_box_rl.getBottom();
                    Logger.i("你是步骤 " + y + " == " + bottom + " == " + rawY + " == " + bottom2);

                    //点击内容区域以下或筛选栏以上时关闭弹窗
                    if (y > bottom || rawY < bottom2) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                    //区域按钮
                    if (PopUtils.isTouchPointInView(findViewById(R.id.qy_rl), rawX, rawY)) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        initUpT("qy", findViewById(R.id.qy_rl));
                    }
                    //默认排序按钮
                    else if (PopUtils.isTouchPointInView(findViewById(R.id.px_rl), rawX, rawY)) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        initUpT("px", findViewById(R.id.px_rl));
                    }

                }
                return false;
            }
        });

        // Every dismissal, even one with no change, goes through initDownT and so sends a fresh
        // page-1 search.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    public void popupArea(View view, List<SiftBean> seachBeans, String type) {
        // Builds a plain vertical list for the first group's items; the type only decides the
        // title text and which adapter field receives the new adapter.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(SeachListActivity.this, RecyclerView.VERTICAL, false);
        TextView tvPopupTitle = (TextView) view.findViewById(R.id.tv_popup_title);
        RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setLayoutManager(layoutManager);
        if (type.equals("qy")) {
            tvPopupTitle.setText("区域选择");
            initPopRecyclerViewArea(seachBeans, recycleView, "qy");
        } else if (type.equals("px")) {
            tvPopupTitle.setText("排序");
            initPopRecyclerViewArea(seachBeans, recycleView, "px");
        }
    }


    //户型弹窗
    public CommonPopupWindow ShowPopupLayout(final View v) {
        // Uses the same grouped layout as the more popup and passes every layout group, not just
        // the first.
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout4_more)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // With no layout data the popup opens with empty content.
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
     * Picks are written to mParams as soon as an item is tapped, so confirm only needs to close
     * the popup. Either way the dismiss listener then runs the search.
     */
    public void popupLayout(View view, List<SiftListBean> mDatas, String type) {
        View mView = view;
        RecyclerView recycleView = (RecyclerView) mView.findViewById(R.id.recycle_view);
        View reset = mView.findViewById(R.id.reset);
        View confirm = mView.findViewById(R.id.confirm);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(SeachListActivity.this, RecyclerView.VERTICAL, false);
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setLayoutManager(layoutManager);
        initPopRecyclerViewLayout(mDatas, recycleView, "hx");
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset walks every group and removes each item's param key from both maps, so no
                // layout filter survives into the reload triggered by the dismiss below.
                for (SiftListBean siftListBean : mDatas) {
                    List<SiftBean> data = siftListBean.getList();
                    for (SiftBean siftBean : data) {
                        siftBean.setSelected(false);
                        mParams.remove(siftBean.getParam1());
                        mParamMap.remove(siftBean.getParam1());
                    }
                }
                // Clearing the title makes initFBTitle fall back to the default "户型" label.
                popAdapterHx.notifyDataSetChanged();
                paramHxValueTitle = "";
                if (two_PopupWindow != null) {
                    two_PopupWindow.dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (two_PopupWindow != null) {
                    two_PopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Same rules as setTouchArea, but the lower edge is the bottom of the submit_area button bar,
     * and only the layout tab is watched for re-taps.
     */
    private void setTouchLayout(final CommonPopupWindow mPopupWindow) {
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    // Measuring from submit_area keeps taps on the reset and confirm buttons
                    // inside the popup.
                    View popupLayoutView = v.findViewById(R.id.submit_area);
                    int bottom = popupLayoutView.getBottom();
                    int bottom2 = filter_box_rl.getBottom();
                    Logger.i("你是步骤 " + y + " == " + bottom + " == " + rawY + " == " + bottom2);
                    //点击内容区域以下或筛选栏以上时关闭弹窗
                    if (y > bottom || rawY < bottom2) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                    //户型按钮
                    if (PopUtils.isTouchPointInView(findViewById(R.id.hx_rl), rawX, rawY)) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        initUpT("hx", findViewById(R.id.hx_rl));
                    }

                }
                return false;
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    //价格弹窗
    public CommonPopupWindow showPopupPrice(final View v) {

        //获取PopupWindow实例
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout3_zj)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    // Passes every price group to popupPrice; with no price data the content is
                    // left empty.
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        //获取view并进行相应的逻辑处理
                        if (siftPriceBean != null && siftPriceBean.getList().size() > 0) {
                            popupPrice(view, siftPriceBean.getList(), "zj");
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();

        // The popup must be focusable with the input method enabled, or the two rent boxes could
        // not receive keyboard input. Adjust-resize lets the content shrink when the keyboard
        // opens.
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setTouchPrice(popupWindow);
        return popupWindow;
    }

    /**
     * Same rules as setTouchLayout, measured against submit_area, with only the rent tab watched
     * for re-taps.
     */
    private void setTouchPrice(final CommonPopupWindow mPopupWindow) {
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    View popupLayoutView = v.findViewById(R.id.submit_area);
                    int bottom = popupLayoutView.getBottom();
                    int bottom2 = filter_box_rl.getBottom();
                    Logger.i("你是步骤 " + y + " == " + bottom + " == " + rawY + " == " + bottom2);
                    //点击内容区域以下或筛选栏以上时关闭弹窗
                    if (y > bottom || rawY < bottom2) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                    //租金按钮
                    if (PopUtils.isTouchPointInView(findViewById(R.id.zj_rl), rawX, rawY)) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        initUpT("zj", findViewById(R.id.zj_rl));
                    }

                }
                return false;
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    /**
     * The range grid and the two typed bounds exclude each other: typing a bound clears every grid
     * pick and its keys, and picking a range removes both bounds and empties the boxes. No request
     * is sent until the popup closes.
     */
    public void popupPrice(View view, List<SiftListBean> mDatas, String type) {
        View mView = view;
        final TextView tvPopupTitle = (TextView) mView.findViewById(R.id.tv_popup_title);
        final EditText etZjLow = (EditText) mView.findViewById(R.id.et_zj_low);
        final EditText etZjHigh = (EditText) mView.findViewById(R.id.et_zj_high);
        RecyclerView recycleView = (RecyclerView) mView.findViewById(R.id.recycle_view);
        View reset = mView.findViewById(R.id.reset);
        View confirm = mView.findViewById(R.id.confirm);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(SeachListActivity.this, RecyclerView.VERTICAL, false);
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setLayoutManager(layoutManager);
        initPopRecyclerViewPrice(mDatas, recycleView, "zj", etZjLow, etZjHigh);
        etZjLow.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only drops the typed bound, so clearing the field from code (a range
                // pick or reset) does not undo a grid choice.
                String etTextLow = s.toString().trim(); //返回编辑器的内容字符串
                // Runs on every keystroke. Typing "1500" passes through "1", "15" and "150" first,
                // and each pass unselects the whole grid, removes the grid keys and overwrites
                // priceLow, so only the final text remains in mParams.
                if (etTextLow.length() > 0) {
                    for (SiftListBean siftListBean : mDatas) {
                        List<SiftBean> data = siftListBean.getList();
                        for (SiftBean siftBean : data) {
                            siftBean.setSelected(false);
                            mParams.remove(siftBean.getParam1());
                            mParamMap.remove(siftBean.getParam1());
                        }
                    }
                    mParams.put(priceLow, etTextLow);
                    mParamMap.put(priceLow, etTextLow);
                    // A fixed "租金" label is used for typed bounds because they have no item title
                    // to show.
                    paramZjValueTitle = "租金";

                    popAdapterZj.notifyDataSetChanged();
                } else {
                    mParams.remove(priceLow);
                }
                Logger.d("getSeachList 位置 1");

            }
        });

        etZjHigh.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etTextHigh = s.toString().trim(); //返回编辑器的内容字符串
                // Mirrors the low-bound watcher for priceHigh: a non-blank entry clears the grid
                // picks and stores the text, and a blank entry drops the key from the request
                // body.
                if (etTextHigh.length() > 0) {
                    for (SiftListBean siftListBean : mDatas) {
                        List<SiftBean> data = siftListBean.getList();
                        for (SiftBean siftBean : data) {
                            siftBean.setSelected(false);
                            mParams.remove(siftBean.getParam1());
                            mParamMap.remove(siftBean.getParam1());
                        }
                    }
                    mParams.put(priceHigh, etTextHigh);
                    mParamMap.put(priceHigh, etTextHigh);
                    paramZjValueTitle = "租金";
                    popAdapterZj.notifyDataSetChanged();
                } else {
                    mParams.remove(priceHigh);
                }
                Logger.d("getSeachList 位置 1");

            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every grid pick and its keys before resetting the fields, so the dismiss
                // that follows reloads with no rent filter.
                for (SiftListBean siftListBean : mDatas) {
                    List<SiftBean> data = siftListBean.getList();
                    for (SiftBean siftBean : data) {
                        siftBean.setSelected(false);
                        mParams.remove(siftBean.getParam1());
                        mParamMap.remove(siftBean.getParam1());
                    }
                }
                popAdapterZj.notifyDataSetChanged();
                // setText("") inside fires the low and high watchers, which drop the typed bounds.
                resetParamsZj(etZjLow, etZjHigh);
                if (three_PopupWindow != null) {
                    three_PopupWindow.dismiss();
                }
            }
        });
        // Grid picks and typed bounds are already in mParams, so confirm only closes the popup,
        // and the dismiss listener runs the search.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (three_PopupWindow != null) {
                    three_PopupWindow.dismiss();
                }
            }
        });
    }

    //更多弹窗
    public CommonPopupWindow showPopupMore(final View v) {
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_layout4_more)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // Checks the anchor id as well as the data, so this content is only filled
                        // when the popup hangs from the more tab.
                        if (siftMoreBean != null && siftMoreBean.getList().size() > 0) {
                            if (v.getId() == R.id.more_rl) {
                                popupMore(view, siftMoreBean.getList(), "more");
                            }
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();

        setTouchMore(popupWindow);
        return popupWindow;
    }

    /**
     * Same reset and confirm behaviour as popupLayout, but over the more groups, and reset clears
     * the "更多" tab title.
     */
    public void popupMore(View view, List<SiftListBean> mDatas, String type) {
        View mView = view;
        final RecyclerView recycleView = (RecyclerView) mView.findViewById(R.id.recycle_view);
        View reset = mView.findViewById(R.id.reset);
        View confirm = mView.findViewById(R.id.confirm);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(SeachListActivity.this, RecyclerView.VERTICAL, false);
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setLayoutManager(layoutManager);
        if (type.equals("more")) {
            initPopRecyclerViewMore(mDatas, recycleView, "more");
        }
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes each item's param key from both maps across all groups, so the reload
                // after dismissal carries none of the more filters.
                for (SiftListBean siftListBean : mDatas) {
                    List<SiftBean> data = siftListBean.getList();
                    for (SiftBean siftBean : data) {
                        siftBean.setSelected(false);
                        mParams.remove(siftBean.getParam1());
                        mParamMap.remove(siftBean.getParam1());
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
            public void onClick(View view) {
                if (four_PopupWindow != null) {
                    four_PopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Same rules as setTouchLayout, measured against submit_area, with only the more tab watched
     * for re-taps.
     */
    private void setTouchMore(final CommonPopupWindow mPopupWindow) {
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {

                final int y = (int) event.getY();
                final int rawY = (int) event.getRawY();
                final int rawX = (int) event.getRawX();
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {

                    View popupLayoutView = v.findViewById(R.id.submit_area);
                    int bottom = popupLayoutView.getBottom();
                    int bottom2 = filter_box_rl.getBottom();
                    Logger.i("你是步骤 " + y + " == " + bottom + " == " + rawY + " == " + bottom2);

                    //点击内容区域以下或筛选栏以上时关闭弹窗
                    if (y > bottom || rawY < bottom2) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                    //更多按钮
                    if (PopUtils.isTouchPointInView(findViewById(R.id.more_rl), rawX, rawY)) {
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        initUpT("more", findViewById(R.id.more_rl));
                    }

                }
                return false;
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initDownT();
            }
        });
    }

    private void resetParamsQy() {
    }


    private void resetParamsLayout() {
    }

    /**
     * Clearing the fields fires both price watchers, which drop the typed bounds from mParams.
     * Emptying the title makes initFBTitle show the default "租金" label. The numeric fields are
     * written here only.
     */
    private void resetParamsZj(EditText etZjLow, EditText etZjHigh) {
        etZjLow.setText("");
        etZjHigh.setText("");
        paramZjValueTitle = "";
        paramZjValue = -1;
        paramZjLowValue = -9999.99;
        paramZjHighValue = -9999.99;

    }


    private void resetQyParamsMore() {
    }

    private void resetQyParamsPx() {

    }

    private void resetQyParamsSx() {

    }


    /**
     * Single-choice list for area or sort. Each tap clears every flag, selects the tapped item,
     * stores the value and closes the popup, and the dismissal runs the search.
     */
    private void initPopRecyclerViewArea(final List<SiftBean> mDatas, RecyclerView recycleView, final String types) {
        // The row is drawn from the selected flag alone, so a pick shows up only after the adapter
        // is notified.
        RBaseAdapter<SiftBean> adapter = new RBaseAdapter<SiftBean>(R.layout.item_popup1, mDatas) {
            @Override
            public void convert(BaseViewHolder holder, SiftBean item) {
                TextView tv_area = (TextView) holder.getView(R.id.textview);
                tv_area.setText(item.getTitle());
                if (item.isSelected()) {
                    tv_area.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_area.setTypeface(null, Typeface.BOLD);
                } else {
                    tv_area.setTextColor(getResources().getColor(R.color.select_text_color));
                    tv_area.setTypeface(null, Typeface.NORMAL);
                }
            }
        };
        recycleView.setAdapter(adapter);
        if (types.equals("qy")) {
            popAdapterQy = adapter;
        } else if (types.equals("px")) {
            popAdapterPx = adapter;
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final SiftBean mBean = mDatas.get(position);
                for (SiftBean siftBean : mDatas) {
                    siftBean.setSelected(false);
                }
                mBean.setSelected(true);
                if (types.equals("qy")) {
                    // The area value sent is the item title rather than its content. Picking "不限"
                    // stores "不限" under the item's param key, while the tab keeps its default "区域"
                    // label.
                    paramQyValue = mBean.getTitle();
                    mParams.put(mBean.getParam1(), paramQyValue);
                    popAdapterQy.notifyDataSetChanged();

                    if (one_PopupWindow != null) {
                        one_PopupWindow.dismiss();
                    }
                } else if (types.equals("px")) {
                    paramPxValueTitle = mBean.getTitle();
                    // The sort value sent is the item's integer content. Content 1 leaves the tab
                    // on its default label, and any other value shows the picked title.
                    paramPxValue = mBean.getContent();
                    mParams.put(mBean.getParam1(), paramPxValue);
                    popAdapterPx.notifyDataSetChanged();

                    if (five_PopupWindow != null) {
                        five_PopupWindow.dismiss();
                    }
                }

            }
        });

    }

    /**
     * Shows each layout group as a titled 4-column grid. Picks are single-choice within a group
     * and can be undone by tapping again. Only the tapped group's items are cleared, so several
     * groups can each hold one pick at the same time.
     */
    private void initPopRecyclerViewLayout(final List<SiftListBean> mDatas, RecyclerView recycleView, String type) {

        // convert builds a new grid manager and inner adapter on every bind, so
        // notifyDataSetChanged on the outer adapter redraws all inner grids from the current
        // selected flags.
        RBaseAdapter<SiftListBean> adapter = new RBaseAdapter<SiftListBean>(R.layout.item_popup_more_out, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, SiftListBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                RecyclerView mLlZpRecycleview = (RecyclerView) helper.getView(R.id.recycle_view);
                //设置管理器
                GridLayoutManager layoutManager = new GridLayoutManager(SeachListActivity.this, 4);
                ((SimpleItemAnimator)mLlZpRecycleview.getItemAnimator()).setSupportsChangeAnimations(false);
                mLlZpRecycleview.setLayoutManager(layoutManager);
                //设置适配器
                RBaseAdapter<SiftBean> commonAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup_more_in, item.getList()) {

                    @Override
                    public void convert(BaseViewHolder holder, SiftBean item) {
                        TextView tv_area = (TextView) holder.getView(R.id.textview);
                        tv_area.setText(item.getTitle());

                        if (item.isSelected()) {
                            tv_area.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.setGone(R.id.ll_select, false);
                            holder.setGone(R.id.ll_unselect, true);
                            tv_area.setTypeface(null, Typeface.BOLD);
                        } else {
                            tv_area.setTextColor(getResources().getColor(R.color.common_text_black));
                            holder.setGone(R.id.ll_select, true);
                            holder.setGone(R.id.ll_unselect, false);
                        }
                    }
                };

                mLlZpRecycleview.setAdapter(commonAdapter);
                commonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        //单选
                        final SiftBean mBean = item.getList().get(position);
                        // Tapping a selected item removes its key from both maps. Tapping an
                        // unselected one selects it alone in its group and sends its content,
                        // while mParamMap records its title.
                        if (mBean.isSelected()) {
                            mBean.setSelected(false);
                            mParams.remove(mBean.getParam1());
                            mParamMap.remove(mBean.getParam1());
                            paramHxValueTitle = "";
                        } else {
                            for (SiftBean siftBean : item.getList()) {
                                siftBean.setSelected(false);
                            }
                            mBean.setSelected(true);
                            mParams.put(mBean.getParam1(), mBean.getContent());
                            mParamMap.put(mBean.getParam1(), mBean.getTitle());
                            // The tab label shows the title of the most recent pick, whichever
                            // group it came from.
                            paramHxValueTitle = mBean.getTitle();
                        }
                        popAdapterHx.notifyDataSetChanged();
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);

        popAdapterHx = adapter;
    }

    /**
     * Same grouped 4-column grid as the layout popup, with the group titles hidden. It also takes
     * the two rent boxes so a range pick can empty them.
     */
    private void initPopRecyclerViewPrice(final List<SiftListBean> mDatas, RecyclerView recycleView, String type, final EditText etZjLow, final EditText etZjHigh) {

        RBaseAdapter<SiftListBean> adapter = new RBaseAdapter<SiftListBean>(R.layout.item_popup_more_out, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, SiftListBean item) {
                TextView tvListTitle = (TextView) helper.getView(R.id.tv_title);
                tvListTitle.setText(item.getTitle());
                tvListTitle.setVisibility(View.GONE);
                RecyclerView mLlZpRecycleview = (RecyclerView) helper.getView(R.id.recycle_view);
                //设置管理器
                GridLayoutManager layoutManager = new GridLayoutManager(SeachListActivity.this, 4);
                ((SimpleItemAnimator)mLlZpRecycleview.getItemAnimator()).setSupportsChangeAnimations(false);
                mLlZpRecycleview.setLayoutManager(layoutManager);
                //设置适配器
                RBaseAdapter<SiftBean> commonAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup_more_in, item.getList()) {

                    @Override
                    public void convert(BaseViewHolder holder, SiftBean item) {
                        TextView tv_area = (TextView) holder.getView(R.id.textview);
                        tv_area.setText(item.getTitle());

                        if (item.isSelected()) {
                            tv_area.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.setGone(R.id.ll_select, false);
                            holder.setGone(R.id.ll_unselect, true);
                            tv_area.setTypeface(null, Typeface.BOLD);
                        } else {
                            tv_area.setTextColor(getResources().getColor(R.color.common_text_black));
                            holder.setGone(R.id.ll_select, true);
                            holder.setGone(R.id.ll_unselect, false);
                        }
                    }
                };

                mLlZpRecycleview.setAdapter(commonAdapter);
                commonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        //单选
                        final SiftBean mBean = item.getList().get(position);
                        // A second tap on the picked range deselects it and clears the rent title,
                        // leaving no rent filter until a new pick or a typed bound.
                        if (mBean.isSelected()) {
                            mBean.setSelected(false);
                            mParams.remove(mBean.getParam1());
                            mParamMap.remove(mBean.getParam1());
                            paramZjValueTitle = "";

                        } else {
                            for (SiftBean siftBean : item.getList()) {
                                siftBean.setSelected(false);
                            }
                            mBean.setSelected(true);
                            mParams.put(mBean.getParam1(), mBean.getContent());
                            mParamMap.put(mBean.getParam1(), mBean.getTitle());
                            // A range pick replaces typed bounds in the request body. The fields
                            // are cleared below, and their watchers only drop the bounds, so this
                            // pick stays in place.
                            mParams.remove(priceLow);
                            mParams.remove(priceHigh);
                            paramZjValueTitle = mBean.getTitle();
                            etZjLow.setText("");
                            etZjHigh.setText("");
                        }

                        popAdapterZj.notifyDataSetChanged();
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);

        popAdapterZj = adapter;
    }

    /**
     * Same grouped single-choice grid as the layout popup, writing to the more title and adapter.
     */
    private void initPopRecyclerViewMore(final List<SiftListBean> mDatas, RecyclerView recycleView, String type) {

        RBaseAdapter<SiftListBean> adapter = new RBaseAdapter<SiftListBean>(R.layout.item_popup_more_out, mDatas) {
            @Override
            public void convert(BaseViewHolder helper, SiftListBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                RecyclerView mLlZpRecycleview = (RecyclerView) helper.getView(R.id.recycle_view);
                //设置管理器
                GridLayoutManager layoutManager = new GridLayoutManager(SeachListActivity.this, 4);
                ((SimpleItemAnimator)mLlZpRecycleview.getItemAnimator()).setSupportsChangeAnimations(false);
                mLlZpRecycleview.setLayoutManager(layoutManager);
                //设置适配器
                RBaseAdapter<SiftBean> commonAdapter = new RBaseAdapter<SiftBean>(R.layout.item_popup_more_in, item.getList()) {

                    @Override
                    public void convert(BaseViewHolder holder, SiftBean item) {
                        TextView tv_area = (TextView) holder.getView(R.id.textview);
                        tv_area.setText(item.getTitle());

                        if (item.isSelected()) {
                            tv_area.setTextColor(getResources().getColor(R.color.colorPrimary));
                            holder.setGone(R.id.ll_select, false);
                            holder.setGone(R.id.ll_unselect, true);
                            tv_area.setTypeface(null, Typeface.BOLD);
                        } else {
                            tv_area.setTextColor(getResources().getColor(R.color.common_text_black));
                            holder.setGone(R.id.ll_select, true);
                            holder.setGone(R.id.ll_unselect, false);
                        }
                    }
                };

                mLlZpRecycleview.setAdapter(commonAdapter);
                commonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        //单选
                        final SiftBean mBean = item.getList().get(position);
                        if (mBean.isSelected()) {
                            mBean.setSelected(false);
                            mParams.remove(mBean.getParam1());
                            mParamMap.remove(mBean.getParam1());
                            paramMoreValueTitle = "";
                        } else {
                            for (SiftBean siftBean : item.getList()) {
                                siftBean.setSelected(false);
                            }
                            mBean.setSelected(true);
                            mParams.put(mBean.getParam1(), mBean.getContent());
                            mParamMap.put(mBean.getParam1(), mBean.getTitle());
                            // Any pick sets the fixed label "更多" rather than a title, since
                            // several groups may hold picks at once.
                            paramMoreValueTitle = "更多";
                        }

                        popAdapterMore.notifyDataSetChanged();
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);

        popAdapterMore = adapter;
    }


    /**
     * Highlights the tab, flips its arrow up and shows the matching popup under the given anchor
     * with no horizontal offset. The popups were built by initPopupWindow, so this depends on the
     * filter request having succeeded.
     */
    private void initUpT(String typeString, View v) {
        switch (typeString) {
            case "qy":
                qyTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                qyIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(one_PopupWindow, v, 0);
                break;
            case "hx":
                hxTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                hxIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(two_PopupWindow, v, 0);
                break;
            case "zj":
                zjTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                zjIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(three_PopupWindow, v, 0);
                break;
            case "more":
                moreTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                moreIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(four_PopupWindow, v, 0);
                break;
            case "px":
                pxTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                pxIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(five_PopupWindow, v, 0);
                break;
            case "sx":
                sxTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                sxIv.setImageResource(R.drawable.icon_list_up);
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(six_PopupWindow, v, 0);
                break;
        }
    }

    /**
     * Called from each popup's dismiss listener. It resets every arrow, then initFBTitle restores
     * each tab's colour and label and reruns the search.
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

    private void initFBTitle() {

        // A tab shows its picked title in bold primary colour, or its fixed default label in the
        // unselected colour when nothing meaningful is picked.
        if (TextUtils.isEmpty(paramQyValue) || paramQyValue.equals("不限")) {
            qyTv.setTextColor(this.getResources().getColor(R.color.unselect_text_color));
            qyTv.setText("区域");
            qyTv.setTypeface(null, Typeface.NORMAL);

        } else {
            qyTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            qyTv.setText(paramQyValue);
            qyTv.setTypeface(null, Typeface.BOLD);

        }

        if (TextUtils.isEmpty(paramHxValueTitle)) {
            hxTv.setTextColor(this.getResources().getColor(R.color.unselect_text_color));
            hxTv.setText("户型");
            hxTv.setTypeface(null, Typeface.NORMAL);
        } else {
            hxTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            hxTv.setText(paramHxValueTitle);
            hxTv.setTypeface(null, Typeface.BOLD);
        }

        if (TextUtils.isEmpty(paramZjValueTitle)) {
            zjTv.setTextColor(this.getResources().getColor(R.color.unselect_text_color));
            zjTv.setText("租金");
            zjTv.setTypeface(null, Typeface.NORMAL);
        } else {
            zjTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            zjTv.setText(paramZjValueTitle);
            zjTv.setTypeface(null, Typeface.BOLD);
        }
        if (TextUtils.isEmpty(paramMoreValueTitle)) {
            moreTv.setTextColor(this.getResources().getColor(R.color.unselect_text_color));
            moreTv.setText("更多");
            moreTv.setTypeface(null, Typeface.NORMAL);
        } else {
            moreTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            moreTv.setText(paramMoreValueTitle);
            moreTv.setTypeface(null, Typeface.BOLD);
        }
        // Sort is keyed on its content value rather than its title, so a content of 1 counts as
        // the default even when that item has been tapped.
        if (paramPxValue == 1) {
            pxTv.setTextColor(this.getResources().getColor(R.color.unselect_text_color));
            pxTv.setText("排序");
            pxTv.setTypeface(null, Typeface.NORMAL);
        } else {
            pxTv.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            pxTv.setText(paramPxValueTitle);
            pxTv.setTypeface(null, Typeface.BOLD);
        }
        // Any filter change restarts from page 1 with searchType 1 and scrolls back to the top.
        // The list is cleared here, and the page-1 response clears it again before adding the new
        // results.
        pageNum = 1;
        searchType = 1;
        mSeachList.clear();
        Logger.d("getSeachList 位置 5");
        getSearchList();
        mRecyclerView.getLayoutManager().scrollToPosition(0);
    }

    /***
     * 获取筛选列表数据
     */
    private void getSiftList() {
        // searchType 2 goes to the filter-definition request only and is separate from the
        // searchType field used for results.
        HttpParams params = HttpUtils.getHttpParams();
        params.put("searchType", 2);
        params.put("cityId", mmkv.getInt("city_id", 20));

        // On code "200" with data, the five groups are stored and the popups are built from them.
        // Any other response shows the server message, and unparseable JSON shows a generic
        // failure toast.
        HttpUtils.get(this, HttpUrl.getSiftList(), params, new HttpCallBack() {
            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void OnSucceess(String response) {
                Logger.d("getSiftList =  " + response);
                siftAllBean = GsonUtils.parseFromJson(response, SiftAllBean.class);
                if (siftAllBean == null) {
                    ToasterUtils.show("网络访问失败");
                    return;
                }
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
            public void Before() {

            }

            @Override
            public void Finished() {

            }
        });
    }

    private void getSearchList() {
        // The paging keys are written into the shared map, so they stay there and each request
        // overwrites them with current values.
        mParams.put("pageNum", pageNum);
        // The page this request asks for; the response is handled against it, not the live field.
        final int requestPage = pageNum;
        // Ten results are asked for on each page.
        mParams.put("pageCount", 10);
        mParams.put("searchType", searchType);
        mParams.put("cityId", mmkv.getInt("city_id", 20));

        Logger.d("getSeachList 参数= " + new Gson().toJson(mParams));


        // The whole map is sent as a JSON body, including every filter key still present.
        HttpUtils.post(this, HttpUrl.getSearchList(), new Gson().toJson(mParams), new HttpCallBack() {
            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void OnSucceess(String response) {
                Logger.d("getSeachList = " + response);
                SeachListBean seachListBean = GsonUtils.parseFromJson(response, SeachListBean.class);
                if (seachListBean == null) {
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                if ("200".equals(seachListBean.getCode()) && seachListBean.getData() != null) {
                    // Only a page-1 response clears the list and decides between the empty view
                    // and the list. A null result list counts as empty, and an empty but non-null
                    // list keeps the list view.
                    if (requestPage == 1) {
                        mSeachList.clear();
                        if (seachListBean.getData().getList() == null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The returned searchType is stored and sent back on the next refresh or
                    // load-more. A value of 2 shows the header block, and any other value hides
                    // it.
                    searchType = seachListBean.getData().getSearchType();
                    if (seachListBean.getData().getSearchType() == 2) {
                        llHeaderview.setVisibility(View.VISIBLE);
                    } else {
                        llHeaderview.setVisibility(View.GONE);
                    }
                    // For example, a response to page 2 with 10 items grows a 10-item list to 20
                    // and sets pageNum to 3, so the next load-more asks for page 3.
                    if (seachListBean.getData().getList() != null) {
                        mSeachList.addAll(seachListBean.getData().getList());
                        mAdapter.setList(mSeachList);
                        mAdapter.notifyDataSetChanged();
                        pageNum = requestPage + 1;
                    } else if (requestPage == 1) {
                        // On page 1, a null list leaves the adapter with a new empty list;
                        // mSeachList is reassigned rather than cleared.
                        mSeachList = new ArrayList<>();
                        mAdapter.setList(mSeachList);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Decides whether the next load-more sends a request or only shows the
                    // "暂无更多数据" toast.
                    hasMore = seachListBean.getData().getHasMore();

                } else {
                    // A response that parses but carries another code, or no data, shows the
                    // server's message and leaves the list, paging and hasMore unchanged.
                    ToasterUtils.show(seachListBean.getMessage());
                }
            }

            @Override
            public void Before() {

            }

            @Override
            public void Finished() {

            }
        });
    }

}
