/*
 * Wraps the NboItemItem entries and a hero-visibility flag into one fixed-key item.
 */
package sk.o2.mojeo2.dashboard

data class NboListItem(
    val items: List<NboItemItem>,
    val isHeroVisible: Boolean,
) : Item() {
    override fun key(): String = "nbos_list"
}
