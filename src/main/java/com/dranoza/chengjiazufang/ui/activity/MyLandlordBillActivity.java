/*
 * Shows the landlord's bill statistics for one house, filtered by a year picked in a drop-down
 * popup. getBillList builds request params from the chosen year and from the house stored as JSON
 * in MMKV. On the first load, while mYear is -1, it also fills the popup's year list and adopts
 * the year the server marks as checked. Picking a year in the popup sets mYear and mSelectYearBean
 * and fetches again. A RefreshLBillList event with refresh true also fetches again.
 */
package com.dranoza.chengjiazufang.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dranoza.chengjiazufang.data.bean.LandlordHouseBean;
import com.dranoza.chengjiazufang.data.bean.LardlordBillItemBean;
import com.dranoza.chengjiazufang.data.bean.LardlordBillListBean;
import com.dranoza.chengjiazufang.data.bean.LardlordBillYearBean;
import com.dranoza.chengjiazufang.ui.adapter.MyLandlordBillListAdapter;
import com.dranoza.chengjiazufang.ui.adapter.RBaseAdapter;
import com.dranoza.chengjiazufang.utils.GsonUtils;
import com.dranoza.chengjiazufang.utils.PopUtils;
import com.dranoza.chengjiazufang.utils.ToasterUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//房东账单
public class MyLandlordBillActivity extends BaseJavaActivity implements View.OnClickListener {

    private TextView tvBarTitle;
    private ImageView ivBack;
    private ImageView iv_bar_right;
    private RelativeLayout rl_bill;
    private RelativeLayout rl_default;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRecyclerView;
    private MyLandlordBillListAdapter mAdapter;
    private LinearLayout filter_box_rl;
    private LinearLayout llRoomSx;
    private TextView tvBillYear;
    private ImageView ivBillYear;
    /**
     * Year filter popup, created once in initPopupWindow; it is shown under the filter bar and
     * closed when a year is picked.
     */
    private CommonPopupWindow one_PopupWindow;
    /**
     * A value of -1 means no year has been chosen: the request omits "year", and the next response
     * rebuilds the year list and picks its checked year.
     */
    private int mYear = -1;//房东账单列表，年份
    /**
     * Used as a switch case label in initUpT, so it must remain a constant with a literal value.
     */
    private final String strSx = "sx";
    /**
     * Each response replaces this reference with the server's list before it is handed to
     * mAdapter.
     */
    private List<LardlordBillItemBean> mBillList = new ArrayList<>();
    //房东账单，年份筛选列表
    private List<LardlordBillYearBean> mYearList = new ArrayList<>();
    //房东账单，年份筛选 适配器
    private RBaseAdapter billYearAdapter;
    /**
     * The year entry whose start, end and name the filter bar currently shows.
     */
    private LardlordBillYearBean mSelectYearBean;

