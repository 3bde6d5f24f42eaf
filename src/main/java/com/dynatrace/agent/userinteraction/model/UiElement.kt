/*
 * Holds a UI element's optional name and component plus its required id.
 */
package com.dynatrace.agent.userinteraction.model

internal data class UiElement(
    val name: String?,
    val component: String?,
    val id: String,
)
