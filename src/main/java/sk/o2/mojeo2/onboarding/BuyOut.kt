/*
 * A serializable choice of buy-out: either none, or one that carries an IBAN.
 */
package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable
import sk.o2.base.value.Iban

@Serializable
sealed class BuyOut {
    @Serializable
    data object Without : BuyOut()

    @Serializable
    data class With(
        val iban: Iban,
    ) : BuyOut()
}
