package com.dynatrace.agent.userinteraction.model

import androidx.compose.ui.node.ModifierNodeElement

internal class DTBasicTextModifier :
    ModifierNodeElement<DynatraceBasicTextNode>() {
    // This modifier holds no text, so its node is created without any
    override fun create(): DynatraceBasicTextNode = DynatraceBasicTextNode()

    /**
     * There is no state to carry over, so updates leave the node unchanged.
     */
    override fun update(node: DynatraceBasicTextNode) = Unit

    /**
     * All instances of this modifier compare equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? DTBasicTextModifier
        return otherModifier != null
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
