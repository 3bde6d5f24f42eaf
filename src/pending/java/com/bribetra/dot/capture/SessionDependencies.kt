/*
 * Groups the detector, the store and the listener into one immutable holder.
 */
package com.bribetra.dot.capture

internal class SessionDependencies (
    val detector: QualityCheckMarker,
    val store: ConditionsHelper,
    val listener: ConditionEvaluator
)
