/*
 * Checks that a logged-in tenant's profile row opens the smart lock screen, identified by its
 * class and title, and that its back arrow finishes it.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.view.View
import android.widget.TextView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmartLockActivityTest : ServerTest() {
    @Test
    fun opensFromTheProfileAndGoesBack() {
        // openRow returns the activity started by tapping the given row, as the class check below
        // relies on.
        val lock = TestLogin.openRow(TestLogin.profile(server, TestLogin.TENANT), R.id.ll_mine_lock)
        assertTrue(lock is SmartLockActivity)
        assertEquals("智能门锁", lock.findViewById<TextView>(R.id.barCenterTitle).text.toString())
        lock.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(lock.isFinishing)
    }
}
