package com.dynatrace.agent.compose.api

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A modifier that marks a composable element as masked by attaching a [DynatraceMaskingNode].
 */
internal class DTMaskingModifier : ModifierNodeElement<DynatraceMaskingNode>() {
    override fun create(): DynatraceMaskingNode = DynatraceMaskingNode()

    override fun update(node: DynatraceMaskingNode) {
        // no-op
    }

    /**
     * Any two instances are equal, so Compose sees no change and skips update.
     */
    override fun equals(other: Any?): Boolean = other is DTMaskingModifier

    /**
     * Constant hash keeps hashCode consistent with the instance-independent equals.
     */
    override fun hashCode(): Int = 0
}
