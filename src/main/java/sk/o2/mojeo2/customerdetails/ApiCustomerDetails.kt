/*
 * Models customer details as nested serializable data classes: the customer name, a primary sales
 * account, contact data and a postal address with its country.
 */
package sk.o2.mojeo2.customerdetails

import kotlinx.serialization.Serializable

/**
 * Every property at each level is nullable, so a null value for any field or nested object decodes
 * as null instead of failing.
 */
@Serializable
data class ApiCustomerDetails(
    val name: String?,
    val primarySalesAccount: PrimarySalesAccount?,
    val customerContact: Contact?,
    val address: Address?,
) {
    @Serializable
    data class PrimarySalesAccount(
        val name: String?,
        val phone: String?,
        val email: String?,
        val availability: String?,
    )

    @Serializable
    data class Contact(
        val phone: String?,
        val email: Email?,
    ) {
        /**
         * The email value and its status are separate nullable strings, so either can be present
         * without the other.
         */
        @Serializable
        data class Email(
            val value: String?,
            val status: String?,
        )
    }

    @Serializable
    data class Address(
        val street: String?,
        val streetNumber: String?,
        val city: String?,
        val zipCode: String?,
        val country: Country?,
    ) {
        @Serializable
        data class Country(
            val code: String?,
            val label: Label?,
        ) {
            /**
             * Only the sk text is kept from the country label.
             */
            @Serializable
            data class Label(
                val sk: String?,
            )
        }
    }
}
