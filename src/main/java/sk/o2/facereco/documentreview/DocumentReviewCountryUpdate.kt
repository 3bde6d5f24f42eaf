/*
 * Two state reducers, each holding a picked country and returning a new view-model state whose
 * form fields are rebuilt through mapFormFields. One only sets the nationality selection; the
 * other sets the country selection and decides whether nationality stays editable.
 */
package sk.o2.facereco.documentreview

import sk.o2.country.Country
import sk.o2.country.CountryId
import sk.o2.facereco.DocumentType

internal class DocumentReviewNationalityUpdate(
    private val country: Country
) : (DocumentReviewViewModel.State) -> DocumentReviewViewModel.State {

    override fun invoke(state: DocumentReviewViewModel.State): DocumentReviewViewModel.State {
        // Inside the block the form fields are the receiver, and their own country would shadow
        // the selected one.
        val selectedCountry = country
        return state.mapFormFields {
            val fields = this
            fields.copy(
                nationality = fields.nationality.copy(selectedOption = selectedCountry)
            )
        }
    }
}

internal class DocumentReviewCountryUpdate(
    private val country: Country
) : (DocumentReviewViewModel.State) -> DocumentReviewViewModel.State {

    override fun invoke(state: DocumentReviewViewModel.State): DocumentReviewViewModel.State {
        val selectedCountry = country
        return state.mapFormFields {
            val fields = this
            // Nationality is disabled only for the id "SK" together with an identity card. "SK"
            // with IDENTITY_CARD gives false, while "SK" with any other type, or any other country
            // id, gives true. The current nationality selection is kept either way.
            val isSlovak = selectedCountry.id == CountryId("SK")
            val enableNationality = !isSlovak || fields.type != DocumentType.IDENTITY_CARD

            fields.copy(
                nationality = fields.nationality.copy(
                    isEnabled = enableNationality
                ),
                country = fields.country.copy(selectedOption = selectedCountry)
            )
        }
    }
}
