/*
 * Holds one stored card's id, number and optional consent text.
 */
package sk.o2.registeredcard

data class RegisteredCard(
    val id: Long,
    val number: String,
    val consent: String?
)
