package com.dranoza.chengjiazufang

import android.app.Application
import com.dranoza.chengjiazufang.app.api.NetUrl
import com.dranoza.chengjiazufang.server.BackendServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/** What the screen tests share: the backend replacement in-process for each test, NetUrl.DEV_URL pointed at it. */
abstract class ServerTest {
    val server = BackendServer()
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun serverUp() {
        server.start(0)
        NetUrl.DEV_URL = server.url()
    }

    @After
    fun serverDown() = server.stop()
}
