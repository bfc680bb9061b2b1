/*
 * Shows a centered popup that lists the products in orderAddBeforeBean.data.infos, lets the user
 * pick one, and reports the chosen id to confirmListener. onCreate wires everything: the list
 * fills the adapter, productId starts at the first entry, and each row tap moves the selection.
 * Confirm passes the current productId and then dismisses, while cancel only dismisses without
 * calling the listener.
 */
package com.dranoza.chengjiazufang.common.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.common.listener.ConfirmListener
import com.dranoza.chengjiazufang.data.bean.OrderAddBeforeBean
import com.dranoza.chengjiazufang.ui.adapter.CreateOrderAdapter
import com.flyco.roundview.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.vertical

class CreateOrderPopupWindow(
    context: Context,
    private var orderAddBeforeBean: OrderAddBeforeBean,
    private var confirmListener: ConfirmListener,
) : CenterPopupView(context) {

    private val mAdapter: CreateOrderAdapter by lazy {
        CreateOrderAdapter()
    }

    /**
     * This is the id handed to the listener on confirm, and it stays "" until onCreate sets the
     * default.
     */
    private var productId: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_order
    }

    override fun onCreate() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val btnConfirm = findViewById<RoundTextView>(R.id.btn_confirm)
        val btnCancel = findViewById<RoundTextView>(R.id.btn_cancel)


        recyclerView.vertical().layoutParams
        recyclerView.adapter = mAdapter
        mAdapter.setList(orderAddBeforeBean.data.infos)

        // An empty infos leaves the id blank. The first product is the default, so confirming without
        // tapping a row sends infos[0].productId.
        productId = orderAddBeforeBean.data.infos.firstOrNull()?.productId ?: ""


        // Keeps a single selection by clearing isSelect on every entry before setting the tapped
        // one, then refreshes the whole list so each row redraws. These flags are written into the
        // bean given to the constructor. For example, tapping row 2 after row 0 leaves only
        // infos[2] marked and sets productId to infos[2].productId.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            for (i in 0 until orderAddBeforeBean.data.infos.size) {
                orderAddBeforeBean.data.infos[i].isSelect = false
            }
            //选中
            orderAddBeforeBean.data.infos[position].isSelect = true

            productId = orderAddBeforeBean.data.infos[position].productId

            mAdapter.notifyDataSetChanged()
        }


        // Confirm sends "" when infos was empty, since no row could be tapped.
        btnConfirm.setOnClickListener {
            // 选中的产品id
            confirmListener.confirm(productId)
            dismiss()

        }

        btnCancel.setOnClickListener {
            dismiss()
        }
    }

}
