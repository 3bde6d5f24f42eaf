/*
 * Sealed base of all list rows, so `when` over rows is exhaustive.
 */
package sk.o2.businessmessages.ui.list

sealed class Item
