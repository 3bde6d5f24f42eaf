/*
 * Internal StringProcessor implementation; this declaration has no body or members.
 */
package com.dynatrace.agent.compose.userinteraction.utils

internal class ItemRepeatedWordsProcessor : StringProcessor
