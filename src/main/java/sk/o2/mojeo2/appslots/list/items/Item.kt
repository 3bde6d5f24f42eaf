/*
 * Sealed root of the list entries, so a when over Item can be exhaustive.
 */
package sk.o2.mojeo2.appslots.list.items

sealed class Item
