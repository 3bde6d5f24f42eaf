package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.mojeo2.onboarding.Entrepreneur.Attachment
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.AttachmentTooLargeException
import sk.o2.mojeo2.onboarding.domain.TooManyAttachmentsException
import sk.o2.mojeo2.onboarding.domain.UnsupportedAttachmentException
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsForm.Field
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel.State

// State updates and error mapping for the entrepreneur edit flow, selected by [kind].
internal class EntrepreneurEditDetailsUpdate(private val kind: Int, private val payload: Any?) :
    (Any?) -> Any? {
    /**
     * Generic element types are erased at runtime, so this cast cannot check what the list in kind
     * 0 holds; a wrong element type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // If the state has no entrepreneur, the safe call keeps it null and the attachments
            // are dropped.
            0 ->
                (p1 as OnboardingState).copy(
                    entrepreneur =
                        p1.entrepreneur?.withAttachments(payload as ArrayList<Attachment>),
                )
            1 -> (p1 as OnboardingState).copy(entrepreneur = payload as Entrepreneur.Filled)
            // The message depends only on the payload; p1 must be a Throwable or the cast throws,
            // but its value is never read.
            2 -> {
                val e = payload as Throwable
                p1 as Throwable
                // Any throwable not matched below falls back to the last text.
                when (e) {
                    is TooManyAttachmentsException ->
                        sk.o2.text.getText(2131887226)
                    is UnsupportedAttachmentException ->
                        sk.o2.text.getText(2131887223)
                    is AttachmentTooLargeException ->
                        sk.o2.text.getText(2131887224)
                    else ->
                        sk.o2.text.getText(2131887225)
                }
            }
            3 -> (p1 as State).copy(addressSuggestions = payload as AddressSuggestions)
            // The field cases copy from the form in the incoming state, so edits already made to
            // other fields are kept.
            4 ->
                (p1 as State).copy(
                    form = p1.form.copy(street = payload as Field.Street),
                )
            5 ->
                (p1 as State).copy(
                    form = p1.form.copy(streetNumber = payload as Field.StreetNumber),
                )
            6 ->
                (p1 as State).copy(
                    form = p1.form.copy(city = payload as Field.City),
                )
            7 ->
                (p1 as State).copy(
                    form = p1.form.copy(postalCode = payload as Field.PostalCode),
                )
            // Replaces the whole form, unlike the single-field cases.
            8 -> (p1 as State).copy(form = payload as EntrepreneurDetailsForm)
            9 ->
                (p1 as State).copy(
                    form = p1.form.copy(companyName = payload as Field.CompanyName),
                )
            10 ->
                (p1 as State).copy(
                    form = p1.form.copy(ico = payload as Field.Ico),
                )
            // Any kind above 11, or a negative one, falls through to the VAT registration field
            // below.
            11 ->
                (p1 as State).copy(
                    form = p1.form.copy(dic = payload as Field.Dic),
                )
            else ->
                (p1 as State).copy(
                    form = p1.form.copy(vatRegNumber = payload as Field.VatRegNumber),
                )
        }
}
