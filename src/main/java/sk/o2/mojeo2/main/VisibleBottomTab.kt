/*
 * Pairs a bottom tab's info with whether that tab shows a badge, which is false unless the caller
 * says otherwise.
 */
package sk.o2.mojeo2.main

data class VisibleBottomTab(val tabInfo: BottomTabInfo, val hasBadge: Boolean = false)
