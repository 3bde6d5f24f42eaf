/*
 * Single shared list item that passes the fixed string "-2" to the Item constructor.
 */
package sk.o2.mojeo2.businessmessages.list

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data object NonDefaultSubscriberItem : Item("-2")
