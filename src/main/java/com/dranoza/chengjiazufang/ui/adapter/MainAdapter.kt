package com.dranoza.chengjiazufang.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dranoza.chengjiazufang.ui.fragment.ContractFragment
import com.dranoza.chengjiazufang.ui.fragment.HomeFragment
import com.dranoza.chengjiazufang.ui.fragment.NewUserFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_MapHouse = 1
        const val PAGE_USER = 2
    }

    /**
     * One fragment per page, keyed by its page constant. The count is the entry count, so
     * keys must stay 0..n-1.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(PAGE_HOME, HomeFragment.newInstance())
        fragments.put(PAGE_MapHouse, ContractFragment.newInstance())
        fragments.put(PAGE_USER, NewUserFragment.newInstance())
    }

    /**
     * This creates a new fragment instance for the position each time it is asked for.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            PAGE_MapHouse -> ContractFragment.newInstance()
            PAGE_USER -> NewUserFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }
}
