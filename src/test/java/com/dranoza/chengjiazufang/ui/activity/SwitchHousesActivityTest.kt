/*
 * Checks the landlord house switcher, opened directly by class name. Two houses are listed with
 * neither marked. Choosing the second shows a toast naming it, stores its id under landlordHouseId
 * and finishes the screen. The marks helper comes from TenantChangeHouseActivityTest.
 */
package com.dranoza.chengjiazufang.ui.activity

import com.dranoza.chengjiazufang.ServerTest
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Nothing opens this older switch screen: it is opened by its intent. */
@RunWith(RobolectricTestRunner::class)
class SwitchHousesActivityTest : ServerTest() {
    @Test
    fun listsTheLandlordsHousesAndSavesTheChosenOneUnderItsOwnKeys() {
        TestLogin.login(server, TestLogin.LANDLORD)
        val screen = TestLogin.open(SwitchHousesActivity::class.java.name) as SwitchHousesActivity
        val list = screen.mBind.listRecyclerView
        assertEquals(listOf(false, false), TenantChangeHouseActivityTest.marks(list, 2))
        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        assertEquals("已切换至：水上公园小区 7号楼1单元302", ShadowToast.getTextOfLatestToast())
        // House 2 is the second row. Its id is stored under the landlord's own key, separate from
        // the tenant's tenantChangeHouse.
        assertEquals(2L, mmkv.getLong("landlordHouseId", 0L))
        assertTrue(screen.isFinishing)
    }
}
