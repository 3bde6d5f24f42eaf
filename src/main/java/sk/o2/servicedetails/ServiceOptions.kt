/*
 * An options group holds a list of items, and findItem scans that list for an id.
 */
package sk.o2.servicedetails

import kotlinx.serialization.Serializable
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId

data class ServiceOptions(
    val id: ServiceOptionsId,
    val items: List<Item>,
) {
    @Serializable
    data class Item(
        val id: ServiceOptionItemId,
        val name: String,
        val longName: String,
        val autoResetCount: Int,
    )

    /**
     * Returns the first item with that id, or null when none matches.
     */
    fun findItem(id: ServiceOptionItemId) = items.find { it.id == id }
}
