package sk.o2.facereco.documentreview

import sk.o2.base.Success
import sk.o2.base.ext.mapSuccess
import sk.o2.country.Country
import sk.o2.facereco.DocumentCountry

/**
 * Null unless fetchSignal is a Success holding a form.
 */
internal fun DocumentReviewViewModel.State.fields(): DocumentReviewForm.Fields? =
    ((fetchSignal as? Success<*>)?.value as DocumentReviewForm?)?.fields

/**
 * The transformation is applied to the form inside a successful fetchSignal, and the result is
 * written back as fetchSignal.
 */
internal fun DocumentReviewViewModel.State.mapFormFields(
    transformation: DocumentReviewForm.Fields.() -> DocumentReviewForm.Fields
) = copy(fetchSignal = mapSuccess(fetchSignal) { form: DocumentReviewForm ->
    form.copy(fields = form.fields.transformation())
})

/**
 * Writes the input to the variant's own birth field and marks it Pending until it is validated
 * again.
 */
internal fun DocumentReviewForm.VariableFields.withBirthInput(
    value: String
) = when (this) {
    is DocumentReviewForm.VariableFields.Slovak -> copy(
        personalNumber = personalNumber.copy(
            value = value,
            validationStatus = Pending
        )
    )

    is DocumentReviewForm.VariableFields.Foreign -> copy(
        dateOfBirth = dateOfBirth.copy(
            value = value,
            validationStatus = Pending
        )
    )
}

// Finds the document country with the same code as this country, if there is one.
internal fun Country.toDocumentCountry(): DocumentCountry? =
    DocumentCountry.entries.firstOrNull { it.code == code }
