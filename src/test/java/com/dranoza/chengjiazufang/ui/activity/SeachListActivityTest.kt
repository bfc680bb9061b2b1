/*
 * Tests the house search list, with results read from its adapter and popups read from private
 * fields by reflection. The first test opens a shortcut search and applies each filter tab in
 * turn, checking the room ids after every change. It covers sort, typed rent bounds, a layout grid
 * and a district, then opens a house from the list. The second test searches for text with no
 * match and checks that recommendations are shown with a header. It then pages them until the end.
 * `laidOut` forces a layout so view holders exist, since nothing draws the views here.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.ui.adapter.SeachListAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SeachListActivityTest : ServerTest() {
    /**
     * Set by `open`; every helper below reads this screen.
     */
    private lateinit var screen: SeachListActivity

    private fun open(extras: Intent.() -> Unit) {
        val intent = Intent(app, SeachListActivity::class.java).apply(extras)
        // setup() takes the activity through create, start and resume before it is returned.
        screen = Robolectric.buildActivity(SeachListActivity::class.java, intent).setup().get()
        // The five_PopupWindow field is filled as the screen sets up; waiting for it and for a
        // first page means filters can be tapped right away.
        AppLauncher.idleUntil { popup("five_PopupWindow") != null && adapter().data.isNotEmpty() }
    }

    private fun adapter() = screen.findViewById<RecyclerView>(R.id.Recycler_View).adapter as SeachListAdapter

    private fun rooms() = adapter().data.map { it.roomId }

    /**
     * Reads a private popup field by name; a wrong name throws NoSuchFieldException, and an unset
     * field gives null.
     */
    private fun popup(name: String) =
        SeachListActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(screen) as PopupWindow?

    /** Waits until a new search came back with the rooms expected. */
    private fun results(vararg ids: Long) {
        // Polls first, then asserts, so a timeout reports the rooms actually listed.
        AppLauncher.idleUntil { rooms() == ids.toList() }
        assertEquals(ids.toList(), rooms())
    }

    private fun laidOut(rv: RecyclerView): RecyclerView {
        AppLauncher.idle()
        // Measures with unspecified sizes, then lays out on a 1080×3000 area so that
        // findViewHolderForAdapterPosition finds the option rows.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 3000)
        return rv
    }

    /** Opens a tab's popup and taps the option titled title in its (first) list. */
    private fun pick(tab: Int, popupName: String, title: String) {
        screen.findViewById<View>(tab).performClick()
        val content = popup(popupName)!!.contentView
        val list = laidOut(content.findViewById(R.id.recycle_view))
        // Checks every option's text view against the title; the first match is tapped, and no
        // match fails the test.
        for (i in 0 until list.adapter!!.itemCount) {
            val item = list.findViewHolderForAdapterPosition(i)!!.itemView
            if (item.findViewById<TextView>(R.id.textview).text == title) { item.performClick(); return }
        }
        throw AssertionError("no option $title")
    }

    @Test
    fun shortcutResultsChangeWithFiltersAndARowOpensTheHouse() {
        open { putExtra("diamondsType", 1) }
        // Shortcut type 1 lists rooms 301, 401 and 701 in this order.
        results(301, 401, 701)

        pick(R.id.px_rl, "five_PopupWindow", "租金从低到高")
        // Sorting by rent, low to high, reverses the order, so room 701 is the cheapest of the
        // three.
        results(701, 401, 301)
        assertEquals("租金从低到高", screen.findViewById<TextView>(R.id.px_tv).text.toString())

        // typed rent bounds, then reset
        screen.findViewById<View>(R.id.zj_rl).performClick()
        val rent = popup("three_PopupWindow")!!.contentView
        rent.findViewById<EditText>(R.id.et_zj_low).setText("2000")
        rent.findViewById<EditText>(R.id.et_zj_high).setText("5000")
        rent.findViewById<View>(R.id.confirm).performClick()
        // Rent bounds 2000–5000 leave only room 401, while the tab keeps its plain title.
        results(401)
        assertEquals("租金", screen.findViewById<TextView>(R.id.zj_tv).text.toString())
        // The tab is opened again before reset; the rent popup's content view is reused, so the
        // same view gives the reset button.
        screen.findViewById<View>(R.id.zj_rl).performClick()
        rent.findViewById<View>(R.id.reset).performClick()
        results(701, 401, 301)

        // a layout grid pick, then reset
        screen.findViewById<View>(R.id.hx_rl).performClick()
        val layout = popup("two_PopupWindow")!!.contentView
        val groups = laidOut(layout.findViewById(R.id.recycle_view))
        // The layout grid nests a list per group; this taps the first option of the first group,
        // which the tab then shows as "一室".
        val firstGroup = laidOut(groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.recycle_view))
        firstGroup.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        layout.findViewById<View>(R.id.confirm).performClick()
        results(701, 401)
        assertEquals("一室", screen.findViewById<TextView>(R.id.hx_tv).text.toString())
        screen.findViewById<View>(R.id.hx_rl).performClick()
        layout.findViewById<View>(R.id.reset).performClick()
        results(701, 401, 301)

        // With rent and layout reset, the district alone narrows the results to room 301.
        pick(R.id.qy_rl, "one_PopupWindow", "和平区")
        results(301)
        assertEquals("和平区", screen.findViewById<TextView>(R.id.qy_tv).text.toString())

        val list = laidOut(screen.findViewById(R.id.Recycler_View))
        // Room 301 is the only room in the data, yet it sits at adapter position 1, so one view
        // precedes the data rows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val house = shadowOf(app).nextStartedActivity
        assertEquals(HouseDetailsActivity::class.java.name, house.component!!.className)
        assertEquals(301L, house.getLongExtra("roomId", 0))
        // Both the room id and business type 2 are passed to the house screen.
        assertEquals(2, house.getIntExtra("businessType", 0))
    }

    @Test
    fun noMatchShowsTheRecommendationsPagedToTheEnd() {
        open { putExtra("search", "花园") }
        // A matching text search lists five rooms and keeps the header hidden.
        results(102, 103, 801, 802, 803)
        val header = screen.findViewById<View>(R.id.ll_header)
        assertEquals(View.GONE, header.visibility)

        // Changing the text alone starts a new search; nothing is tapped.
        screen.findViewById<EditText>(R.id.et_search).setText("没有这个小区")
        // No room matches, so a first page of 10 recommendations replaces the results and the
        // header becomes visible.
        AppLauncher.idleUntil { adapter().data.size == 10 }
        assertEquals(View.VISIBLE, header.visibility)

        val refresh = screen.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefresh)
        refresh.autoLoadMore()
        AppLauncher.idleUntil { adapter().data.size == 12 }
        // The second page adds 2 more, and all 12 ids are distinct, so no page repeats rooms.
        assertEquals(12, rooms().distinct().size)
        // Lets the finished load-more settle before asking again.
        AppLauncher.idle(Duration.ofSeconds(2))
        refresh.autoLoadMore()
        AppLauncher.idle(Duration.ofSeconds(2))
        // The third request finds nothing, shows the end-of-data toast, and keeps the 12 rooms.
        assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast())
        assertEquals(12, adapter().data.size)
    }
}
