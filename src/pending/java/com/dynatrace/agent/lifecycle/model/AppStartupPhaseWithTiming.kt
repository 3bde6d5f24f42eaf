/*
 * Pairs an app startup phase with its start value, compared by value.
 */
package com.dynatrace.agent.lifecycle.model

internal data class AppStartupPhaseWithTiming(
    val phase: AppStartupPhase,
    val start: Long,
)
