/*
 * Declares an empty Compose modifier node that holds no state and has no behavior.
 */
package com.dynatrace.agent.userinteraction.model

import androidx.compose.ui.Modifier

internal class DynatraceBasicTextNode : Modifier.Node()
