/*
 * A startup task that installs app-wide UI defaults: the SmartRefreshLayout initializer and the
 * header and footer creators, then the global LoadSir state callbacks. The refresh lambdas are
 * only stored here and run each time a refresh layout is created. LoadSir takes effect on commit.
 */
package com.dranoza.chengjiazufang.app

import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.widget.callback.LoadingCallback
import com.effective.android.anchors.Task
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback

class InitComm:Task(TASK_ID,true) {

    companion object {
        /**
         * Must equal the id that TaskCreator maps to this class and that App passes as an anchor.
         */
        const val TASK_ID = "2"
    }

    override fun run(name: String) {

        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            //全局设置（优先级最低）
            layout.setEnableScrollContentWhenLoaded(true)//开启 已加载全部数据后 继续可上拉距离

            // Loading starts once the pull reaches 0.6 of the footer height.
            layout.setFooterTriggerRate(0.6f);//上拉加载的触发比率
        }
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //全局设置（优先级最低）
            val header = ClassicsHeader(context)
            // The colour is resolved each time a header is created, not once at registration.
            header.setAccentColor(getColorExt(R.color.black))
            header
        }
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //全局设置（优先级最低）
            val footer=  ClassicsFooter(context)
            footer.setAccentColor(getColorExt(R.color.black))
            footer
        }
        //设置页面自定义状态
        //Loadsir 初始化
        LoadSir.beginBuilder()
            .setErrorCallBack(BaseErrorCallback())
            .setEmptyCallBack(BaseEmptyCallback())
            .setLoadingCallBack(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }
}
