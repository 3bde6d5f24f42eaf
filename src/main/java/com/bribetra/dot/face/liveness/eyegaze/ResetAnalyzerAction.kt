/*
 * When invoked, resets the analyzer held by the given fragment.
 */
package com.bribetra.dot.face.liveness.eyegaze

internal class ResetAnalyzerAction(private val fragment: EyeGazeLivenessFragment) : () -> Unit {
    override fun invoke() = fragment.analyzer.reset()
}
