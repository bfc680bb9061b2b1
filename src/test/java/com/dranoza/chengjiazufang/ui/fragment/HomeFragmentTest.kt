/*
 * Tests MainActivity's home tab against the test server. The tab loads the shortcut grid, the
 * stored city and recommended rooms in pages, and each tap is checked by the intent it starts.
 * openHome waits for the shortcuts and for hasMore to reach 0. click lays the list out so its view
 * holders exist before tapping. The second test removes every shortcut on the server, shows the
 * house list still loads, and checks that a refresh after the last page lets load-more fetch
 * again.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.ui.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ServerTest() {
    /** Main's first tab, its first pages loaded. */
    private fun openHome(): HomeFragment {
        mmkv.putInt("agree_privacy", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The wait covers both the shortcut list and the recommend paging, since the tests assert
        // on each.
        AppLauncher.idleUntil { home.mDiamondList.isNotEmpty() && home.hasMore == 0 }
        return home
    }

    /**
     * Pops the next started intent; each click below consumes one.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Idles first so pending adapter updates land, then lays out a 4000 px tall list so the target
     * row gets bound; without layout, findViewHolderForAdapterPosition returns null.
     */
    private fun click(rv: RecyclerView, position: Int) {
        AppLauncher.idle()
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun homeListsTheCityAndOpensHousesShortcutsAndHeaderScreens() {
        val home = openHome()
        // shortcuts, city and the first two recommend pages (12 vacant rooms in city 20)
        assertEquals(listOf("整租", "合租", "商铺写字楼", "近地铁", "地图找房"), home.mDiamondList.map { it.title })
        assertEquals(5, (home.rvDiamond.layoutManager as GridLayoutManager).spanCount)
        assertEquals("天津", home.tvLocation.text.toString())
        assertEquals("天津", mmkv.getString("city_name", null))
        assertEquals("117.200983", mmkv.getString("city_longitude", null))
        // The 12 rooms come in pages of 10. The reload test sees 10 after a refresh and 12 after
        // one more load.
        assertEquals(12, home.mHomeAdapter!!.data.size)
        // Distinct ids show that the second page did not repeat the first.
        assertEquals(12, home.mRecommendList.map { it.roomId }.distinct().size)

        // no more pages
        home.mBind.mSmartRefresh.autoLoadMore()
        // Two seconds of simulated time let the load-more finish and its no-more-data toast
        // appear.
        AppLauncher.idle(Duration.ofSeconds(2))
        assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast())

        // a house (the header is position 0)
        val list = home.mBind.mRecyclerView
        // The header holds position 0, so position 1 is the first room and matches
        // mRecommendList[0].
        click(list, 1)
        val house = started()
        assertEquals("com.dranoza.chengjiazufang.ui.activity.HouseDetailsActivity", house.component!!.className)
        assertEquals(home.mRecommendList[0].roomId, house.getLongExtra("roomId", 0))
        assertEquals(home.mRecommendList[0].businessType, house.getIntExtra("businessType", 0))

        // shortcuts: a search type, or the map for -1
        click(home.rvDiamond, 0)
        val search = started()
        assertEquals("com.dranoza.chengjiazufang.ui.activity.SeachListActivity", search.component!!.className)
        // The first shortcut opens the search list with diamondsType 1.
        assertEquals(1, search.getIntExtra("diamondsType", 0))
        // Shortcut 4, the fifth title, opens the map screen instead of search.
        click(home.rvDiamond, 4)
        assertEquals("com.dranoza.chengjiazufang.ui.activity.MapHouseActivity", started().component!!.className)

        // header
        home.headerView.findViewById<View>(R.id.ll_location).performClick()
        assertEquals("com.dranoza.chengjiazufang.ui.activity.SelectCityActivity", started().component!!.className)
        home.headerView.findViewById<View>(R.id.ll_map).performClick()
        assertEquals("com.dranoza.chengjiazufang.ui.activity.MapHouseActivity", started().component!!.className)
    }

    @Test
    fun refreshAfterTheLastPageLoadsMoreAgainAndNoShortcutsStillListHouses() {
        // Emptying the diamonds collection before opening leaves the shortcut grid empty.
        server.collection("diamonds").removeAll { true }
        val home = openHome()
        assertEquals(0, home.mDiamondList.size)
        assertEquals(12, home.mHomeAdapter!!.data.size)

        home.mBind.mSmartRefresh.autoRefresh()
        // A refresh reloads from the first page, so the adapter drops back to 10 rows. The next
        // load-more must then fetch the remaining 2 rather than report no more data.
        AppLauncher.idleUntil { home.mHomeAdapter!!.data.size == 10 }
        home.mBind.mSmartRefresh.autoLoadMore()
        AppLauncher.idleUntil { home.mHomeAdapter!!.data.size == 12 }
        assertEquals(12, home.mHomeAdapter!!.data.size)
    }
}
