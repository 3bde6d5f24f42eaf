/*
 * Builds the title and message shown when confirming the reviewed document fails. The three
 * refusal exception types share one confirm-error title. The exception type picks the message, and
 * for data-validation refusals the reason picks it. Any other throwable is handed to
 * toErrorDetails.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import sk.o2.mojeo2.R
import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.facereco.documentreview.DataValidationRefusalDocumentConfirmException
import sk.o2.facereco.documentreview.DataValidationRefusalDocumentConfirmException.Reason
import sk.o2.facereco.documentreview.InvalidAgeDocumentConfirmException
import sk.o2.facereco.documentreview.OtherDocumentConfirmException
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.text.Texts

import sk.o2.facereco.documentreview.ConfirmErrorDetailsMapper

/**
 * Bound into OnboardingScope as the ConfirmErrorDetailsMapper. The confirmation's own refusals
 * get their texts; any other failure is mapped as everywhere else in the app.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class ConfirmErrorDetailsMapperImpl : ConfirmErrorDetailsMapper {
    override fun map(throwable: Throwable): ErrorDetails {
        // Read before the type check and used by the three refusal branches; the fallback branch
        // ignores it and takes its title from toErrorDetails.
        val title = Texts.getText(R.string.document_review_confirm_error_title)
        // Only these three exception types get confirm-specific texts; any other throwable, such
        // as an IOException, lands in the else branch.
        return when (throwable) {
            is InvalidAgeDocumentConfirmException ->
                ErrorDetails(title, Texts.getText(R.string.document_review_confirm_error_age))
            is OtherDocumentConfirmException ->
                ErrorDetails(title, Texts.getText(R.string.document_review_confirm_error_other))
            is DataValidationRefusalDocumentConfirmException -> ErrorDetails(
                title,
                Texts.getText(
                    when (throwable.reason) {
                        // The inner when is used as an expression with no else, so it must list
                        // every Reason value; a newly added Reason will not compile until it is
                        // mapped here.
                        Reason.DOCUMENT_EXPIRED -> R.string.document_review_refusal_document_expired
                        Reason.CITY_NOT_FOUND -> R.string.document_review_refusal_city_not_found
                        Reason.STREET_NAME_NOT_FOUND -> R.string.document_review_refusal_street_name_not_found
                        Reason.REGISTER_STREET_NUMBER_NOT_FOUND -> R.string.document_review_refusal_register_street_number_not_found
                        Reason.STREET_NUMBER_NOT_FOUND -> R.string.document_review_refusal_street_number_not_found
                        Reason.DOCUMENT_NUMBER_NOT_FOUND -> R.string.document_review_refusal_document_number_not_found
                        Reason.DOCUMENT_INCOMPLETE -> R.string.document_review_refusal_document_incomplete
                        Reason.NO_PERMANENT_RESIDENCE -> R.string.document_review_refusal_no_permanent_residence
                        // These four reasons get the same generic text as
                        // OtherDocumentConfirmException, so the user cannot tell them apart.
                        Reason.BLACKLISTED,
                        Reason.DECEASED,
                        Reason.LEGALLY_INCOMPETENT,
                        Reason.OTHER -> R.string.document_review_confirm_error_other
                    }
                ),
            )
            else -> throwable.toErrorDetails()
        }
    }
}
