/*
 * A payment method's id and name, both non-null, parsed by Moshi.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaymentMethodFin(
    val id: String,
    val name: String
)
