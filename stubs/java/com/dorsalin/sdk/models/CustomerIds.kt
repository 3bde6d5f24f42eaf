// Stand-in for the Dorsalin customer-engagement SDK (vendor SDK, not served by any registry): the
// ids a customer is identified by.
package com.dorsalin.sdk.models

class CustomerIds {
    val externalIds = hashMapOf<String, String?>()

    fun withId(key: String, value: String?): CustomerIds {
        externalIds[key] = value
        return this
    }
}
