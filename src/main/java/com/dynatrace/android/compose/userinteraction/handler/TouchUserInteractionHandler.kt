/*
 * Declares a handler class whose only constructor takes no arguments and runs nothing.
 */
package com.dynatrace.android.compose.userinteraction.handler

class TouchUserInteractionHandler {
    constructor() {}
}
