/*
 * Callable as a plain (Any?) -> Boolean; null and every value that is not a SemanticsModifier
 * yield false.
 */
package com.dynatrace.agent.compose.userinteraction.utils

import androidx.compose.ui.semantics.SemanticsModifier

// Predicate that matches SemanticsModifier instances
internal class SemanticsModifierFilter : (Any?) -> Boolean {
    override fun invoke(modifier: Any?): Boolean = modifier is SemanticsModifier
}
