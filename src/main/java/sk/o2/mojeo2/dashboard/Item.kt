/*
 * Common base for dashboard entries; each subclass supplies a string key.
 */
package sk.o2.mojeo2.dashboard

sealed class Item {
    abstract fun key(): String
}
