package com.dranoza.chengjiazufang.app

import android.app.Application
import android.content.Context
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.baidu.mshield.x0.EngineImpl
import com.alibaba.android.arouter.routes.`ARouter$$Group$$activity`
import com.alibaba.android.arouter.launcher.ARouter
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import me.hgj.mvvmhelper.base.MvvmHelper
import me.hgj.mvvmhelper.ext.currentProcessName

open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        //是否开启打印日志
        MvvmHelper.init(this, false)
        val processName = currentProcessName
        // Full startup runs only in the main process. Other processes get no initialisation, and a
        // null process name is ignored.
        if (currentProcessName == packageName) {
            //主进程
            onMainProcessInit()
        } else {
            //其他进程
            if (processName != null) {
                onOtherProcessInit(processName)
            }
        }


    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set in attachBaseContext so the field holds a context before onCreate and anything it
        // starts runs.
        EngineImpl.mContext = base
    }

    private fun onMainProcessInit() {
        // Ids map to tasks through TaskCreator: network, refresh and LoadSir defaults, MMKV. All three
        // are anchors, so startup waits for them.
        AnchorsManager.getInstance()
            .debuggable(false)
            .addAnchor(
                InitNetWork.TASK_ID, InitUtils.TASK_ID, InitComm.TASK_ID
            )
            .start(
                Project.Builder("app", AppTaskFactory())
                    .add(InitNetWork.TASK_ID)
                    .add(InitComm.TASK_ID)
                    .add(InitUtils.TASK_ID)
                    .build()
            )
        initBaiduSDK()
        initLogger()
        initARouter()
    }

    /**
     * No annotation processor runs and no dex is scanned here, so the committed route group is added
     * through ARouter's own API.
     */
    private fun initARouter() {
        ARouter.init(this)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$activity`())
    }

    private fun initBaiduSDK() {
        //在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.setAgreePrivacy(this, true)
        try {
            SDKInitializer.initialize(this)
            SDKInitializer.setCoordType(CoordType.BD09LL)
        } catch (e: BaiduMapSDKException) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化Logger
     */
    private fun initLogger() {
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    private fun onOtherProcessInit(processName: String) {

    }
}
