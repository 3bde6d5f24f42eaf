/*
 * Puts the carousel vector drawable into the eye placeholder view, then returns the animators
 * taken from that drawable.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.tracking.getVectorAnimators

class DrawableProvider(val holder: MagnifEyeViewHolder) : Function0<Any?> {

    override fun invoke(): Any? {
        val vectorDrawable = holder.fragment.eyePlaceholder.view.let {
            // The !! throws if getDrawable returns null for this resource.
            val drawable = holder.fragment.requireContext().getDrawable(R.drawable.ic_magnifeye_carousel)!!
            it.setImageDrawable(drawable)
            drawable
        }.let {
            it.getVectorAnimators()
        }

        return vectorDrawable
    }
}
