package com.dranoza.chengjiazufang

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dranoza.chengjiazufang.app.ext.mmkv
import com.dranoza.chengjiazufang.server.BackendServer
import com.dranoza.chengjiazufang.ui.fragment.NewUserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A logged-in user through the app's own SMS-code login, against the in-process server: login() goes
 * launcher, Main, user tab, phone, "get code", the code the server sent, agreement, login, and returns
 * the login screen once it finished: token, user type, account and the first house (landlord) or room
 * (tenant) are then stored as the app stores them; the Main it opened (on the profile tab) is
 * AppLauncher.next(). Seed accounts: LANDLORD (houses 1, 2), TENANT (room 101), BOTH.
 */
object TestLogin {
    const val LANDLORD = "13800000001"
    const val TENANT = "13800000002"
    const val BOTH = "13800000003"

    /** Main as the app reaches it at start (launcher, splash, Main), privacy already agreed. */
    fun main(): Activity {
        mmkv.putBoolean("app_is_first_open", false)
        mmkv.putInt("agree_privacy", 1)
        AppLauncher.launch()
        AppLauncher.idle(Duration.ofSeconds(1))
        return AppLauncher.next()!!
    }

    /** The screen of this class name, started with these extras. */
    @Suppress("UNCHECKED_CAST")
    fun open(name: String, extras: Bundle = Bundle()): Activity {
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get()
    }

    /** The code login as the app reaches it: Main's user tab without a token. */
    fun codeLogin(): Activity {
        main().findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.navigationUser
        return AppLauncher.next()!!
    }

    fun login(server: BackendServer, phone: String): Activity {
        val screen = codeLogin()
        screen.findViewById<EditText>(R.id.et_phone).setText(phone)
        screen.findViewById<View>(R.id.get_sms_code).performClick()
        AppLauncher.idleUntil { !screen.findViewById<View>(R.id.get_sms_code).isEnabled } // the countdown runs
        screen.findViewById<EditText>(R.id.et_sms_code).setText(server.lastSmsCode(phone))
        screen.findViewById<View>(R.id.iv_agreement).performClick()
        screen.findViewById<View>(R.id.btn_login).performClick()
        AppLauncher.idleUntil { screen.isFinishing }
        return screen
    }

    /** The profile tab (NewUserFragment's view) of the account logged in by login(), in the Main it opened. */
    fun profile(server: BackendServer, phone: String): View {
        login(server, phone)
        val main = AppLauncher.next() as FragmentActivity
        AppLauncher.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<NewUserFragment>().single().requireView()
    }

    /** Taps this row of the profile, at a user's pace (rows ignore a second tap within 500 ms), and returns the screen it opened, running. */
    fun openRow(profile: View, row: Int): Activity {
        AppLauncher.idle(Duration.ofSeconds(1))
        profile.findViewById<View>(row).performClick()
        return AppLauncher.next()!!
    }
}
