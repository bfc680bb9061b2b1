/*
 * Lists a tenant's bills for one room, lets the user filter them by bill type, select bills and
 * coupons, and then starts payment. onCreate binds the views and registers for EventBus, builds
 * the three lists, reads the current room from MMKV and fetches the bill types. When the types
 * arrive, the first one is selected and a BillListEvent is posted, whose subscriber loads the bill
 * list page by page. Pull to refresh, load more and type clicks reload through that same event.
 * Each change to the bill selection recomputes the totals and clears the chosen coupons. Coupon
 * clicks recompute the discounted total, and the confirm button sends the chosen ids to the
 * pay-before endpoint and opens the cashier screen with the reply.
 */
package com.dranoza.chengjiazufang.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dranoza.chengjiazufang.data.bean.BaseBean;
import com.dranoza.chengjiazufang.data.bean.BillBean;
import com.dranoza.chengjiazufang.data.bean.BillCouponBean;
import com.dranoza.chengjiazufang.data.bean.BillEarnestBean;
import com.dranoza.chengjiazufang.data.bean.BillListBean;
import com.dranoza.chengjiazufang.data.bean.BillPayBefordBean;
import com.dranoza.chengjiazufang.data.bean.PayInfoBean;
import com.dranoza.chengjiazufang.data.bean.SiftBillTypeBean;
import com.dranoza.chengjiazufang.data.bean.SiftBillTypeListBean;
import com.dranoza.chengjiazufang.data.bean.SiftRoomBean;
import com.dranoza.chengjiazufang.data.eventbus.BillListEvent;
import com.dranoza.chengjiazufang.data.eventbus.MainNoticeEvent;
import com.dranoza.chengjiazufang.ui.adapter.MyBillListAdapter;
import com.dranoza.chengjiazufang.ui.adapter.RBaseAdapter;
import com.dranoza.chengjiazufang.utils.ActivityNavigator;
import com.dranoza.chengjiazufang.utils.GsonUtils;
import com.dranoza.chengjiazufang.utils.ToasterUtils;
import com.flyco.roundview.RoundTextView;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick handles back, confirm and opening or closing the coupon panel, matched by view id.
 */
