// Replacement for the unserved MvvmHelper library: a LinearLayout that dims while pressed.
package me.hgj.mvvmhelper.widget.alpha

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class UILinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.5f else 1f
    }
}
