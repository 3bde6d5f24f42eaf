/*
 * Holds the Otc header row's view and binds nothing.
 */
package sk.o2.mojeo2.usage.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class OtcHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
