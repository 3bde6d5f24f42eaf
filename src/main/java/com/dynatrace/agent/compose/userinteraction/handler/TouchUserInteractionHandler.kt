/*
 * Declares an internal handler class whose companion object has no members.
 */
package com.dynatrace.agent.compose.userinteraction.handler

internal class TouchUserInteractionHandler {
    companion object
}
