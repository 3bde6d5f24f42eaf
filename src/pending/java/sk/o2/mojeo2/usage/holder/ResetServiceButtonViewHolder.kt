/*
 * Wraps a Button row in a ResetServiceButtonBinder whose click callback hands the service to the
 * listener's onResetServiceClicked. The cast throws for a non-Button view.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import sk.o2.mojeo2.base.utils.binder.ResetServiceButtonBinder
import sk.o2.mojeo2.usage.UsageDetailAdapter

internal class ResetServiceButtonViewHolder(view: View, val listener: UsageDetailAdapter.Listener) : RecyclerView.ViewHolder(view) {
    val resetButtonBinder = ResetServiceButtonBinder(view as Button) { service ->
        listener.onResetServiceClicked(service)
    }
}
