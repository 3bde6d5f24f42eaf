/*
 * Models the rows of a services list as a closed hierarchy of headers, one device-budget row and
 * service items, each giving a string key().
 */
package sk.o2.mojeo2.services

import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId

sealed class ServiceItem {
    abstract fun key(): String

    sealed class Header : ServiceItem() {
        abstract fun title(): String

        /**
         * Headers are keyed by title alone, so a Main and a Sub header with equal titles produce
         * the same key.
         */
        override fun key(): String = title()

        data class Main(
            val title: String,
            val hasSubs: Boolean,
        ) : Header() {
            override fun title(): String = title
        }

        data class Sub(
            val title: String,
            val uiCategoryId: ServiceUiCategoryId,
        ) : Header() {
            override fun title(): String = title
        }
    }

    data object DeviceBudget : ServiceItem() {
        override fun key(): String = "device_budget"
    }

    data class Item(
        val id: ServiceId,
        val remoteId: ServiceRemoteId,
        val name: String,
        val status: Status,
        val formattedPrice: String?,
        val discounts: Set<ServiceDiscount>,
    ) : ServiceItem() {

        /**
         * The key is read from the service id once, at construction, so items with the same id
         * share a key whatever their status or price.
         */
        private val serviceKey = id.value

        override fun key(): String = serviceKey
    }
}
