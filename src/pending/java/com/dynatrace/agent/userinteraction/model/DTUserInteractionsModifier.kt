/*
 * Compose modifier element that creates a new DynatraceUIANode and never changes an existing one.
 */
package com.dynatrace.agent.userinteraction.model

import androidx.compose.ui.node.ModifierNodeElement

internal open class DTUserInteractionsModifier :
    ModifierNodeElement<DynatraceUIANode>() {
    final override fun create(): DynatraceUIANode {
        return DynatraceUIANode()
    }

    final override fun update(node: DynatraceUIANode) = Unit

    /**
     * Any two instances are equal, subclasses included, so Compose treats them as unchanged and
     * keeps the existing node.
     */
    final override fun equals(other: Any?): Boolean {
        val otherModifier = other as? DTUserInteractionsModifier
        return otherModifier != null
    }

    /**
     * A constant hash keeps all equal instances consistent with equals.
     */
    final override fun hashCode(): Int {
        return 16337
    }
}
