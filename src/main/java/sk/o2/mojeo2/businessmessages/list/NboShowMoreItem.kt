/*
 * Toggle row after the offers; expanded is true when every offer is listed.
 */
package sk.o2.mojeo2.businessmessages.list

internal data class NboShowMoreItem(val expanded: Boolean) : Item("NboShowMoreItem")
