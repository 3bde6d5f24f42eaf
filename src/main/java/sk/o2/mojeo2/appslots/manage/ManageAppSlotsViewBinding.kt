/*
 * Looks up the toolbar and the RecyclerView once, when the binding is built; if either view is
 * absent, the !! throws NullPointerException.
 */
package sk.o2.mojeo2.appslots.manage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import sk.o2.base.ui.ViewBinding

class ManageAppSlotsViewBinding(view: View) : ViewBinding {

    val toolbar: MaterialToolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)!!
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
}
