/*
 * One address suggestion; every field is non-null text.
 */
package sk.o2.mojeo2.onboarding.domain

public data class AddressData(
    val street: String,
    val city: String,
    val zip: String,
)
