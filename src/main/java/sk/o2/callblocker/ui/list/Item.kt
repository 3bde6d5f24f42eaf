/*
 * Sealed base for list rows such as DateItem headers and BlockedCallItem rows.
 */
package sk.o2.callblocker.ui.list

sealed class Item
