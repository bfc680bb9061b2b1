package com.dranoza.chengjiazufang.app.ext

import com.dranoza.chengjiazufang.R
import com.dranoza.chengjiazufang.app.widget.CustomToolBar

/**
 * Shows the title in the middle of the bar and a back arrow that calls onBack.
 */
fun CustomToolBar.initBack(title: String, onBack: (CustomToolBar) -> Unit): CustomToolBar {
    setCenterTitle(title)
    toolBar.setNavigationIcon(R.drawable.ic_back)
    toolBar.setNavigationOnClickListener { onBack(this) }
    return this
}
