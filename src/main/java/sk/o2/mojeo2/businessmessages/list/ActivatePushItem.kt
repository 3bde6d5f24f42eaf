/*
 * Row offering push activation to SMS users; processing carries the mapper's activateNeeded flag.
 */
package sk.o2.mojeo2.businessmessages.list

internal data class ActivatePushItem(val processing: Boolean) : Item("ActivatePushItem")
