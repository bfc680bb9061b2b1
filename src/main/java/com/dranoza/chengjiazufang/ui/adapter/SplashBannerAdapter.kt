/*
 * Banner pages whose data are drawable resource ids, each shown in banner_img of
 * layout_splach_banner; a null holder or id leaves the page unbound.
 */
package com.dranoza.chengjiazufang.ui.adapter

import com.dranoza.chengjiazufang.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SplashBannerAdapter :BaseBannerAdapter<Int>() {
    override fun bindData(holder: BaseViewHolder<Int>?, data: Int?, position: Int, pageSize: Int) {
        if (holder==null  || data==null){return}
        holder.setImageResource(R.id.banner_img,data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_splach_banner
    }
}
