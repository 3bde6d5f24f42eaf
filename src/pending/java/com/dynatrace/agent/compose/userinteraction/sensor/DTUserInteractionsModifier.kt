/*
 * Compose modifier element that attaches a DynatraceUIANode and has a no-op update.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement

internal open class DTUserInteractionsModifier : ModifierNodeElement<DynatraceUIANode>() {
    final override fun create(): DynatraceUIANode = DynatraceUIANode()

    final override fun update(node: DynatraceUIANode) {
        // no-op
    }

    /**
     * The class is open, and this is-check also treats any subclass instance as equal; the
     * constant hash stays consistent with that.
     */
    final override fun equals(other: Any?): Boolean = other is DTUserInteractionsModifier

    final override fun hashCode(): Int = 16337
}
