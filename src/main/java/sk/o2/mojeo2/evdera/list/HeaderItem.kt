/*
 * Header row keyed by listKey, so two default headers share a key.
 */
package sk.o2.mojeo2.evdera.list

data class HeaderItem(val title: String, val listKey: String = "header") : EvdeRaItem() {
    override val key
        get() = listKey
}
