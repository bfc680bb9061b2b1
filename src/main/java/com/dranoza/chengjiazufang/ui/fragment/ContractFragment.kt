/*
 * Contract tab screen with the same structure as BillFragment. initView sets the toolbar title and
 * colour, onRequestSuccess subscribes to login events to show a toast, and newInstance builds the
 * fragment with an empty argument Bundle. Unlike BillFragment, onResume does no ImmersionBar
 * setup.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.os.Bundle
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseFragment
import com.dranoza.chengjiazufang.app.ext.LiveDataEvent
import com.dranoza.chengjiazufang.databinding.FragmentContractBinding
import com.dranoza.chengjiazufang.utils.ToasterUtils
import me.hgj.mvvmhelper.base.BaseViewModel

class ContractFragment : BaseFragment<BaseViewModel, FragmentContractBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.customToolbar.run {
            setCenterTitle(R.string.bottom_title_contract)
            setBackgroundResource(R.color.colorPrimary)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBindViewClick() {
    }

    override fun onRequestSuccess() {
        // Tied to viewLifecycleOwner, so the subscription ends with the fragment's view.
        LiveDataEvent.loginEvent.observe(viewLifecycleOwner, {
            ToasterUtils.show("登录成功")
        })
    }

    companion object {
        fun newInstance(): ContractFragment {
            val args = Bundle()
            val fragment = ContractFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
