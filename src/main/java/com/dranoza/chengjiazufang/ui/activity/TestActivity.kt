/*
 * Shows three tabs over a ViewPager2, each page a new ListFragment, with tab labels taken from
 * titles by TabLayoutMediator.
 */
package com.dranoza.chengjiazufang.ui.activity

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dranoza.chengjiazufang.app.base.BaseActivity
import com.dranoza.chengjiazufang.app.ext.initBack
import com.dranoza.chengjiazufang.databinding.ActivityTestBinding
import com.dranoza.chengjiazufang.ui.fragment.ListFragment
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.mvvmhelper.base.BaseViewModel

class TestActivity : BaseActivity<BaseViewModel,ActivityTestBinding>() {

    val titles= arrayOf("页面1","页面2","页面3")

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("测试Fragment"){
            finish()
        }

        // Page count comes from titles, and every position gets a fresh ListFragment;
        // offscreenPageLimit below equals that count, so all three pages stay created.
        mBind.testViewPager.adapter=object : FragmentStateAdapter(this){
            override fun getItemCount()=titles.size

            override fun createFragment(position: Int)=ListFragment()

        }
        //和视图绑定
        TabLayoutMediator(mBind.testTableLayout,mBind.testViewPager){
            // position stays below titles.size because the adapter reports that count.
            tab,position ->
            tab.text=titles[position]
        }.attach()

        //设置预加载页面数量
        mBind.testViewPager.offscreenPageLimit=titles.size
    }

}
