/*
 * Looks up the views of the NBO detail layout once, in the constructor, and keeps them as typed
 * fields for callers to read.
 */
package sk.o2.mojeo2.nbo.detail

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import sk.o2.base.ui.ViewBinding
import sk.o2.mojeo2.R

class NboDetailViewBinding(view: View) : ViewBinding {

    /**
     * Every lookup runs at construction, so an id absent from the passed view, or bound to a
     * different view class, fails here rather than on first use.
     */
    val toolbar: MaterialToolbar = view.findViewById(R.id.toolbar)
    val titleText: TextView = view.findViewById(R.id.titleText)
    val descriptionText: TextView = view.findViewById(R.id.descriptionText)
    val iconImage: ImageView = view.findViewById(R.id.iconImage)
    val priceText: TextView = view.findViewById(R.id.priceText)
    val primaryButton: Button = view.findViewById(R.id.primaryButton)
    val secondaryButton: Button = view.findViewById(R.id.secondaryButton)
    val statusText: TextView = view.findViewById(R.id.statusText)
    val container: ViewGroup = view.findViewById(R.id.container)
    val scrollView: NestedScrollView = view.findViewById(R.id.scrollView)
    val divider: View = view.findViewById(R.id.divider)

}
