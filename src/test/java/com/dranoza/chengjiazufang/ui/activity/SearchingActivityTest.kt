/*
 * Drives the search screen against the test server. Typing fetches suggestions for the stored
 * city. Choosing a suggestion or submitting text launches the results screen with the text as its
 * "search" extra. Each search also lands in a history that is kept both as labels and in
 * preferences under "mHistoryList". searchOf and labels read those two outputs, and the steps run
 * in order because history from one step is asserted in the next. A third test covers failures: a
 * city id the server turns away, then a stopped server.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.utils.PreferencesUtils
import com.donkingliang.labels.LabelsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchingActivityTest : ServerTest() {
    /**
     * Pops the next started intent, asserts it targets SeachListActivity and returns its "search"
     * extra. It returns null when nothing was started, so each call consumes exactly one launch.
     */
    private fun searchOf(): String? = shadowOf(app).nextStartedActivity?.let {
        assertEquals(SeachListActivity::class.java.name, it.component!!.className)
        it.getStringExtra("search")
    }

    /**
     * Reads the history labels in child order, which puts the newest search first, as the ["和平",
     * "阳光花园"] check shows.
     */
    private fun labels(screen: SearchingActivity) =
        screen.findViewById<LabelsView>(R.id.labels).let { v -> (0 until v.childCount).map { (v.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun suggestionsSubmitAndHistory() {
        val screen = Robolectric.buildActivity(SearchingActivity::class.java).setup().get()
        val input = screen.findViewById<EditText>(R.id.et_search)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_search)

        // typing lists the city's matching properties, the typed part coloured
        input.setText("花园")
        // Suggestions arrive from the server asynchronously, so the test waits for a non-empty
        // adapter before asserting.
        AppLauncher.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        // A RecyclerView binds view holders only after layout, so it is measured and laid out by
        // hand; without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val title = row.findViewById<TextView>(R.id.tv_title).text as Spanned
        assertEquals("阳光花园", title.toString())
        // Exactly one coloured span is expected: the typed "花园" inside "阳光花园", which starts at
        // index 2.
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(2, title.getSpanStart(span))
        assertEquals("南开区", row.findViewById<TextView>(R.id.tv_addr).text.toString())

        // choosing one opens the results and saves it
        row.performClick()
        assertEquals("阳光花园", searchOf())

        // submitting typed text
        input.setText("和平")
        // IME_ACTION_DONE is the submit path for typed text. It must clear the field and put the
        // new entry ahead of the chosen suggestion.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("和平", searchOf())
        assertEquals("", input.text.toString())
        assertEquals(listOf("和平", "阳光花园"), labels(screen))
        assertEquals(listOf("和平", "阳光花园"), PreferencesUtils.getDataList(app, "mHistoryList"))

        // a history label reopens its search
        screen.findViewById<LabelsView>(R.id.labels).getChildAt(1).performClick()
        assertEquals("阳光花园", searchOf())

        // clearing after confirmation
        screen.findViewById<View>(R.id.iv_delete_history).performClick()
        // The confirmation is a DialogFragment tagged "TipsDialog". Its show transaction commits
        // only when the looper runs, so the test idles before looking it up.
        AppLauncher.idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("TipsDialog") as DialogFragment).dialog!!
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(emptyList<String>(), labels(screen))
        assertEquals(emptyList<String>(), PreferencesUtils.getDataList(app, "mHistoryList"))
        // Once the history is empty, the delete button shows the no-history toast instead of the
        // dialog.
        screen.findViewById<View>(R.id.iv_delete_history).performClick()
        assertEquals("暂无搜索历史", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theClearPromptShownDuringARotationClosesAndTheHistoryStays() {
        val controller = Robolectric.buildActivity(SearchingActivity::class.java).setup()
        val input = controller.get().findViewById<EditText>(R.id.et_search)
        input.setText("和平")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The clear prompt is opened and the activity is then recreated as a rotation would. The
        // dialog must not come back, and the saved entry must survive.
        controller.get().findViewById<View>(R.id.iv_delete_history).performClick()
        AppLauncher.idle()
        val screen = controller.recreate().get()
        AppLauncher.idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("TipsDialog"))
        assertEquals(listOf("和平"), labels(screen))
    }

    @Test
    fun aCityNotOpenShowsTheServerMessageAndNoServerSaysConnectionError() {
        // City id 99 is one the test server answers with its city-not-open message rather than
        // suggestions.
        mmkv.putInt("city_id", 99)
        val screen = Robolectric.buildActivity(SearchingActivity::class.java).setup().get()
        val input = screen.findViewById<EditText>(R.id.et_search)
        input.setText("花园")
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂未开通该城市", ShadowToast.getTextOfLatestToast())

        // After the server stops, the next suggestion request ends in the connection-error toast.
        // The wait matches that exact text because the earlier toast remains the latest one until
        // then.
        server.stop()
        input.setText("和平")
        AppLauncher.idleUntil { ShadowToast.getTextOfLatestToast() == "网络连接出错" }
        assertEquals("网络连接出错", ShadowToast.getTextOfLatestToast())
    }
}
