/*
 * Call usage row built on BasicViewHolder that also looks up the duration and unit views from its
 * layout.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import android.widget.TextView
import sk.o2.mojeo2.usage.R

class CallItemViewHolder(view: View) : BasicViewHolder(view) {

    private val durationView: TextView = view.findViewById(R.id.duration)
    private val unitView: TextView = view.findViewById(R.id.unit)
}
