/*
 * Saves the entrepreneur details entered in the edit form. It validates the form, reads the
 * current onboarding state for the checkout session ID and the stored entrepreneur, and builds a
 * filled entrepreneur from the form values. It sends that entrepreneur to the customer summary
 * repository as either new or existing details, then writes it into onboarding state. The remote
 * save runs first, so local state changes only when that call returns without throwing.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository

@Inject
class EntrepreneurDetailsSaver(
    private val customerSummaryRepository: CustomerSummaryRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
) {
    suspend fun save(
        form: EntrepreneurDetailsForm,
    ): EntrepreneurDetailSaverResult {
        // check throws IllegalStateException when the form is invalid, so callers must validate
        // before calling save.
        check(form.isValid()) { "Invalid entrepreneur details form data." }

        // first() takes a single snapshot of the current state and does not keep collecting.
        val onboardingState = onboardingStateRepository.state.first()
        // The state itself may be null; either null yields an IllegalStateException here or on the
        // next check.
        val checkoutSessionId = checkNotNull(onboardingState?.checkoutSessionId) { "No checkout session ID in onboarding state." }

        val existingEntrepreneur = checkNotNull(onboardingState?.entrepreneur) { "No entrepreneur data in onboarding state." }

        // The form has no attachment fields, so the attachments already stored for the
        // entrepreneur are carried over unchanged.
        val newEntrepreneur = Entrepreneur.Filled(
            companyName = form.companyName.value,
            ico = Entrepreneur.Ico(form.ico.value),
            dic = Entrepreneur.Dic(form.dic.value),
            vatRegNumber = form.vatRegNumber.value.takeIf { it.isNotBlank() }?.let { Entrepreneur.VatRegNumber(it) },
            contractAddress = Entrepreneur.Address(
                street = form.street.value,
                streetNumber = form.streetNumber.value,
                city = form.city.value,
                postalCode = form.postalCode.value,
                country = "SK",
            ),
            attachments = existingEntrepreneur.attachments,
        )

        // BLANK goes to the create call, and every other initial state goes to the update call.
        when (form.initialState) {
            EntrepreneurDetailsForm.InitialState.BLANK -> {
                customerSummaryRepository.saveNewEntrepreneurDetails(checkoutSessionId, newEntrepreneur)
            }

            else -> {
                customerSummaryRepository.saveExistingEntrepreneurDetails(checkoutSessionId, newEntrepreneur)
            }
        }

        onboardingStateRepository.setState { copy(entrepreneur = newEntrepreneur) }

        return EntrepreneurDetailSaverResult.SUCCESS
    }
}

/**
 * What a save of the entrepreneur details led to. Written from EntrepreneurDetailsSaver, its only
 * producer.
 */
enum class EntrepreneurDetailSaverResult {
    SUCCESS,
    INVALID_DATA,
}
