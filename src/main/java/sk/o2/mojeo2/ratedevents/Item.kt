/*
 * The sealed base for list rows, which include EventItem and DateItem.
 */
package sk.o2.mojeo2.ratedevents

sealed class Item
