/*
 * Compose modifier element that creates a DynatraceFunctionNameNode. The stored name is checked
 * for null at creation but is not handed to the node.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement

internal class DTFunctionNameModifier(text: String) : ModifierNodeElement<DynatraceFunctionNameNode>() {
    private var text: String? = text

    override fun create(): DynatraceFunctionNameNode {
        text ?: throw NullPointerException("text")
        return DynatraceFunctionNameNode()
    }

    override fun update(node: DynatraceFunctionNameNode) {
        // no-op
    }

    /**
     * All instances compare equal whatever their text, which matches the class-based hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean = when {
        other is DTFunctionNameModifier -> true
        else -> false
    }

    override fun hashCode(): Int {
        var result = DTFunctionNameModifier::class.hashCode()
        return result
    }
}
