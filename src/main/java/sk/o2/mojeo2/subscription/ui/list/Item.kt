/*
 * Sealed base of every list row; key() gives each row its list identity.
 */
package sk.o2.mojeo2.subscription.ui.list

sealed class Item {
    abstract fun key(): String
}
