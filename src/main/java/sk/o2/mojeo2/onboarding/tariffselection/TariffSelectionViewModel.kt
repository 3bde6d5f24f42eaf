package sk.o2.mojeo2.onboarding.tariffselection

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.doOnFailure
import sk.o2.base.ext.resultOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepository
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl
import sk.o2.mojeo2.tariffdetails.mainTariffGroupId
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemPromotionHighlight
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.tariffdetails.ui.toTariffItemSubscriptions
import sk.o2.mojeo2.tariffdetails.ui.withSelectedTariff
import sk.o2.tariff.TariffId

class TariffSelectionViewModel(
    state: TariffSelectionViewModel.State,
    dispatcherProvider: DispatcherProvider,
    tariffDetailsRepository: TariffDetailsRepositoryImpl,
    val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    onboardingPromotionRepository: OnboardingPromotionRepositoryImpl,
    val tariffSelector: TariffSelector,
    val navigator: TariffSelectionNavigator,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
) : BaseViewModel<TariffSelectionViewModel.State>(state, dispatcherProvider) {

    val tariffDetailsRepository: TariffDetailsRepository = tariffDetailsRepository
    val onboardingPromotionRepository: OnboardingPromotionRepository = onboardingPromotionRepository
    val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger

    data class State(
        val mainTariffItems: List<SelectableTariffItem>? = null,
        val otherTariffItems: List<SelectableTariffItem>? = null
    ) {
        fun selectedTariffId(): TariffId? {
            // If both lists had a selected item, the main list wins.
            return mainTariffItems?.find { it.selected }?.tariffId ?: otherTariffItems?.find { it.selected }?.tariffId
        }
    }

    override fun setup() {
        analyticsLogger.logScreen("Výber paušálu")

        viewModelScope.launch {
            // combine emits only after all three flows have emitted once, and then again on any
            // later emission, so the lists are rebuilt each time.
            combine(
                flow = tariffDetailsRepository.fullTariffsDetails(),
                flow2 = subscriptionDetailsRepository.subscriptionDetails(),
                flow3 = onboardingPromotionRepository.onboardingPromotions(),
                transform = { fullTariffsDetails, subscriptionDetails, onboardingPromotions ->
                    val selectedTariffId = state.value.selectedTariffId()
                    val mainTariffItems = mutableListOf<SelectableTariffItem>()
                    val otherTariffItems = mutableListOf<SelectableTariffItem>()
                    fullTariffsDetails.forEach { fullTariffDetails ->
                        val isMainTariff = fullTariffDetails.groupId == mainTariffGroupId

                        // With no selection yet, the first main tariff is preselected.
                        val isSelected = when {
                            // Main tariffs are preselected in the order fullTariffsDetails gives
                            // them. Non-main tariffs stay unselected until one is chosen.
                            isMainTariff && selectedTariffId == null -> mainTariffItems.isEmpty()
                            else -> fullTariffDetails.tariffId == selectedTariffId
                        }

                        // When several promotions list the same tariff, only the first is used for
                        // both the discount and the highlights.
                        val promotion = onboardingPromotions.find { fullTariffDetails.tariffId in it.tariffIds }

                        val tariffItem = SelectableTariffItem(
                            tariffId = fullTariffDetails.tariffId,
                            name = fullTariffDetails.displayName ?: fullTariffDetails.name,
                            active = fullTariffDetails.additionalData?.active ?: false,
                            selected = isSelected,
                            recurringCharge = fullTariffDetails.recurringCharge.let {
                                TariffItemRecurringCharge(
                                    charge = it.price,
                                    discount = promotion?.let { promotion ->
                                        TariffItemRecurringCharge.Discount(
                                            discountedCharge = promotion.discountedCharge,
                                            discountedFrom = promotion.discountedFrom,
                                        )
                                    },
                                    period = it.period
                                )
                            },
                            sellingPoints = fullTariffDetails.uniqueSellingPoints?.map {
                                TariffItemSellingPoint(
                                    title = it.title,
                                    text = it.text,
                                    imageUrl = it.imageUrl,
                                    textOnImage = it.textOnImage
                                )
                            },
                            subscriptions = fullTariffDetails.toTariffItemSubscriptions(subscriptionDetails),
                            overLimitMb = fullTariffDetails.additionalData?.overLimitMb,
                            overLimitOption = fullTariffDetails.additionalData?.overLimitOption,
                            promotionHighlights = promotion?.let {
                                // Highlights exist only when a promotion applies, and only those
                                // whose promotionId matches it. With no promotion or no highlight
                                // data, this stays null rather than an empty list.
                                fullTariffDetails.additionalData?.promotionHighlights?.mapNotNull { fullTariffDetailsPromotionHighlight ->
                                    if (fullTariffDetailsPromotionHighlight.promotionId == promotion.id) {
                                        TariffItemPromotionHighlight(
                                            promotionId = fullTariffDetailsPromotionHighlight.promotionId,
                                            textOnImage = fullTariffDetailsPromotionHighlight.textOnImage,
                                            withImage = fullTariffDetailsPromotionHighlight.image != null
                                        )
                                    } else {
                                        null
                                    }
                                }
                            },
                        )
                        // Each list keeps the order of fullTariffsDetails.
                        if (isMainTariff) {
                            mainTariffItems.add(tariffItem)
                        } else {
                            otherTariffItems.add(tariffItem)
                        }
                    }
                    State(
                        mainTariffItems = mainTariffItems,
                        otherTariffItems = otherTariffItems
                    )
                }
            ).flowOn(dispatcherProvider.default()).collect {
                // Inside this lambda the receiver is the current State, so `it` is the State just
                // built by combine, and the whole state is replaced with it.
                setState { it }
            }
        }
    }

    /**
     * Navigation runs only after selectTariff returns. A failure in either step shows an error and
     * leaves the screen in place.
     */
    fun tariffSelectionConfirmed(tariffId: TariffId) {
        viewModelScope.launch {
            resultOf {
                tariffSelector.selectTariff(tariffId)
                navigator.navigateNext()
            }.doOnFailure { navigator.showError(it) }
        }
    }

    fun itemClick(tariffId: TariffId) {
        // A list that is still null stays null, because the click only changes lists that have
        // already loaded.
        updateState {
            copy(
                mainTariffItems = mainTariffItems?.withSelectedTariff(selectedTariffId = tariffId),
                otherTariffItems = otherTariffItems?.withSelectedTariff(selectedTariffId = tariffId)
            )
        }
    }
}
