/*
 * Bill tab screen. initView sets the toolbar title and background, and each onResume reapplies
 * ImmersionBar with the toolbar as title bar, so the bar layout is set again whenever the tab
 * comes back. After a request succeeds, it listens for login events and shows a toast for each
 * one.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.os.Bundle
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseFragment
import com.dranoza.chengjiazufang.app.ext.LiveDataEvent
import com.dranoza.chengjiazufang.databinding.FragmentBillBinding
import com.dranoza.chengjiazufang.utils.ToasterUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.base.BaseViewModel

class BillFragment : BaseFragment<BaseViewModel, FragmentBillBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.customToolbar.run {
            setCenterTitle(R.string.bottom_title_bill)
            setBackgroundResource(R.color.colorPrimary)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
            .titleBar(mBind.customToolbar)
            .init()
    }

    override fun onBindViewClick() {
    }

    override fun onRequestSuccess() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed.
        LiveDataEvent.loginEvent.observe(viewLifecycleOwner, {
            ToasterUtils.show("登录成功")
        })
    }

    companion object {
        fun newInstance(): BillFragment {
            val args = Bundle()
            val fragment = BillFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
