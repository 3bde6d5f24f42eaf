/*
 * Sealed base of every list row; type names the row kind, with an id appended where rows repeat.
 */
package sk.o2.mojeo2.businessmessages.list

sealed class Item(open val type: String)