public class MyBillActivity extends BaseJavaActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView iv_bar_right;
    private TextView tvBarTitle;

    private RelativeLayout rl_bill, rl_default;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRecyclerView, rvBillType, rv_coupon;
    /**
     * Next page to request. getBillList resets it to 1 for a first load, and it goes up by one
     * after each reply that carries a list.
     */
    private int pageNum = 1;
    /**
     * Copied from each list reply. Load more only sends a request while this equals 1.
     */
    private int hasMore = 1;

    /**
     * Set once in initData from stored JSON, or left as an empty bean. Its ids fill every bill
     * list and payment request.
     */
    private SiftRoomBean currentRoomBean;
    private RoundTextView tv_confirm;

    private final String strSx = "sx";

    /**
     * mBillList is the same list object handed to mAdapter, so toggling isSelected on an entry
     * here is what the list shows after notifyDataSetChanged.
     */
    private List<SiftRoomBean> mSiftRoomList = new ArrayList<>();
    private List<SiftBillTypeBean> mBillTypeList = new ArrayList<>();
    private List<BillBean> mBillList = new ArrayList<>();
    /**
     * Each list reply replaces these two references, so the coupon adapter is given the current
     * list again whenever the panel opens.
     */
    private List<BillCouponBean> mVouchersList = new ArrayList<>();
    private List<BillEarnestBean> mEarnestList = new ArrayList<>();

    private RelativeLayout ll_coupon;
    private TextView tv_amount, tv_discount_amount, tv_coupon_info;
    private ImageView iv_close_coupon;

    private MyBillListAdapter mAdapter;
    private RBaseAdapter billTypeBtnAdapter;
    private RBaseAdapter vouchersAdapter;

    private HttpParams mParams;

    private CommonPopupWindow one_PopupWindow;

    // 当前支付类型， 房租、抵押金
    private int currentBillType = -99;
    /**
     * Sum of totalMoney over the selected bills, rebuilt by getTotalBillAmount. totalAmount is
     * this minus the checked coupons.
     */
    private double totalBillAmount = 0.00;
    private double totalAmount = 0.00;// 参与支付的合计总金额 - 优惠劵金额

    /**
     * Same sums, but bills whose payCount is 0 are left out. The coupon limit in getTotalAmount is
     * checked against these.
     */
    private double totalBillAmountNoDebt = 0.00;
    private double totalAmountNoDebt = 0.00;// 参与支付的合计总金额（未欠款） - 优惠劵金额

    /**
     * Face values of the checked coupons, summed again from zero on each recompute.
     */
    private double vouchersAmount = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view by id.
        setContentView(R.layout.activity_my_bill);
        setImmersionBar();
        initView();
    }

    private void initView() {

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册
            EventBus.getDefault().register(this);
        }

        ivBack = (ImageView) this.findViewById(R.id.iv_back);
        iv_bar_right = (ImageView) this.findViewById(R.id.iv_bar_right);
        tvBarTitle = (TextView) this.findViewById(R.id.tv_bar_title);
        tv_confirm = (RoundTextView) this.findViewById(R.id.tv_confirm);
        mSmartRefresh = (SmartRefreshLayout) this.findViewById(R.id.smartRefresh);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        rl_bill = (RelativeLayout) this.findViewById(R.id.rl_bill);
        rl_default = (RelativeLayout) this.findViewById(R.id.rl_default);
        rvBillType = (RecyclerView) this.findViewById(R.id.rv_bill_type);
        ll_coupon = (RelativeLayout) this.findViewById(R.id.ll_coupon);
        tv_amount = (TextView) this.findViewById(R.id.tv_amount);
        tv_discount_amount = (TextView) this.findViewById(R.id.tv_discount_amount);
        tv_coupon_info = (TextView) this.findViewById(R.id.tv_coupon_info);
        iv_close_coupon = (ImageView) this.findViewById(R.id.iv_close_coupon);
        rv_coupon = (RecyclerView) this.findViewById(R.id.rv_coupon);

        tvBarTitle.setText(getString(R.string.my_bill));
        ivBack.setOnClickListener(this);
        iv_bar_right.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        iv_close_coupon.setOnClickListener(this);
        tv_coupon_info.setOnClickListener(this);
        iv_bar_right.setVisibility(View.GONE);
        // setOnClickListener marks the coupon panel clickable even with a null listener, so taps
        // on it are consumed instead of reaching the list behind it.
        ll_coupon.setOnClickListener(null);

        rl_bill.setVisibility(View.VISIBLE);
        rl_default.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // The adapters must exist before the type request returns, because its success callback
        // fills billTypeBtnAdapter.
        initAdapter();

        // The room is stored as JSON under "tenantChangeHouse". Without it, an empty SiftRoomBean
        // is used and its getters supply the request params.
        String tenantChangeHouse = MMKV.mmkvWithID("app_mmkv_storage").getString("tenantChangeHouse", null);
        SiftRoomBean bean = new SiftRoomBean();
        currentRoomBean = tenantChangeHouse != null ? new Gson().fromJson(tenantChangeHouse, SiftRoomBean.class) : bean;

        // A single HttpParams is reused for every list request and cleared before each one.
        mParams = new HttpParams();
        getBillTypeList();
    }

    // 订单筛选类型拉取
    private void getBillTypeList() {
        HttpUtils.get(this, HttpUrl.getBillTypeList(), new HttpParams(), new HttpCallBack() {
            @Override
            public void Before() {

            }

            @Override
            public void OnSucceess(String json) {
                Logger.d("getBillTypeList = " + json);
                SiftBillTypeListBean types = GsonUtils.parseFromJson(json, SiftBillTypeListBean.class);
                if (null == types) { // 解析失败
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                // 200 请求正常获取到值，其他有错误的
                if ("200".equals(types.getCode()) && types.getData() != null) {
                    if (types.getData().getList() != null && !types.getData().getList().isEmpty()) {
                        // The first type is selected by default, and its type number becomes
                        // currentBillType, which enables getBillList.
                        mBillTypeList = types.getData().getList();
                        mBillTypeList.get(0).setSelected(true);
                        currentBillType = mBillTypeList.get(0).getType();
                        billTypeBtnAdapter.setList(mBillTypeList);
                        billTypeBtnAdapter.notifyDataSetChanged();

                        // 获取该房间下的所有账单
                        EventBus.getDefault().post(new BillListEvent(true));
                    } else {
                        ToasterUtils.show("未查询到账单类型");
                    }
                } else {
                    ToasterUtils.show(types.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void Finished() {

            }
        });
    }

    // 账单订单列表数据拉取
    private void getBillList(boolean first) {
        // -99 is the starting value, meaning no type has arrived from the server yet.
        if (currentBillType == -99) {
            // 当前订单未选择
            return;
        }

        // A first load restarts at page 1. The pageNum == 1 check in the reply then clears the old
        // list instead of appending to it.
        if (first) {
            pageNum = 1;
        }

        // Clearing first keeps keys from a previous request from carrying over.
        mParams.clear();
        mParams.put("pageNum", pageNum);
        // Pages hold 20 bills.
        mParams.put("pageCount", 20);

        mParams.put("companyId", currentRoomBean.getCompanyId());
        mParams.put("housingId", currentRoomBean.getHousingId());
        // tenantsId is sent only when present, unboxed to a long.
        if (currentRoomBean.getTenantsId() != null) {
            mParams.put("tenantsId", currentRoomBean.getTenantsId().longValue());
        }
        mParams.put("roomId", currentRoomBean.getRoomId());
        mParams.put("businessType", currentRoomBean.getBusinessType());

        mParams.put("type", currentBillType);

        Logger.d("getBillListData11 参数= " + new Gson().toJson(currentRoomBean));
        Logger.d("getBillListData 参数= " + new Gson().toJson(mParams));

        // The type and page are captured for the staleness check in the reply. For example, if the
        // user switches from type 1 to type 2 while page 1 of type 1 is loading, that reply
        // carries requestType 1 against currentBillType 2 and is ignored. Likewise, a second reply
        // for page 1 that arrives after pageNum has moved to 2 is ignored.
        final int requestType = currentBillType;
        final int requestPage = pageNum;
        HttpUtils.get(this, HttpUrl.getBillList(), mParams, new HttpCallBack() {
            @Override
            public void Before() {

            }

            @Override
            public void OnSucceess(String json) {
                Logger.d("getBillListData = " + json);
                // A reply for a type or page that is no longer current is dropped.
                if (requestType != currentBillType || requestPage != pageNum) {
                    return;
                }
                BillListBean billListBean = GsonUtils.parseFromJson(json, BillListBean.class);
                if (null == billListBean) { // 解析失败
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                // 200 请求正常获取到值，其他有错误的
                if ("200".equals(billListBean.getCode()) && billListBean.getData() != null) {

                    // Page 1 replaces the list and later pages append to it. Selections made on
                    // earlier pages are kept while more pages load.
                    if (pageNum == 1) {
                        mBillList.clear();
                    }

                    if (billListBean.getData().getList() != null) {
                        mBillList.addAll(billListBean.getData().getList());

                        mAdapter.setType(currentBillType);
                        mAdapter.setList(mBillList);
                        mAdapter.notifyDataSetChanged();
                        // pageNum moves on only when a list arrived. A reply with a null list
                        // leaves it unchanged, so the same page is requested again on the next
                        // load more.
                        pageNum++;
                    } else if (pageNum == 1) { // 对于无数据被第一页就没有数据的，需要将之前已有的数据清除
                        mAdapter.setList(new ArrayList<>());
                        mAdapter.notifyDataSetChanged();
                    }

                    // The coupon and deposit lists come with every page reply and are replaced,
                    // not merged, even on later pages.
                    if (billListBean.getData().getVouchersList() != null) { // 优惠券
                        mVouchersList = billListBean.getData().getVouchersList();
                    } else {
                        mVouchersList = new ArrayList<>();
                    }

                    if (billListBean.getData().getEarnestList() != null) { // 抵押金账单
                        mEarnestList = billListBean.getData().getEarnestList();
                    } else {
                        mEarnestList = new ArrayList<>();
                    }


                    // Recomputing the totals also unchecks every coupon, so the coupon panel is
                    // closed as well.
                    getTotalBillAmount();
                    hasMore = billListBean.getData().getHasMore();
                    ll_coupon.setVisibility(View.GONE);
                } else {
                    ToasterUtils.show(billListBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void Finished() {

            }
        });

    }

    // 第一步，账单支付
    private void payBefore() {
        if (currentRoomBean == null) {
            ToasterUtils.show("暂无账单数据");
            return;
        }

        // noneMatch is true for an empty list too, so with no bills loaded the user gets the same
        // prompt.
        if (mBillList.stream().noneMatch(BillBean::isSelected)) {
            ToasterUtils.show("请选择需要支付的账单");
            return;
        }

        // The request body is params serialized to JSON. payBefordBean is filled with the same
        // values alongside it.
        Map<String, Object> params = new HashMap();

        Map<String, Object> phoneParams = new HashMap();

        BillPayBefordBean payBefordBean = new BillPayBefordBean();

        payBefordBean.businessType = currentRoomBean.getBusinessType();
        payBefordBean.companyId = currentRoomBean.getCompanyId();

        params.put("businessType", currentRoomBean.getBusinessType());
        params.put("companyId", currentRoomBean.getCompanyId());
        params.put("payClientSource", "android");

        // The body depends on the type. For 1 and 3 it holds the selected bills as billArrears,
        // the checked coupon ids and every deposit id. For 2 it holds a single earnestId. Any
        // other type sends only businessType, companyId and payClientSource.
        if (currentBillType == 1) {
            List<BillPayBefordBean.BillArea> billArrears = new ArrayList<>();
            for (BillBean bill : mBillList) {
                // A BillArea is built for every bill, but only the selected ones are added.
                BillPayBefordBean.BillArea billArea = new BillPayBefordBean.BillArea();
                if (bill.isSelected()) {
                    billArea.billType = currentBillType;
                    billArea.billAndArrearsId = bill.getId();
                    billArrears.add(billArea);
                }
            }
            payBefordBean.billArrears = billArrears;
            params.put("billArrears", billArrears);

            List<Long> vouchersIds = new ArrayList<>();
            for (BillCouponBean vouchers : mVouchersList) {
                if (vouchers.isChecked()) {
                    vouchersIds.add(vouchers.getVid());
                }
            }
            payBefordBean.vouchersIds = vouchersIds;
            params.put("vouchersIds", vouchersIds);


            List<Long> earnestIds = new ArrayList<>();
            // Every deposit id from the last reply is sent, whether or not the user chose it.
            for (BillEarnestBean earnest : mEarnestList) { // 租金账单可选择抵押金账单
                earnestIds.add(earnest.getEarnestId());
            }
            payBefordBean.earnestIds = earnestIds;
            params.put("earnestIds", earnestIds);

        } else if (currentBillType == 2) {
            // Only one earnestId is sent. The item click lets only one deposit bill be selected at
            // a time.
            for (BillBean bill : mBillList) {
                // If more than one bill were selected, the last one would win, because each put
                // overwrites earnestId.
                if (bill.isSelected()) {
                    payBefordBean.earnestId = bill.getId();
                    params.put("earnestId", bill.getId());
                }
            }
        } else if (currentBillType == 3) {
            List<BillPayBefordBean.BillArea> billArrears = new ArrayList<>();
            for (BillBean bill : mBillList) {
                BillPayBefordBean.BillArea billArea = new BillPayBefordBean.BillArea();
                if (bill.isSelected()) {
                    // For type 3, billType is fixed at 4 instead of being copied from
                    // currentBillType.
                    billArea.billType = 4;
                    billArea.billAndArrearsId = bill.getId();
                    billArrears.add(billArea);
                }
            }
            payBefordBean.billArrears = billArrears;
            params.put("billArrears", billArrears);


            List<Long> vouchersIds = new ArrayList<>();
            for (BillCouponBean vouchers : mVouchersList) {
                if (vouchers.isChecked()) {
                    vouchersIds.add(vouchers.getVid());
                }
            }
            payBefordBean.vouchersIds = vouchersIds;
            params.put("vouchersIds", vouchersIds);


            List<Long> earnestIds = new ArrayList<>();
            for (BillEarnestBean earnest : mEarnestList) {
                earnestIds.add(earnest.getEarnestId());
            }
            payBefordBean.earnestIds = earnestIds;
            params.put("earnestIds", earnestIds);
        }

        Logger.d("payBefore 参数= " + new Gson().toJson(params));

        HttpUtils.post(this, HttpUrl.payBefore(), new Gson().toJson(params), new HttpCallBack() {
            @Override
            public void Before() {

            }

            @Override
            public void OnSucceess(String json) {
                Logger.d("payBefore = " + json);
                PayInfoBean billListBean = GsonUtils.parseFromJson(json, PayInfoBean.class);
                if (null == billListBean) { // 解析失败
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                // 200 请求正常获取到值，其他有错误的
                if ("200".equals(billListBean.getCode()) && billListBean.getData() != null) {
                    Bundle bundle = new Bundle();
                    // The cashier screen receives the whole raw reply as a string under
                    // "payInfoJson".
                    bundle.putString("payInfoJson", json);
                    ActivityNavigator.navigateToCashierActivity(bundle);
                    ll_coupon.setVisibility(View.GONE);
                } else {
                    ToasterUtils.show(billListBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void Finished() {

            }
        });
    }

    private void initAdapter() {
        // Refresh restarts from page 1 through the event. finishRefresh is called at once, so the
        // indicator does not wait for the reply.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // 获取该房间下的所有账单
                EventBus.getDefault().post(new BillListEvent(true));
                mSmartRefresh.finishRefresh();
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Only hasMore == 1 triggers a request. Otherwise a toast is shown and the footer
                // closes.
                if (hasMore == 1) {
                    Logger.d("getSeachList 位置 3");
                    EventBus.getDefault().post(new BillListEvent(false));
                    mSmartRefresh.finishLoadMore();

                } else {
                    ToasterUtils.show("暂无更多数据");
                    mSmartRefresh.finishLoadMore();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MyBillListAdapter(this, mBillList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The click position indexes mBillList directly, which works because the adapter
                // was given that same list.
                BillBean bill = mBillList.get(position);
                // Pay status 3 can never be chosen, and for deposit bills (type 2) status 2 is
                // blocked as well. Rent bills go through the server check in isOrder; other types
                // toggle at once, and deposit bills are chosen one at a time.
                if (bill.getPayStatus() == 3 || (currentBillType == 2 && bill.getPayStatus() == 2)) { // 抵押金账单只要交一次，欠款后无需补交
                    ToasterUtils.show("该笔订单已支付，无需再次支付");
                } else {
                    if (currentBillType == 1) { // 租金账单
                        isOrder(bill);
                    } else {
                        // Deposit bills are single choice. Selecting an unselected bill first
                        // clears all the others. For example, with A selected, a click on B leaves
                        // only B selected, and a second click on B clears it.
                        if (currentBillType == 2 && !bill.isSelected()) {
                            for (BillBean other : mBillList) {
                                other.setSelected(false);
                            }
                        }
                        bill.setSelected(!bill.isSelected());
                        mAdapter.notifyDataSetChanged();
                        // Every selection change recomputes the totals, which also drops the
                        // chosen coupons.
                        getTotalBillAmount();
                    }
                }
            }
        });


        // Bill type chips are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        //关闭item刷新闪动，左闪右不闪的item闪烁问题
        ((SimpleItemAnimator) rvBillType.getItemAnimator()).setSupportsChangeAnimations(false);
        rvBillType.setLayoutManager(gridLayoutManager);
        // A selected chip shows white bold text and the ll_select background. Others show
        // colorPrimary text and ll_unselect.
        billTypeBtnAdapter = new RBaseAdapter<SiftBillTypeBean>(R.layout.item_bill_type, mBillTypeList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, SiftBillTypeBean item) {

                TextView tv_level = (TextView) holder.getView(R.id.textview);
                tv_level.setText(item.getTitle());
                if (item.isSelected()) {
                    tv_level.setTextColor(getResources().getColor(R.color.white));
                    tv_level.setTypeface(null, Typeface.BOLD);
                    holder.setGone(R.id.ll_select, false);
                    holder.setGone(R.id.ll_unselect, true);
                } else {
                    tv_level.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tv_level.setTypeface(null, Typeface.NORMAL);
                    holder.setGone(R.id.ll_select, true);
                    holder.setGone(R.id.ll_unselect, false);
                }
            }
        };
        rvBillType.setAdapter(billTypeBtnAdapter);
        billTypeBtnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Type selection is exclusive: all types are cleared, then the clicked one is set.
                for (SiftBillTypeBean bean : mBillTypeList) {
                    bean.setSelected(false);
                }

                SiftBillTypeBean bean = mBillTypeList.get(position);
                bean.setSelected(true);
                billTypeBtnAdapter.notifyDataSetChanged();
                // The new type is set before the reload, so getBillList sends it and the staleness
                // check drops replies for the old type.
                currentBillType = bean.getType();

                // 获取该房间下的所有账单
                EventBus.getDefault().post(new BillListEvent(true));
            }
        });

        rv_coupon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The coupon adapter starts with the empty initial list. It is pointed at the current
        // mVouchersList when the panel opens.
        vouchersAdapter = new RBaseAdapter<BillCouponBean>(R.layout.item_bill_vouchers, mVouchersList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, BillCouponBean item) {
                // Coupons of vouchersType 1 show a fixed label. Others show their own name.
                holder.setText(R.id.tv_title, item.getVouchersType() == 1 ? "房租单次优惠  " : item.getVouchersName());
                holder.setText(R.id.tv_value, "" + item.getFaceValue());
                if (item.isChecked()) {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_select);
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_unselect);
                }
            }
        };
        rv_coupon.setAdapter(vouchersAdapter);
        vouchersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BillCouponBean bean = mVouchersList.get(position);
                // When the only selected bill has payCount 0, the coupon cannot be toggled.
                if (isOnlyDepositBill()) {
                    ToasterUtils.show("抵押金账单不能单独使用优惠券");
                } else {
                    getTotalAmount(bean);
                }

            }
        });


    }

    // 抵押金规则--判断是否可点击交
    private void isOrder(BillBean selBill) {
        Map<String, Object> params = new HashMap();

        // payCountList holds the payCount of each bill that would be selected after this click.
        // For example, with bills of payCount 1, 2 and 3 where 1 is selected, a click on 2 sends
        // [1, 2], and a click on 1 sends []. notPayCountList holds the payCount of each bill whose
        // payStatus is not 3.
        List<Integer> cancelOrderNumList = new ArrayList<>();
        List<Integer> notPayCountList = new ArrayList<>();
        for (BillBean bill : mBillList) {
            if (bill.getId() != selBill.getId() && bill.isSelected()) {
                cancelOrderNumList.add(bill.getPayCount());
            }

            if ((bill.getId() == selBill.getId()) && !selBill.isSelected()) {
                cancelOrderNumList.add(bill.getPayCount());
            }

            if (bill.getPayStatus() != 3) {
                notPayCountList.add(bill.getPayCount());
            }
        }

        params.put("payCountList", cancelOrderNumList);
        params.put("notPayCountList", notPayCountList);

        Logger.d("isOrder 参数= " + new Gson().toJson(params));

        HttpUtils.post(this, HttpUrl.isOrder(), new Gson().toJson(params), new HttpCallBack() {
            @Override
            public void Before() {

            }

            @Override
            public void OnSucceess(String json) {
                Logger.d("isOrder = " + json);
                BaseBean baseBean = GsonUtils.parseFromJson(json, BaseBean.class);
                if (null == baseBean) { // 解析失败
                    ToasterUtils.show("网络访问失败");
                    return;
                }
                // 200 请求正常获取到值，其他有错误的
                if ("200".equals(baseBean.getCode())) {

                    // The bill is toggled only when the server answers 200. Otherwise its message
                    // is shown and the selection stays as it was.
                    selBill.setSelected(!selBill.isSelected());
                    mAdapter.notifyDataSetChanged();
                    getTotalBillAmount();
                } else {
                    ToasterUtils.show(baseBean.getMessage());
                }
            }

            @Override
            public void OnFailed() {
                ToasterUtils.show("网络连接出错");
            }

            @Override
            public void Finished() {

            }
        });
    }

    // 是否只选择了押金账单
    private boolean isOnlyDepositBill() {
        List<BillBean> selectBills = new ArrayList<>();
        for (BillBean bill : mBillList) {
            if (bill.isSelected()) {
                selectBills.add(bill);
            }
        }
        // True only when exactly one bill is selected and its payCount is 0. With none selected,
        // or two selected, it is false.
        return (selectBills.size() == 1) && (selectBills.get(0).getPayCount() == 0);
    }


    // 计算金额--租金只计算需要支持的金额
    private void getTotalBillAmount() {
        // Both sums start from zero and are rebuilt from the current selection.
        totalBillAmount = 0.00;
        totalBillAmountNoDebt = 0.00;
        for (BillBean bill : mBillList) {
            if (bill.isSelected()) {
                totalBillAmount += bill.getTotalMoney();
            }

            // Bills with payCount 0 count toward the full total but not toward the no-debt total.
            if (bill.isSelected() && bill.getPayCount() != 0) {
                totalBillAmountNoDebt += bill.getTotalMoney();
            }
        }
        // No coupon applies at this point, so the payable amount equals the bill sum.
        totalAmount = totalBillAmount;
        totalAmountNoDebt = totalBillAmountNoDebt;

        // Amounts show with two decimals, so 1500 shows as "¥1500.00".
        tv_amount.setText(String.format("¥%.2f", totalBillAmount));
        tv_discount_amount.setText(String.format("¥%.2f", totalBillAmount));


        // 重新选择账单的时候，优惠券情况清空
        for (BillCouponBean vouchers : mVouchersList) {
            vouchers.setChecked(false);
        }
        vouchersAdapter.notifyDataSetChanged();
    }

    // 计算金额，租金减去优惠券就是总金额，包括多个时无需验证，允许一个租金加多个优惠券的情况，排除抵押金与优惠券的组合
    private void getTotalAmount(BillCouponBean selVouchers) {
        // The clicked coupon is toggled first, then all checked coupons are summed again from
        // zero.
        selVouchers.setChecked(!selVouchers.isChecked());
        vouchersAmount = 0.00;
        for (BillCouponBean vouchers : mVouchersList) {
            if (vouchers.isChecked()) {
                vouchersAmount += vouchers.getFaceValue();
            }
        }
        // Example: the selected bills are 1500 and a 500 bill with payCount 0, so the sums are
        // 2000 and 1500. With coupons of 200 and 100 checked, totalAmount is 1700 and
        // totalAmountNoDebt is 1200.
        totalAmount = totalBillAmount - vouchersAmount;
        totalAmountNoDebt = totalBillAmountNoDebt - vouchersAmount;
        // Coupons worth 1500 or more against that 1500 would give 0 or less. Then every coupon is
        // unchecked and both totals go back to the bill sums. A result of exactly 0 is rejected
        // too.
        if (totalAmountNoDebt <= 0) {
            for (BillCouponBean vouchers : mVouchersList) {
                vouchers.setChecked(false);
            }
            ToasterUtils.show("租金合计金额不能小于优惠券总金额，请重新选择优惠券");
            totalAmount = totalBillAmount;
            totalAmountNoDebt = totalBillAmountNoDebt;
        }

        tv_amount.setText(String.format("¥%.2f", totalAmount));
        tv_discount_amount.setText(String.format("¥%.2f", totalAmount));
        vouchersAdapter.notifyDataSetChanged();
    }

    /**
     * Shows totalAmount minus the checked coupons on both labels without storing the result.
     */
    private void getVouchersAmount() {
        vouchersAmount = 0.00;
        for (BillCouponBean vouchers : mVouchersList) {
            if (vouchers.isChecked()) {
                vouchersAmount += vouchers.getFaceValue();
            }
        }
        double amount = totalAmount - vouchersAmount;
        tv_amount.setText(String.format("¥%.2f", amount));
        tv_discount_amount.setText(String.format("¥%.2f", amount));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_bar_right) {

        } else if (v.getId() == R.id.tv_confirm) {
            payBefore();
        } else if (v.getId() == R.id.tv_coupon_info) {
            // The current list reference is handed over again, because list replies replace
            // mVouchersList after the adapter was built.
            ll_coupon.setVisibility(View.VISIBLE);
            vouchersAdapter.setList(mVouchersList);
            vouchersAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.iv_close_coupon) {
            ll_coupon.setVisibility(View.GONE);
        }

    }


    // --------------------------------- 下方为EventBus的代码实现 -------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillListEvent event) {
        // Every bill list load runs here on the main thread. first chooses between restarting at
        // page 1 and fetching the next page.
        getBillList(event.first);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the current bottom navigation position from
        // MainActivity is posted as a MainNoticeEvent.
        EventBus.getDefault().post(new MainNoticeEvent(MainActivity.Companion.getCurrentNavPosition()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            // 解除注册
            EventBus.getDefault().unregister(this);
        }
    }


}
