/*
 * Holds the views of a call over-usage row in a RecyclerView and hands them to an OverItemBinder,
 * which renders the row.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sk.o2.formatter.CallDurationFormatter
import sk.o2.mojeo2.usage.R

class CallOverItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes construction fail at once if the layout lacks any of the five ids. The lambda
     * turns a count of seconds into the value and unit texts.
     */
    internal val overBinder: OverItemBinder = OverItemBinder(
        view.findViewById<TextView>(R.id.serviceName)!!,
        view.findViewById<TextView>(R.id.priceView)!!,
        view.findViewById<TextView>(R.id.duration)!!,
        view.findViewById<TextView>(R.id.period)!!,
        view.findViewById<TextView>(R.id.unit)!!,
        R.string.call_duration_cell
    ) { valueTextView, unitTextView, secs ->
        val duration = CallDurationFormatter.formatDuration(secs)
        // Only the minutes field of the formatted duration goes into the value view, next to the
        // unit string the formatter picked.
        valueTextView.text = duration.minutes.toString()
        unitTextView.text = duration.unit
    }
}
