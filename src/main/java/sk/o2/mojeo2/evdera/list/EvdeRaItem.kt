/*
 * Sealed root of the finance list rows, and each subclass supplies the row's key.
 */
package sk.o2.mojeo2.evdera.list

sealed class EvdeRaItem {
    abstract val key: String
}
