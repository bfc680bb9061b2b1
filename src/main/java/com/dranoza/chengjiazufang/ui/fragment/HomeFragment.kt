/*
 * Drives a home screen: a header with city, search and map entries plus a grid of "diamond"
 * shortcuts, above a two-column paged list of housing items. onLoadRetry resets paging and asks
 * the view model for the home payload of currentCityId. The mHomeDataJson observer rebuilds both
 * lists, stores the returned city in mmkv and, while pendingRecommend is set, requests the next
 * recommend page. Load-more and the mHomeRecommendDataJson observer then append pages while
 * hasMore equals 1. City changes arrive over EventBus and rerun the same sequence.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseFragment
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.data.bean.DiamondBean
import com.dranoza.chengjiazufang.data.bean.HomeBean
import com.dranoza.chengjiazufang.data.bean.HousingBean
import com.dranoza.chengjiazufang.data.bean.RecommendListBean
import com.dranoza.chengjiazufang.data.eventbus.ChangeCityEvent
import com.dranoza.chengjiazufang.databinding.FragmentHomeBinding
import com.dranoza.chengjiazufang.ui.activity.HouseDetailsActivity
import com.dranoza.chengjiazufang.ui.activity.MapHouseActivity
import com.dranoza.chengjiazufang.ui.activity.SeachListActivity
import com.dranoza.chengjiazufang.ui.activity.SelectCityActivity
import com.dranoza.chengjiazufang.ui.adapter.HomeRecommendAdapter
import com.dranoza.chengjiazufang.ui.adapter.HomediamondAdapter
import com.dranoza.chengjiazufang.ui.viewmodel.HomeFragmentVM
import com.dranoza.chengjiazufang.utils.ARouterUtils
import com.dranoza.chengjiazufang.utils.GsonUtils
import com.dranoza.chengjiazufang.utils.ToasterUtils
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeFragmentVM, FragmentHomeBinding>() {
    lateinit var headerView: View
    lateinit var llLocation: LinearLayout
    lateinit var llSeach: LinearLayout
    lateinit var llMap: LinearLayout
    lateinit var tvLocation: TextView
    lateinit var rvDiamond: RecyclerView
    var mHomeAdapter: HomeRecommendAdapter? = null
    var mDiamondAdapter: HomediamondAdapter? = null
    var mRecommendList = ArrayList<HousingBean>()
    var mDiamondList = ArrayList<DiamondBean>()
    /**
     * Next page to request; the home payload supplies its own list, so paging continues from 2,
     * and each non-empty recommend page moves it on (2, then 3, and so on).
     */
    var currentPage = 2
    var currentCityName: String = "";
    /**
     * Fallback city id used until mmkv or a home response supplies one; mmkv.getInt below uses the
     * same 20 as its default.
     */
    var currentCityId: Int = 20;
    /**
     * Copied from each recommend response; any value other than 1 makes load-more show a toast
     * instead of requesting.
     */
    var hasMore: Int = 1;
    /**
     * When true, the next successful home response requests one recommend page and clears the
     * flag. Pull-to-refresh does not set it, so a refresh reloads only the home list.
     */
    private var pendingRecommend = false

    override fun initView(savedInstanceState: Bundle?) {
        setImmersionBar()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Restores the last stored city so the first home request targets it.
        if (null != mmkv.getString("city_name", null)) {
            currentCityName = mmkv.getString("city_name", null)!!
            currentCityId = mmkv.getInt("city_id", 20)
        }
        mBind.mSmartRefresh.refresh {
            onLoadRetry()
            // Called right after the request is issued, so the refresh indicator stops before the
            // data arrives.
            mBind.mSmartRefresh.finishRefresh()
        }.loadMore {
            if (hasMore != 1) {
                ToasterUtils.show("暂无更多数据")
                mBind.mSmartRefresh.finishLoadMore()
                return@loadMore
            } else {
                getRecommendList()
                mBind.mSmartRefresh.finishLoadMore()
            }
        }

        //初始化列表
        mBind.mRecyclerView.grid(2).divider {
            setOrientation(DividerOrientation.GRID)
            setIncludeVisible(true)
            setDivider(0, true)
        }
        mHomeAdapter = HomeRecommendAdapter(context, mRecommendList)
        mBind.mRecyclerView.adapter = mHomeAdapter
        // The header must be inflated before initHeaderView, which looks up its child views.
        headerView = layoutInflater.inflate(R.layout.headerview_home_top, null)
        mHomeAdapter!!.addHeaderView(headerView)
        initHeaderView()

        mHomeAdapter!!.setOnItemClickListener { _, _, position ->
            val item = mRecommendList[position]
            var bundle = Bundle().apply {
                putInt("businessType", item.businessType)
                putLong("roomId", item.roomId)
            }
            toStartActivity(HouseDetailsActivity::class.java, bundle)
        }
        // Makes the first home response also fetch the first recommend page.
        pendingRecommend = true
    }

    /**
     * Resets paging state before reloading, so a later load-more starts again from page 2.
     */
    override fun onLoadRetry() {
        currentPage = 2
        hasMore = 1
        mViewModel.getHomeList(currentCityId)
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    fun getRecommendList() {
        mViewModel.getHomeRecommendList(currentPage,currentCityId)
    }

    override fun onRequestSuccess() {
        //首页数据
        mViewModel.mHomeDataJson.observe(this, { json ->
            val data = GsonUtils.parseFromJson(json, HomeBean::class.java)
            if (null == data) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            if ("200" == data.code && null != data.data) {
                // A fresh list replaces the old one; the diamond click listener reads this field,
                // so it indexes the new list. diamonds is force-unwrapped and throws if the
                // payload omits it.
                mDiamondList = ArrayList()
                mDiamondList.addAll(data.data.diamonds!!)
                mDiamondAdapter!!.setList(mDiamondList)
                mDiamondAdapter!!.notifyDataSetChanged()

                // Replaced rather than cleared; later recommend pages append to this new list, and
                // item clicks index into it.
                mRecommendList = ArrayList()
                if (data.data.list != null && data.data.list.size > 0) {
                    mRecommendList.addAll(data.data.list!!)
                }
                // Columns match the diamond count up to 5, never below 1: 3 diamonds give 3
                // columns, 0 give 1, and 8 give 5.
                rvDiamond.grid(if (mDiamondList.size < 5) mDiamondList.size.coerceAtLeast(1) else 5).divider {
                    setOrientation(DividerOrientation.GRID)
                    setIncludeVisible(true)
                    setDivider(0, true)
                }
                rvDiamond.adapter = mDiamondAdapter
                mHomeAdapter!!.setList(mRecommendList)
                mHomeAdapter!!.notifyDataSetChanged()

                // The server's city overrides the requested one, so later paging and restarts use
                // the returned id.
                mmkv.putInt("city_id", data.data.city!!.cityId)
                mmkv.putString("city_name", data.data.city!!.cityName)
                mmkv.putString("city_longitude", data.data.city!!.longitude.toString())
                mmkv.putString("city_latitude", data.data.city!!.latitude.toString())
                currentCityName = data.data.city!!.cityName
                currentCityId = data.data.city!!.cityId
                tvLocation.text = currentCityName + ""
                if (pendingRecommend) { pendingRecommend = false; getRecommendList() }

            } else {
                ToasterUtils.show(data.message)
            }
        })
        //列表--
        mViewModel.mHomeRecommendDataJson.observe(this, { json ->
            var data = GsonUtils.parseFromJson(json, RecommendListBean::class.java)
            if (null == data) {
                ToasterUtils.show("网络访问失败")
                return@observe
            }
            if ("200" == data.code && null != data.data) {
                // An empty page leaves currentPage unchanged, so the same page is asked for again
                // if hasMore stays 1.
                if (null != data.data.list && data.data.list.size > 0) {
                    var list = ArrayList<HousingBean>(data.data.list)
                    mRecommendList.addAll(list)
                    mHomeAdapter!!.setList(mRecommendList)
                    mHomeAdapter!!.notifyDataSetChanged()
                    currentPage++
                }
                // Updated even when the page is empty, which lets the server end paging with an
                // empty page.
                hasMore = data.data.hasMore
            } else {
                ToasterUtils.show(data.message)
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // No error handling is attached to the home request path yet.
        when (loadStatus.requestCode) {
            "/app/home/getHome" -> {

            }
        }

    }

    fun initHeaderView() {
        llLocation = headerView.findViewById(R.id.ll_location)
        llSeach = headerView.findViewById(R.id.ll_seach)
        llMap = headerView.findViewById(R.id.ll_map)
        rvDiamond = headerView.findViewById(R.id.rv_diamond)
        tvLocation = headerView.findViewById(R.id.tv_location)
        if (null != mmkv.getString("city_name", null)) {
            tvLocation.text = mmkv.getString("city_name", null)
        }

        mDiamondAdapter = HomediamondAdapter(context, mDiamondList)
        // diamondsType -1 opens the map screen; any other type is passed to the search list as its
        // filter.
        mDiamondAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (mDiamondList[position].diamondsType == -1) {
                toStartActivity(MapHouseActivity::class.java)
            } else {
                var bundle = Bundle().apply {
                    putInt("diamondsType", mDiamondList[position].diamondsType)
                }
                toStartActivity(SeachListActivity::class.java, bundle)
            }
        }
    }

    override fun onBindViewClick() {
        // All three views come from initHeaderView, which must have run before this binding.
        setOnclickNoRepeat(llLocation, llSeach, llMap) {
            when (it.id) {
                // 点击定位图标
                R.id.ll_location -> {
                    toStartActivity(SelectCityActivity::class.java)
                }
                // 点击搜索
                R.id.ll_seach -> {
                    ARouterUtils.start("/activity/Seaching")
                }
                // 点击地图
                R.id.ll_map -> {
                    toStartActivity(MapHouseActivity::class.java)
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the header text can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCityEvent(event: ChangeCityEvent) {
        currentCityName = event.cityName
        currentCityId = event.cityId
        tvLocation.text = currentCityName
        onLoadRetry()
        // Set after the reload is issued, so the home response for the new city also loads its
        // first recommend page.
        pendingRecommend = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView, so the subscriber is never left registered
        // after destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; no arguments are read back by this
         * code.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
