/*
 * Records a chosen tariff in the shared onboarding state. selectTariff reads only the first value
 * of the tariff details, promotion and onboarding state flows. It then logs an analytics event,
 * rebuilds the state from a fresh initialization and finally sets the transaction type. Each flow
 * is read once rather than observed, so callers need a coroutine and get no later updates.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.firstOrNull
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.TransactionTypeSelectorImpl
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.fenixProgramGroup
import sk.o2.mojeo2.tariffdetails.tvProgramGroup
import sk.o2.tariff.TariffId

class TariffSelector @Inject internal constructor(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val promotionRepository: OnboardingPromotionRepositoryImpl,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val transactionTypeSelector: TransactionTypeSelectorImpl,
    private val analyticsLogger: OnboardingAnalyticsLogger,
) {
    internal suspend fun selectTariff(id: TariffId) {
        // Anything other than FullTariffDetails, or an empty flow, becomes null here and ends in
        // the exception below, which is what lets the later code use tariffDetails as non-null.
        val tariffDetails = tariffDetailsRepository.observeTariffDetails(id).firstOrNull() as? FullTariffDetails
        val seoId = tariffDetails?.seoId?.value
            ?: throw IllegalStateException("Tariff '$id' not found.")
        // Picks the first promotion whose affectedTariffIds contains this tariff's id; this is
        // null when nothing matches or no promotions were emitted.
        val selectedPromotion = promotionRepository.observePromotions().firstOrNull()
            ?.find { promo -> promo.affectedTariffIds.any { it == id.value } }
        val currentState = onboardingStateRepository.state.firstOrNull()
        // Read before setState so that a transaction type chosen earlier can be put back after the
        // TV default at the end.
        val previousTransactionType = currentState?.promo?.transactionType

        analyticsLogger.trackEvent("dos_selected_tariff") {
            putString("selected_tariff", id.value)
        }
        onboardingStateRepository.setState {
            // The state restarts from initialize with the current origin, salesAssistant and
            // defaultTariffId. Of the previous state only contact, promo and
            // awardVoucherPartnerCode are carried over; every other field takes what initialize
            // gives it.
            OnboardingState.initialize(origin, salesAssistant, defaultTariffId).copy(
                contact = contact,
                promo = promo,
                awardVoucherPartnerCode = awardVoucherPartnerCode,
                tariff = OnboardingState.Tariff(
                    id = id,
                    seoId = seoId,
                    promotionId = selectedPromotion?.id,
                    type = if (tariffDetails.subscriberType == FullTariffDetails.SubscriberType.PREPAID) {
                        OnboardingState.Tariff.Type.PREPAID
                    } else {
                        OnboardingState.Tariff.Type.POSTPAID
                    },
                    groupId = when (tariffDetails.groupId) {
                        // Only the TV and Fenix program groups map to a GroupId; any other group
                        // gives null.
                        tvProgramGroup -> OnboardingState.Tariff.GroupId.TV_PROGRAM
                        fenixProgramGroup -> OnboardingState.Tariff.GroupId.FENIX_PROGRAM
                        else -> null
                    },
                ),
            )
        }

        // set initial transaction type
        if (tariffDetails.groupId == tvProgramGroup) {
            // A TV program tariff first gets ACTIVATION, but if an earlier transaction type
            // existed the next line replaces it, so the previous choice wins.
            transactionTypeSelector.selectTransaction(OnboardingState.TransactionType.ACTIVATION)
        }
        previousTransactionType?.let { transactionTypeSelector.selectTransaction(it) } // override it with the previously set transaction type
    }
}
