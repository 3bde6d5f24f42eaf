/*
 * Compose modifier element that creates an empty DynatraceBasicTextNode. Its text is only checked
 * for null when the node is created and is never passed to the node.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.AnnotatedString

internal class DTBasicTextModifier(text: AnnotatedString) : ModifierNodeElement<DynatraceBasicTextNode>() {
    private var text: AnnotatedString? = text

    override fun create(): DynatraceBasicTextNode {
        text ?: throw NullPointerException("text")
        return DynatraceBasicTextNode()
    }

    override fun update(node: DynatraceBasicTextNode) {
        // no-op
    }

    /**
     * Equality ignores text, so any two instances are equal. hashCode uses only the class hash so
     * that it stays consistent with this equality.
     */
    override fun equals(other: Any?): Boolean = when {
        other is DTBasicTextModifier -> true
        else -> false
    }

    override fun hashCode(): Int {
        var result = DTBasicTextModifier::class.hashCode()
        return result
    }
}
