/*
 * Checks that the Binding class and the R ids agree. A binding inflated in a bare activity must
 * hold the very view objects that findViewById returns for ivBack and barCenterTitle. The layout
 * id must also resolve back to its own name.
 */
package com.dranoza.chengjiazufang.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.dranoza.chengjiazufang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource pipeline: a committed Binding class inflates its layout through the committed R ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolbarLayoutTransparentBindingTest {

    @Test
    fun bindingFindsItsViewsThroughTheCommittedIds() {
        // The running AppCompatActivity supplies the inflater's context. The plain Application set
        // in Config keeps the app's own startup out of this test.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ToolbarLayoutTransparentBinding.inflate(LayoutInflater.from(activity))

        assertSame(binding.ivBack, binding.root.findViewById(R.id.ivBack))
        assertSame(binding.barCenterTitle, binding.root.findViewById(R.id.barCenterTitle))
        assertEquals(
            "toolbar_layout_transparent",
            activity.resources.getResourceEntryName(R.layout.toolbar_layout_transparent)
        )
    }
}
