/*
 * Shared interpolator instances that the change handlers in this package reuse.
 */
package sk.o2.conductor.changehandler

import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

val fastOutSlowInInterpolator = FastOutSlowInInterpolator()

val linearInterpolator = LinearInterpolator()
