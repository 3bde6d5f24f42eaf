package com.bribetra.dot.capture

import com.bribetra.dot.tracking.VectorAnimators

/**
 * On invocation, loads a drawable into the fragment's eye placeholder and returns that same
 * drawable wrapped by VectorAnimators; a missing drawable throws through the !! operator.
 */
class LivenessImageLambda(val holder: MagnifEyeViewHolder) : Function0<Any?> {

    override fun invoke(): Any? {
        val fragment = holder.fragment
        val imageView = fragment.eyePlaceholder.imageView
        val requireContext = fragment.requireContext()
        val drawable = requireContext.getDrawable(2131165384)!!
        imageView.setImageDrawable(drawable)
        val vector = VectorAnimators.wrap(drawable)
        return vector

    }
}
