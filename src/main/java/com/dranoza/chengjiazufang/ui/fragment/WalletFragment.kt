/*
 * Shows the wallet tab as a toolbar only, with a centred title and a colorPrimary background. It
 * loads no data, and its request, resume and click hooks do nothing extra.
 */
package com.dranoza.chengjiazufang.ui.fragment

import android.os.Bundle
import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.base.BaseFragment
import com.dranoza.chengjiazufang.databinding.FragmentWalletBinding
import me.hgj.mvvmhelper.base.BaseViewModel

class WalletFragment : BaseFragment<BaseViewModel, FragmentWalletBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The title comes from the bottom tab's wallet string, so the toolbar and the tab share
        // one label.
        mBind.customToolbar.setCenterTitle(R.string.bottom_title_wallet)
        mBind.customToolbar.setBackgroundResource(R.color.colorPrimary)
    }

    override fun onRequestSuccess() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBindViewClick() {

    }

    companion object {
        fun newInstance() = WalletFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
