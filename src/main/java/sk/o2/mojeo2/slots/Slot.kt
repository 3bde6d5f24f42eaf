/*
 * Holds one shared AppSlot.Usage value whose five counters are all zero.
 */
package sk.o2.mojeo2.slots

internal val emptyUsage =
    AppSlot.Usage(0L, 0L, 0L, 0L, 0L)
