/*
 * Describes one Compose element; every field except isClickable may be null.
 */
package com.dynatrace.agent.compose.userinteraction.model

data class ComposeElementInfo internal constructor(
    val area: ComposeElementArea?,
    val path: String?,
    val label: String?,
    val isClickable: Boolean,
    val clazz: String?,
)
