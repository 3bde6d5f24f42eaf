/*
 * Builds the initial edit form from the first non-null Entrepreneur and marks every prefilled
 * field Valid. It then seeds the address autocompleter with the street and stores the form in view
 * model state. A Blank entrepreneur sets only ico on a default form. A Filled one sets every
 * field, including those from its contract address.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.validation.ValidatorStatus

internal class EntrepreneurEditDetailsViewModelSetup3(
    private val flow: Flow<Entrepreneur?>,
    private val viewModel: EntrepreneurEditDetailsViewModel,
) {
    /**
     * take(1) after mapNotNull lets only the first non-null entrepreneur build the form.
     * Collection then ends, so later emissions leave the form as it is.
     */
    suspend operator fun invoke() {
        flow
            .mapNotNull { entrepreneur ->
                entrepreneur?.let {
                    // Every field built below shares this single Valid status.
                    val status = ValidatorStatus.Valid
                    // Blank keeps the default form, including its initialState, and replaces only
                    // ico.
                    when (entrepreneur) {
                        is Entrepreneur.Blank -> EntrepreneurDetailsForm().copy(
                            ico = EntrepreneurDetailsForm.Field.Ico(entrepreneur.ico, status),
                        )

                        is Entrepreneur.Filled -> {
                            val address = entrepreneur.contractAddress

                            // Optional dic and vatRegNumber fall back to empty strings. For
                            // example, a null dic becomes a Valid Dic field holding "".
                            EntrepreneurDetailsForm(
                                initialState = EntrepreneurDetailsForm.InitialState.FILLED,
                                companyName = EntrepreneurDetailsForm.Field.CompanyName(
                                    value = entrepreneur.companyName,
                                    status = status,
                                ),
                                ico = EntrepreneurDetailsForm.Field.Ico(entrepreneur.ico, status),
                                dic = EntrepreneurDetailsForm.Field.Dic(entrepreneur.dic ?: "", status),
                                vatRegNumber = EntrepreneurDetailsForm.Field.VatRegNumber(
                                    value = entrepreneur.vatRegNumber ?: "",
                                    status = status,
                                ),
                                street = EntrepreneurDetailsForm.Field.Street(address.street, status),
                                streetNumber = EntrepreneurDetailsForm.Field.StreetNumber(address.streetNumber, status),
                                city = EntrepreneurDetailsForm.Field.City(address.city, status),
                                postalCode = EntrepreneurDetailsForm.Field.PostalCode(address.postalCode, status),
                            )
                        }
                    }
                }
            }
            .take(1)
            .collect { form ->
                with(viewModel) {
                    // Seed the address autocompleter with the prefilled street
                    viewModel.addressAutoCompleter.setQuery(form.street.value)
                    // The form is stored only after setQuery, so the autocompleter already holds
                    // the street when state shows the form.
                    updateState { copy(form = form) }
                }
            }
    }
}
