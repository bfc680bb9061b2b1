/*
 * Checks two web screens. The plain one opens from the login page's agreement link and is checked
 * for its title, loaded URL and back control. The JS page opens through ActivityNavigator; it must
 * load its URL and hold cookies for it: the token, plus the housingId, companyId and businessType
 * values from the bundle. No server is used; loading is observed only through Robolectric's record
 * of the last loaded URL.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.dranoza.chengjiazufang.AppLauncher
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.TestLogin
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.utils.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun theAgreementLinkOpensThePageWithItsTitleAndBackLeavesIt() {
        TestLogin.codeLogin().findViewById<View>(R.id.tv_service_greement).performClick()
        val page = AppLauncher.next() as WebViewActivity
        assertEquals("用户协议", page.mToolbar.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://www.rental-app.example/toCMobile/protocol/userAgreement.html",
            shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The back control is taken as the toolbar's last child, so adding views to the toolbar
        // changes which view this clicks.
        page.mToolbar.toolBar.getChildAt(page.mToolbar.toolBar.childCount - 1).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theJsPageSetsTheTokenAndHouseCookiesAndLoadsTheUrl() {
        // The Token cookie's value comes from app_token in mmkv.
        mmkv.putString("app_token", "tok123")
        val url = "http://127.0.0.1/advance.html"
        ActivityNavigator.navigateToJsWebActivity(Bundle().apply {
            putString("title", "预支租金"); putString("url", url); putString("housingId", "4")
            putString("companyId", "1"); putString("businessType", "2")
        })
        val page = AppLauncher.next()!!
        assertEquals("预支租金", page.findViewById<TextView>(R.id.barCenterTitle).text.toString())
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // getCookie returns a single "name=value; …" string, so it is split into a set and the
        // order does not matter.
        val cookies = CookieManager.getInstance().getCookie(url).split("; ").toSet()
        assertEquals(setOf("Token=tok123", "housingId=4", "companyId=1", "businessType=2"), cookies)
        // On this screen, the right title item closes the page.
        page.findViewById<View>(R.id.barRightTitle).performClick()
        assertTrue(page.isFinishing)
    }
}
