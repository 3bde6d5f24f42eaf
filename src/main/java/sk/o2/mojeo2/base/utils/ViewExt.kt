/*
 * Declares a default transition mode constant and two auto transitions, one animating changes
 * together over 250 ms and one running them in sequence over 200 ms.
 */
package sk.o2.mojeo2.base.utils

import androidx.transition.AutoTransition
import androidx.transition.TransitionSet

@JvmField
val DEFAULT_TRANSITION_MODE: Int = 0

private val togetherTransition: TransitionSet =
    AutoTransition().apply {
        setDuration(250L)
        setOrdering(TransitionSet.ORDERING_TOGETHER)
    }

private val sequentialTransition: TransitionSet =
    AutoTransition().apply {
        setDuration(200L)
        setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
    }
