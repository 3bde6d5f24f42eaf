/*
 * Looks up the screen's recycler view once, at construction, failing fast when the layout lacks
 * it.
 */
package sk.o2.mojeo2.usage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.ui.ViewBinding

class UsageDetailViewBinding(view: View) : ViewBinding {
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
}
