package sk.o2.mojeo2.services

/**
 * Holds the target index to snap scroll to, and whether to animate.
 */
data class ScrollTarget(val index: Int, val shouldAnimate: Boolean)
