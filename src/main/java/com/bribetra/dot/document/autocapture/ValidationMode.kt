/*
 * Two validation modes, STANDARD and STRICT, for document auto-capture settings.
 */
package com.bribetra.dot.document.autocapture

public enum class ValidationMode {
    STANDARD,
    STRICT,
}
