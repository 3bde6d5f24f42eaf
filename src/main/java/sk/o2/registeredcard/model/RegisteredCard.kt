/*
 * Holds a card with a required id and number and a consent that may be null.
 */
package sk.o2.registeredcard.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisteredCard(
    val id: Long,
    val number: String,
    val consent: String?
)
