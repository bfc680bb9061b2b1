package com.dranoza.chengjiazufang.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.dranoza.chengjiazufang.R

/**
 * Title bar: a Toolbar (toolbar_layout_custom) with a title in its middle.
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val toolBar: Toolbar
    private val centerTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this, true)
        toolBar = findViewById(R.id.toolBar)
        centerTitle = findViewById(R.id.tv_title)
    }

    fun setCenterTitle(title: CharSequence) {
        centerTitle.text = title
    }

    fun setCenterTitle(@StringRes titleRes: Int) {
        centerTitle.setText(titleRes)
    }
}
