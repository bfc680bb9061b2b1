package com.dranoza.chengjiazufang.app.ext

import com.dranoza.chengjiazufang.app.widget.CustomToolBar

/**
 * Shows the title in the middle of the bar and a back arrow that calls onBack.
 */
fun CustomToolBar.initBack(title: String, onBack: (CustomToolBar) -> Unit): CustomToolBar {
    setCenterTitle(title)
    toolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    toolBar.setNavigationOnClickListener { onBack(this) }
    return this
}
