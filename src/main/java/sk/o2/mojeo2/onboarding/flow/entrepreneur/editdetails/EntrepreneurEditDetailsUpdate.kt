/*
 * Applies one of thirteen transformations to its argument, chosen by a fixed integer kind and a
 * payload whose type must match that kind. Kinds 0 and 1 rebuild an OnboardingState's
 * entrepreneur, kind 2 turns a Throwable payload into a message text, and kinds 3 and up return a
 * copy of the view-model State with the address suggestions, the whole form, or one form field
 * replaced. Field updates build on the form inside the passed state, unlike FormFieldUpdate, which
 * uses a form captured earlier. A wrong argument or payload type makes a cast throw
 * ClassCastException, and callers must cast the Any? result back themselves.
 */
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
     * Needed because the cast to ArrayList<Attachment> cannot check element types at runtime, so a
     * list holding other elements passes here and fails only later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stateOrError: Any?): Any? =
        when (kind) {
            // When the state has no entrepreneur, the safe call yields null and the copy keeps it
            // null, so the attachments are dropped.
            0 ->
                (stateOrError as OnboardingState).copy(
                    entrepreneur =
                        stateOrError.entrepreneur?.withAttachments(payload as ArrayList<Attachment>),
                )
            // Replaces the entrepreneur with the Filled payload, whatever it held before.
            1 -> (stateOrError as OnboardingState).copy(entrepreneur = payload as Entrepreneur.Filled)
            // The message depends only on the payload; stateOrError must be a Throwable or the cast throws,
            // but its value is never read.
            2 -> {
                // The payload is cast before the state, so a non-Throwable payload fails first.
                val e = payload as Throwable
                stateOrError as Throwable
                // Branches are tested in order; any other Throwable, such as an IOException, gets
                // the generic text from the else branch.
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
            // Only the suggestions change; the form stays as it is.
            3 -> (stateOrError as State).copy(addressSuggestions = payload as AddressSuggestions)
            // Kinds 4 to 7 each replace one address field and keep the other fields and the
            // suggestions.
            4 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(street = payload as Field.Street),
                )
            5 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(streetNumber = payload as Field.StreetNumber),
                )
            6 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(city = payload as Field.City),
                )
            7 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(postalCode = payload as Field.PostalCode),
                )
            // Replaces the entire form at once, discarding every field the state held.
            8 -> (stateOrError as State).copy(form = payload as EntrepreneurDetailsForm)
            // Kinds 9 to 11 and the final branch each replace one company field.
            9 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(companyName = payload as Field.CompanyName),
                )
            10 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(ico = payload as Field.Ico),
                )
            // Any kind not listed, including negative ones and those above 11, reaches the last
            // branch and sets vatRegNumber.
            11 ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(dic = payload as Field.Dic),
                )
            else ->
                (stateOrError as State).copy(
                    form = stateOrError.form.copy(vatRegNumber = payload as Field.VatRegNumber),
                )
        }
}
