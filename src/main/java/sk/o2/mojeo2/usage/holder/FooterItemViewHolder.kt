/*
 * Holds the footer row of the usage list and binds nothing.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class FooterItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
