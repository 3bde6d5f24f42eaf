/*
 * Builds a hidden square ImageView showing the animated smile indicator, sized from the camera
 * view's width, plus an animator over that drawable.
 */
package com.bribetra.dot.capture

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribetra.dot.face.liveness.smile.SmileLivenessFragment
import com.bribetra.dot.tracking.VectorAnimator
import com.bribetra.dot.tracking.VectorAnimators
import kotlin.math.roundToInt

class SmileIndicator(
    fragment: SmileLivenessFragment,
    cameraView: ConstraintLayout,
    minZone: Double,
) {
    val drawableWrapper: VectorAnimator
    val imageView: ImageView

    init {
        // For example, a 1080 px wide view with minZone 0.25 gives 270 px; before layout the width
        // is 0, giving a 0 px view.
        val minZonePx = (cameraView.width * minZone).roundToInt()

        val lp = ConstraintLayout.LayoutParams(minZonePx, minZonePx)

        imageView = ImageView(fragment.requireContext())
        imageView.apply {
            id = View.generateViewId()
            layoutParams = lp
            visibility = View.GONE

            val drawable = fragment.requireContext().getDrawable(R.drawable.dot_animated_smile_indicator)!!
            setImageDrawable(drawable)

            // Wrapping the same drawable set on the view makes the animations play in the visible
            // indicator.
            drawableWrapper = VectorAnimators.wrap(drawable)
        }
    }
}
