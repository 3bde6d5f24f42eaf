package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import androidx.compose.runtime.Immutable
import sk.o2.validation.ValidatorStatus

/**
 * The delivery address as edited on the screen. A field is null when the delivery details don't
 * ask for it; each present field keeps its text and the status its validator last gave it.
 */
@Immutable
data class EditDeliveryAddressForm(
    val initialState: InitialState,
    val firstName: Field.FirstName?,
    val lastName: Field.LastName?,
    val street: Field.Street?,
    val streetNumber: Field.StreetNumber?,
    val city: Field.City?,
    val postalCode: Field.PostalCode?,
    val country: Field.Country?,
) {
    enum class InitialState {
        FILLED,
        MISSING_REQUIRED_FIELDS,
    }

    sealed interface Field {
        val value: String
        val status: ValidatorStatus
        val isRequired: Boolean

        data class FirstName(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
        data class LastName(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
        data class Street(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
        data class StreetNumber(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
        data class City(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
        data class PostalCode(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
        data class Country(override val value: String, override val status: ValidatorStatus, override val isRequired: Boolean) : Field
    }

    /** The address can be saved only once every field it holds has passed its validator. */
    fun isValid(): Boolean =
        listOfNotNull(firstName, lastName, street, streetNumber, city, postalCode, country)
            .all { it.status == ValidatorStatus.Valid }
}