    /**
     * Reused for every request and cleared at the start of each one.
     */
    private HttpParams mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_landlord_bill);
        setImmersionBar();

        initView();
    }

    private void initView(){

        ivBack = findViewById(R.id.iv_back);
        iv_bar_right = findViewById(R.id.iv_bar_right);
        tvBarTitle = findViewById(R.id.tv_bar_title);
        mSmartRefresh = findViewById(R.id.smartRefresh);
        mRecyclerView = findViewById(R.id.recyclerView);
        rl_bill = findViewById(R.id.rl_bill);
        rl_default = findViewById(R.id.rl_default);
        filter_box_rl = findViewById(R.id.filter_box_rl);
        llRoomSx = findViewById(R.id.ll_room_sx);
        tvBillYear = findViewById(R.id.tv_room_sx);
        ivBillYear = findViewById(R.id.iv_room_sx);

        tvBarTitle.setText(getString(R.string.my_bill));

        ivBack.setOnClickListener(this);
        llRoomSx.setOnClickListener(this);
        iv_bar_right.setOnClickListener(this);
        iv_bar_right.setVisibility(View.GONE);

        rl_bill.setVisibility(View.VISIBLE);
        rl_default.setVisibility(View.GONE);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    /**
     * The order matters: the adapter and mParams must exist before getBillList fills and sends
     * them, and the popup is built before the first request.
     */
    private void initData() {

        initAdapter();

        mParams = new HttpParams();

        initPopupWindow();

        getBillList();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mAdapter = new MyLandlordBillListAdapter(this, mBillList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    /**
     * 获取房东账单列表
     */
    private void getBillList() {
        // Clearing stops values from an earlier request carrying over; "year" is sent only after
        // one has been chosen.
        mParams.clear();
        if (mYear != -1) mParams.put("year", mYear);

        // If no house is stored, a blank LandlordHouseBean is used, so businessType and houseId
        // come from its default getters.
        String landlordChangeHouse = MMKV.mmkvWithID("app_mmkv_storage").getString("landlordChangeHouse", null);
        LandlordHouseBean landlordHouseBean = new LandlordHouseBean();
        if (landlordChangeHouse != null) {
            Gson gson = new Gson();
            landlordHouseBean = gson.fromJson(landlordChangeHouse, LandlordHouseBean.class);
        }

        mParams.put("businessType", landlordHouseBean.getBusinessType());
        mParams.put("houseId", landlordHouseBean.getHouseId());

        Logger.d("getBillListData 参数= "+ new Gson().toJson(mParams));
        HttpUtils.get(this, HttpUrl.getLardlordBillList(), mParams, new HttpCallBack() {
            @Override
            public void Before() {

            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void Finished() {

            }

            @Override
            public void OnSucceess(String data) {
                Logger.d("getBillListData = "+ data);
                LardlordBillListBean bean = GsonUtils.parseFromJson(data, LardlordBillListBean.class);
                if (bean == null) {
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                // The status code is compared as the string "200", not as a number.
                if ("200".equals(bean.getCode()) && bean.getData() != null) {

                    // The year list is rebuilt only while no year is chosen. The first entry with
                    // isCheck 1 becomes selected: with years [2022 unchecked, 2023 checked], mYear
                    // becomes 2023. If none is checked, mYear stays -1 and the next response
                    // repeats this step.
                    if (mYear == -1 && bean.getData().getYearList() != null) {
                        mYearList = bean.getData().getYearList();

                        for (LardlordBillYearBean yearBean : mYearList) {
                            if (yearBean.getIsCheck() == 1) {
                                yearBean.setSelected(true);
                                mYear = yearBean.getYear();
                                mSelectYearBean = yearBean;
                                break;
                            }
                        }

                        // The filter bar text reads "start 至 end（yearName）" and is set only when a
                        // checked year was found.
                        if (mSelectYearBean != null) {
                            tvBillYear.setText(mSelectYearBean.getStart()+" 至 "+mSelectYearBean.getEnd() + "（"+mSelectYearBean.yearName+"）");
                        }

                        billYearAdapter.setList(mYearList);
                        billYearAdapter.notifyDataSetChanged();
                    }

                    // When the response has no statistics, the cleared list is shown, so the list
                    // appears empty rather than stale.
                    mBillList.clear();
                    if (bean.getData().getYearStatistics() != null) {
                        mBillList = bean.getData().getYearStatistics();
                    }

                    mAdapter.setList(mBillList);
                    mAdapter.notifyDataSetChanged();

                } else {
                    ToasterUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 初始化 房间筛选弹窗
     */
    private void initPopupWindow() {
        one_PopupWindow = showPopupRoom();
    }

    public CommonPopupWindow showPopupRoom() {
        CommonPopupWindow popupWindow = new CommonPopupWindow
                .Builder(this)
                .setView(R.layout.popup_layout_landlord_bill)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                        // The popup's list is built from whatever mYearList holds when its view is
                        // created.
                        popupRoom(view, mYearList);
                    }
                })
                .setOutsideTouchable(true)
                .create();
        setTouchRoom(popupWindow);
        return popupWindow;
    }

    /**
     * @desc 初始化弹窗内的年份列表
     */
    public void popupRoom(View view, List<LardlordBillYearBean> data) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);

        //关闭item变更动画，点击刷新条目时不会闪烁。
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);

        initBillRoomRecyclerView(data, recyclerView);
    }

    /**
     * @param popupWindow 设置popUpWindow PopUpWindow外点击消失
     */
    private void setTouchRoom(final CommonPopupWindow popupWindow) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // y is relative to the touched popup view, while rawY and rawX are screen
                // coordinates.
                int y = (int) event.getY();
                int rawY = (int) event.getRawY();
                int rawX = (int) event.getRawX();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
                    int bottom = recyclerView.getBottom();

                    int left = filter_box_rl.getBottom();

                    Logger.i("你是步骤 "+y+" == "+bottom+" == "+rawY+" == "+left);
                    // A press below the bottom of the year list, or with a screen Y above the
                    // bottom of filter_box_rl, closes the popup.
                    if (y > bottom || rawY < left) {
                        //消失
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }

                    // A press inside qy_rl closes the popup, which resets the bar style through
                    // onDismiss. initUpT then highlights the bar and shows the popup again.
                    if (PopUtils.isTouchPointInView(findViewById(R.id.qy_rl), rawX, rawY)) {
                        //消失
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        initUpT(strSx, findViewById(R.id.ll_room_sx));
                    }
                }
                // Returning false lets the touch continue to the popup's own views, so taps on
                // year rows still reach their click listener.
                return false;
            }
        });
        //关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every way of closing the popup, including a year pick, restores the filter bar's
                // normal color and down arrow.
                initDownT();
            }
        });
    }

    private void initBillRoomRecyclerView(final List<LardlordBillYearBean> list, RecyclerView recyclerView) {
        RBaseAdapter<LardlordBillYearBean> baseQuickAdapter = new RBaseAdapter<LardlordBillYearBean>(R.layout.item_bill_room, list) {
            @Override
            public void convert(BaseViewHolder helper, LardlordBillYearBean item) {

                // The divider is hidden on every row; only the selected row shows the check icon
                // and the primary text color.
                helper.setGone(R.id.line, true);
                TextView textView = helper.getView(R.id.textview);
                textView.setText(item.yearName);
                if (item.isSelected()) {
                    textView.setTextColor(MyLandlordBillActivity.this.getResources().getColor(R.color.colorPrimary));
                    helper.setGone(R.id.iv_select, false);

                } else {
                    textView.setTextColor(MyLandlordBillActivity.this.getResources().getColor(R.color.common_text_black));
                    helper.setGone(R.id.iv_select, true);
                }

            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        billYearAdapter = baseQuickAdapter;
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps a single selection: every entry is cleared, then only the tapped one is
                // marked.
                for (LardlordBillYearBean yearBean : list) {
                    yearBean.setSelected(false);
                }

                LardlordBillYearBean yearBean = list.get(position);
                yearBean.setSelected(true);
                billYearAdapter.notifyDataSetChanged();
                tvBillYear.setText(yearBean.getStart()+" 至 "+yearBean.getEnd() + "（"+yearBean.yearName+"）");

                // The popup is closed before the new fetch; its dismiss listener restores the bar
                // style.
                if (one_PopupWindow != null && one_PopupWindow.isShowing()) {
                    one_PopupWindow.dismiss();
                }
                mSelectYearBean = yearBean;
                // mYear is no longer -1, so the fetch that follows keeps the current year list
                // instead of rebuilding it.
                mYear = mSelectYearBean.getYear();
                getBillList();
            }
        });
    }

    /**
     * @desc 展开年份筛选弹窗并高亮筛选栏
     */
    private void initUpT(String type, View view) {
        // Only the strSx type is handled; any other value does nothing.
        switch (type) {
            case strSx://筛选类型
                tvBillYear.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivBillYear.setImageResource(R.drawable.icon_list_up);

                // Shows the popup as a drop-down under the tapped view with no vertical offset.
                CommonPopupWindow.adapterApiV24ForShowAsDropDown(one_PopupWindow, view, 0);
                break;
        }
    }

    /**
     * @desc 恢复筛选栏样式
     */
    private void initDownT() {

        tvBillYear.setTextColor(getResources().getColor(R.color.sift_text_color));
        ivBillYear.setImageResource(R.drawable.icon_list_down);
    }

    @Override
    public void onClick(View v) {
        // The right image view is hidden and its click does nothing.
        if (v.getId() == R.id.iv_back) {//返回
            finish();

        } else if (v.getId() == R.id.ll_room_sx) {//选择年份
            initUpT(strSx, v);
        } else if (v.getId() == R.id.iv_bar_right) {//右侧图片

        }
    }

    /**
     * Delivered on the main thread; events with refresh false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLBillList event) {
        if (event.refresh) {
            getBillList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters so EventBus stops delivering refresh events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
