/*
 * Dashboard item that holds a business contact name under a fixed key.
 */
package sk.o2.mojeo2.dashboard

internal data class BusinessContactItem(val name: String) : Item() {
    override fun key() = "business_contact"
}
