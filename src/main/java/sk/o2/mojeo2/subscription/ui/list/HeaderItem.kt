/*
 * Singleton list item for the header row, always keyed "header".
 */
package sk.o2.mojeo2.subscription.ui.list

data object HeaderItem : Item() {
    override fun key(): String = "header"
}
