/*
 * Logs in and moves MainActivity's pager to page 1. It checks that the contract fragment there has
 * a title bar with the contract string and the primary colour as a plain ColorDrawable background.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractFragmentTest : ServerTest() {
    @Test
    fun mainsMiddlePageShowsTheContractTitleBar() {
        val main = TestLogin.main() as FragmentActivity
        main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem = 1
        // The idle lets the pager attach page 1's fragment before the lookup; single() fails if
        // none or several are attached.
        AppLauncher.idle()
        val bar = main.supportFragmentManager.fragments.filterIsInstance<ContractFragment>().single().requireView()
            .findViewById<android.view.View>(R.id.customToolbar)
        assertEquals(main.getString(R.string.bottom_title_contract), bar.findViewById<TextView>(R.id.tv_title).text.toString())
        // The cast fails if the bar's background is anything other than a ColorDrawable.
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), (bar.background as ColorDrawable).color)
    }
}
