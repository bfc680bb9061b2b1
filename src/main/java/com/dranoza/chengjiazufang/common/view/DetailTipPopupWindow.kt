/*
 * Shows a bottom popup with a title and a vertical list of tips taken from
 * tradeTipBean.data.tradingTip, and the close icon dismisses it. onCreate finds the views, binds
 * close, sets the title from head, and feeds list into the adapter, which is created lazily on
 * first use.
 */
package com.dranoza.chengjiazufang.common.view

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.data.bean.TradeTipBean
import com.dranoza.chengjiazufang.ui.adapter.DetailTipAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.mvvmhelper.ext.vertical

class DetailTipPopupWindow(
    context: Context,
    private val tradeTipBean: TradeTipBean
) : BottomPopupView(context) {


    private val detailTipAdapter : DetailTipAdapter by lazy {
        DetailTipAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_detail_tip
    }

    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val rvTip = findViewById<RecyclerView>(R.id.rv_detail_tip)
        val ivClose = findViewById<AppCompatImageView>(R.id.iv_close)

        ivClose.setOnClickListener {
            dismiss()
        }

        // The safe-call chain yields null when data or tradingTip is missing, and a TextView given
        // null text shows nothing.
        tvTitle.text = tradeTipBean.data?.tradingTip?.head

        rvTip.vertical().layoutParams
        rvTip.adapter = detailTipAdapter

        // The same chain can pass null here instead of a list.
        detailTipAdapter.setList(tradeTipBean.data?.tradingTip?.list)

    }
}
