package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsForm.Field
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel.State

// Replaces one field of the given form in the state; [kind] selects the field.
internal class FormFieldUpdate(
    private val form: EntrepreneurDetailsForm,
    private val field: Field,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Builds on the form captured at construction, not on the form in state, so changes made in the
     * state since then are overwritten. The field must match the kind or the cast throws. Any kind
     * above 6, or a negative one, updates the postal code.
     */
    override fun invoke(state: Any?): Any? =
        when (kind) {
            0 -> (state as State).copy(form = form.copy(companyName = (field as Field.CompanyName)))
            1 -> (state as State).copy(form = form.copy(ico = (field as Field.Ico)))
            2 -> (state as State).copy(form = form.copy(dic = (field as Field.Dic)))
            3 -> (state as State).copy(form = form.copy(vatRegNumber = (field as Field.VatRegNumber)))
            4 -> (state as State).copy(form = form.copy(street = (field as Field.Street)))
            5 -> (state as State).copy(form = form.copy(streetNumber = (field as Field.StreetNumber)))
            6 -> (state as State).copy(form = form.copy(city = (field as Field.City)))
            else -> (state as State).copy(form = form.copy(postalCode = (field as Field.PostalCode)))
        }
}
