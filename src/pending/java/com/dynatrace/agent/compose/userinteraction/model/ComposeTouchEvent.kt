/*
 * Pairs an optional hit element with an optional list of overlapped elements.
 */
package com.dynatrace.agent.compose.userinteraction.model

data class ComposeTouchEvent internal constructor(
    val hitElementInfo: ComposeElementInfo?,
    val overlappedElementsInfo: List<ComposeElementInfo>?,
)
