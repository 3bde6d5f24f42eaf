/*
 * Section heading keyed by its title, so two equal titles produce equal keys.
 */
package sk.o2.mojeo2.evdera.list

data class SectionTitleItem(val title: String) : EvdeRaItem() {
    val listKey = title
    override val key get() = listKey
}
