package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.runtime.Immutable
import sk.o2.validation.ValidatorStatus

/**
 * The entrepreneur's details as edited on the screen: each field keeps its text and the status its
 * validator last gave it. A form opened for a blank entrepreneur creates the details when saved, a
 * filled one updates them.
 */
@Immutable
data class EntrepreneurDetailsForm(
    val initialState: InitialState = InitialState.BLANK,
    val companyName: Field.CompanyName = Field.CompanyName(""),
    val ico: Field.Ico = Field.Ico(""),
    val dic: Field.Dic = Field.Dic(""),
    val vatRegNumber: Field.VatRegNumber = Field.VatRegNumber(""),
    val street: Field.Street = Field.Street(""),
    val streetNumber: Field.StreetNumber = Field.StreetNumber(""),
    val city: Field.City = Field.City(""),
    val postalCode: Field.PostalCode = Field.PostalCode(""),
) {
    enum class InitialState {
        BLANK,
        FILLED,
    }

    sealed interface Field {
        val value: String
        val status: ValidatorStatus

        data class CompanyName(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class Ico(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class Dic(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class VatRegNumber(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class Street(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class StreetNumber(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class City(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
        data class PostalCode(override val value: String, override val status: ValidatorStatus = ValidatorStatus.Pending) : Field
    }

    /** The form can be saved only once every field's validator has passed it. */
    fun isValid(): Boolean =
        listOf(companyName, ico, dic, vatRegNumber, street, streetNumber, city, postalCode)
            .all { it.status == ValidatorStatus.Valid }
}
