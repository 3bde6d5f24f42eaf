/*
 * Wraps one BlockedCall as a list row beside date header items.
 */
package sk.o2.callblocker.ui.list

import sk.o2.callblocker.BlockedCall

data class BlockedCallItem(val blockedCall: BlockedCall) : Item()
