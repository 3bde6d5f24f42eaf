/*
 * Singleton list item for the footer row, always keyed "footer".
 */
package sk.o2.mojeo2.subscription.ui.list

data object FooterItem : Item() {
    override fun key(): String = "footer"
}
