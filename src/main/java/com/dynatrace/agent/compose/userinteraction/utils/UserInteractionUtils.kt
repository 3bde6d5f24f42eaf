package com.dynatrace.agent.compose.userinteraction.utils

/**
 * Binary class names of elements in the element hierarchy that are treated as clickable.
 */
internal val clickableElementClassNames = setOf(
    "androidx.compose.foundation.ClickableKt",
    "androidx.compose.foundation.ClickableElement",
    "androidx.compose.foundation.CombinedClickableElement",
)
