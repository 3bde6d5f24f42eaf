/*
 * Builds the tariff choice screen of onboarding by merging tariff groups, subscription details,
 * onboarding promotions and onboarding state into two lists of selectable cards, main and other,
 * and reacts to taps on them. setup must run before anything else: it starts the promotion sync
 * and a collector that rebuilds both lists on every upstream emission, carrying over the current
 * selection. The selection lives only in the items' isSelected flags; continueClicked reads it
 * back and passes it to the tariff selector, which leads to the next step or an error. Each
 * rebuild refreshes tariffsById, which the dialog handlers use for details the items do not carry.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.fenixProgramGroup
import sk.o2.mojeo2.tariffdetails.ui.MoreInfo
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemPromotionHighlight
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.tariffdetails.ui.mapToTariffItemSubscriptions
import sk.o2.tariff.TariffId

class TariffSelectionViewModel(
    state: TariffSelectionViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    val tariffDetailsRepository: TariffDetailsRepository,
    val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    val onboardingPromotionRepository: OnboardingPromotionRepositoryImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    internal val tariffSelector: TariffSelector,
    val navigator: TariffSelectionController,
    val analyticsLogger: OnboardingAnalyticsLogger,
) : BaseViewModel<TariffSelectionViewModel.State>(state, dispatcherProvider) {

    /**
     * Both lists stay null until the first combined emission arrives, and loading is true only
     * while a confirmation is running.
     */
    data class State(
        val mainTariffItems: List<SelectableTariffItem>? = null,
        val otherTariffItems: List<SelectableTariffItem>? = null,
        val loading: Boolean = false,
    ) {
        /**
         * Main items are searched before other items, and the result is null when both lists are
         * null or when no item is selected.
         */
        fun selectedTariffId(): TariffId? {
            return mainTariffItems?.find { it.isSelected }?.id ?: otherTariffItems?.find { it.isSelected }?.id
        }
    }

    // The details of the listed tariffs, for the dialogs their cards open.
    private var tariffsById: Map<TariffId, FullTariffDetails> = emptyMap()

    override fun setup() {
        analyticsLogger.trackScreen("Výber paušálu")
        // The promotions the cards below observe are fetched when the screen opens; a failed fetch
        // leaves the cards at their list prices.
        scope.launch { resultOf { onboardingPromotionRepository.syncOnboardingPromotions() } }

        // The list building runs on the default dispatcher through flowOn, while the state updates
        // happen in the collecting coroutine of scope.
        scope.launch {
            // combine emits only after all four flows have emitted once, and then again on any
            // later emission, so the lists are rebuilt each time.
            combine(
                flow = tariffDetailsRepository.observeTariffGroups(),
                flow2 = subscriptionDetailsRepository.observeAllDetails(),
                flow3 = onboardingPromotionRepository.observePromotions(),
                flow4 = onboardingStateRepository.state,
                transform = { allTariffsDetails, subscriptionDetails, onboardingPromotions, onboardingState ->
                    // Only tariffs offered in onboarding are listed.
                    val fullTariffsDetails = allTariffsDetails.filter { TariffDetails.Availability.ONBOARDING in it.availability }
                    tariffsById = fullTariffsDetails.associateBy { it.id }
                    // Until one is chosen, the tariff the purchase was started with (a link's or a
                    // tapped offer's) is the selected one, if it is listed.
                    val selectedTariffId = state.value.selectedTariffId()
                        ?: onboardingState?.defaultTariffId?.takeIf { it in tariffsById }
                    val mainTariffItems = mutableListOf<SelectableTariffItem>()
                    val otherTariffItems = mutableListOf<SelectableTariffItem>()
                    fullTariffsDetails.forEach { fullTariffDetails ->
                        val isMainTariff = fullTariffDetails.groupId == fenixProgramGroup

                        // With no selection yet, the first main tariff is preselected.
                        val isSelected = when {
                            // For example, with main tariffs A and B and no selection, A finds the
                            // list empty and is selected, while B finds one item and is not. Other
                            // tariffs compare their id against null, so none of them is selected.
                            isMainTariff && selectedTariffId == null -> mainTariffItems.isEmpty()
                            else -> fullTariffDetails.id == selectedTariffId
                        }

                        // When several promotions list this tariff's id value, the first match is
                        // used and the rest are ignored.
                        val promotion = onboardingPromotions.find { fullTariffDetails.id.value in it.affectedTariffIds }

                        val additionalData = fullTariffDetails.additionalData
                        val tariffItem = SelectableTariffItem(
                            id = fullTariffDetails.id,
                            title = fullTariffDetails.title,
                            eyeCatcherLabel = additionalData?.eyeCatcherLabel,
                            isSelected = isSelected,
                            recurringCharge = fullTariffDetails.recurringCharge.let {
                                // A matched onboarding promotion's price and name take precedence
                                // over the tariff's own discount. The tariff discount is used only
                                // when no promotion matched, and the discount is null when neither
                                // exists.
                                TariffItemRecurringCharge(
                                    listPrice = it.amount,
                                    discount = promotion?.let { promotion ->
                                        TariffItemRecurringCharge.Discount(
                                            price = promotion.discountedPrice,
                                            text = promotion.name,
                                        )
                                    } ?: it.discount?.let { discount ->
                                        TariffItemRecurringCharge.Discount(price = discount.amount, text = discount.text)
                                    },
                                    period = it.period
                                )
                            },
                            sellingPoints = fullTariffDetails.sellingPoints?.map {
                                TariffItemSellingPoint(
                                    title = it.title,
                                    value = it.value,
                                    unit = it.unit,
                                    note = it.note,
                                    tooltip = it.tooltip?.let { tooltip -> TariffItemSellingPoint.Tooltip(tooltip.title, tooltip.description) },
                                )
                            },
                            subscriptions = fullTariffDetails.mapToTariffItemSubscriptions(subscriptionDetails),
                            sellingArgument = additionalData?.sellingArgument,
                            sellingArgumentHighlight = additionalData?.sellingArgumentHighlight,
                            moreInfo = additionalData?.let {
                                // MoreInfo is created only when it has some text or a popup to
                                // show. A popup on its own gives a MoreInfo with null text.
                                if (it.moreInfoText == null && it.moreInfoPopup == null) null
                                else MoreInfo(it.moreInfoText, it.moreInfoPopup?.let { popup -> MoreInfo.Popup(popup.title, popup.description) })
                            },
                            promotionHighlights = promotion?.let {
                                // Highlights appear only when a promotion matched, and only those
                                // tied to that promotion's id. They are null when additionalData
                                // or its highlight list is null. Each one offers a dialog, which
                                // promotionHighlightClicked finds again through tariffsById.
                                additionalData?.promotionHighlights?.mapNotNull { highlight ->
                                    if (highlight.promotionId == promotion.id) {
                                        TariffItemPromotionHighlight(
                                            id = highlight.promotionId,
                                            label = highlight.label,
                                            hasInfoDialog = true,
                                        )
                                    } else {
                                        null
                                    }
                                }
                            },
                        )
                        // Each list keeps the order in which the filtered tariffs arrived.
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
            ).flowOn(dispatcherProvider.default).collect { items ->
                // The lists are replaced; the loading flag stays as it is.
                updateState { copy(mainTariffItems = items.mainTariffItems, otherTariffItems = items.otherTariffItems) }
            }
        }
    }

    /**
     * The loading flag stays set for the whole call. resultOf turns the selector's outcome into Ok
     * or NotOk, so the flag is cleared after either branch. Navigation or the error is shown
     * before the flag drops.
     */
    fun tariffSelectionConfirmed(tariffId: TariffId) {
        scope.launch {
            updateState { copy(loading = true) }
            when (val result = resultOf { tariffSelector.selectTariff(tariffId) }) {
                is Ok -> navigator.navigateNext()
                is NotOk -> navigator.showError(result.exception)
            }
            updateState { copy(loading = false) }
        }
    }

    fun continueClicked() {
        // This ignores taps while a confirmation is running and does nothing when no tariff is
        // selected. The flag is set only once the launched coroutine runs, so it does not cover
        // two taps that arrive before it starts.
        if (state.value.loading) return
        state.value.selectedTariffId()?.let(::tariffSelectionConfirmed)
    }

    fun backClicked() {
        navigator.exit()
    }

    fun tooltipClicked(tooltip: TariffItemSellingPoint.Tooltip) {
        navigator.showTooltip(tooltip.title, tooltip.description)
    }

    /**
     * The popup is read from the items in the current state. Nothing happens if the tariff is not
     * listed or its card has no popup.
     */
    fun moreInfoClicked(tariffId: TariffId) {
        val popup = (state.value.mainTariffItems.orEmpty() + state.value.otherTariffItems.orEmpty())
            .find { it.id == tariffId }?.moreInfo?.popup ?: return
        navigator.showTooltip(popup.title, popup.text)
    }

    /**
     * The dialog text is not copied into the items, so it comes from the details cached by the
     * last rebuild. Nothing happens if the tariff, its eligible subscriptions or their dialog are
     * missing.
     */
    fun subscriptionsClicked(tariffId: TariffId) {
        val dialogDetails = tariffsById[tariffId]?.additionalData?.eligibleSubscriptions?.dialogDetails ?: return
        navigator.showTooltip(dialogDetails.title, dialogDetails.message)
    }

    /**
     * The highlight is matched by promotion id within the cached details of the tariff. Nothing
     * happens if no match or no dialog is found.
     */
    fun promotionHighlightClicked(tariffId: TariffId, promotionId: PromotionId) {
        val dialogDetails = tariffsById[tariffId]?.additionalData?.promotionHighlights
            ?.find { it.promotionId == promotionId }?.dialogDetails ?: return
        navigator.showTooltip(dialogDetails.title, dialogDetails.message)
    }

    /**
     * Exactly the tapped tariff becomes selected across both lists, and all others are cleared. An
     * id that is not listed clears every selection, which makes continueClicked do nothing.
     * Because each rebuild starts from selectedTariffId, the choice survives later emissions.
     */
    fun itemClick(tariffId: TariffId) {
        updateState {
            copy(
                mainTariffItems = mainTariffItems?.map { it.copy(isSelected = it.id == tariffId) },
                otherTariffItems = otherTariffItems?.map { it.copy(isSelected = it.id == tariffId) }
            )
        }
    }
}
