/*
 * Builds the title, price, icon and messages of a confirmation dialog for moving a subscription to
 * one requested price level, and closes that dialog when needed. setup combines the observed
 * subscription wrapper with the subscription details into a nullable State. A non-null state
 * replaces the view state. A null one, meaning the subscription is missing from the wrapper,
 * dismisses the dialog. A separate collector also dismisses whenever global processing reports
 * true, and the click handlers either request the selection and dismiss or only dismiss.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mojeo2.subscription.ui.common.priceLabel
import sk.o2.mojeo2.subscription.ui.common.priceOf
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * The subscription id and price level type are fixed for each instance, and every derived state
 * and the confirm action refer to them.
 */
class SetPriceLevelConfirmationViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriptionId: SubscriptionId,
    private val priceLevelType: SubscriptionPriceLevel.Type,
    private val subscriptionManager: SubscriptionManager,
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val dialogController: SetPriceLevelConfirmationDialogController,
) : BaseViewModel<SetPriceLevelConfirmationViewModel.State>(state, dispatcherProvider) {

    /**
     * Every field is nullable; title, message and primaryButton come from text resources, while
     * iconUrl, formattedPrice and additionalMessage can be null depending on the data.
     */
    data class State(
        val title: String?,
        val iconUrl: Url?,
        val formattedPrice: String?,
        val message: String?,
        val additionalMessage: String?,
        val primaryButton: String?,
    )

    /**
     * Launches three collectors in scope; because combine returns a cold flow, each of the first
     * two collectors subscribes to both repository flows on its own.
     */
    override fun setup() {
        val subscriptionWrapperFlow = subscriptionRepository.observeSubscription(subscriptionId)
        val detailsFlow = subscriptionDetailsRepository.observeDetails(subscriptionId)
        val dataStateFlow = combine(subscriptionWrapperFlow, detailsFlow) { wrapper, details ->
            val subscription = wrapper?.subscriptions?.firstOrNull { it.id == subscriptionId }
            if (subscription != null) {
                val subscriptionName = subscription.name
                val activeSubscriptionId = wrapper.activeSubscription()?.id
                val activePriceLevelType = wrapper.activeSubscription()?.findActivePriceLevel()?.type
                // With no active subscription the dialog offers activation. If the active id
                // equals subscriptionId, it is a PriceLevel change. If a different subscription is
                // active and its active level type equals the requested one, it is
                // SubscriptionOnly; otherwise it is SubscriptionAndPriceLevel.
                val action = if (activeSubscriptionId == null) {
                    Action.Activation
                } else {
                    // True only when the active subscription is exactly the DOKLADO id and the
                    // target is exactly DOKLADO_PLUS; this flag later decides whether the upgrade
                    // text is shown.
                    val isDokladoPlusUpgrade = activeSubscriptionId == SubscriptionId("O4:POP:APP:FENIX:DOKLADO") &&
                            subscriptionId == SubscriptionId("O4:POP:APP:FENIX:DOKLADO_PLUS")
                    // Jack is presumed active when the sub class is unknown.
                    val jackIsActive = wrapper.subClass?.let {
                        // Any known sub class other than FIXED_LINE counts as needing partner
                        // reactivation.
                        it != SubscriptionSubClass.FIXED_LINE
                    } ?: true
                    when {
                        activeSubscriptionId == subscriptionId -> Action.Modification.PriceLevel

                        priceLevelType == activePriceLevelType -> {
                            Action.Modification.Subscription.SubscriptionOnly(
                                needsPartnerReactivation = jackIsActive,
                                isUpgrade = isDokladoPlusUpgrade,
                            )
                        }

                        else -> {
                            Action.Modification.Subscription.SubscriptionAndPriceLevel(
                                needsPartnerReactivation = jackIsActive,
                                isUpgrade = isDokladoPlusUpgrade,
                            )
                        }
                    }
                }
                // The price comes from the target subscription's level of the requested type; with
                // no levels or none of that type, both formattedPrice and priceText stay null.
                val formattedPrice = subscription.priceLevels?.find { it.type == priceLevelType }?.let {
                    it.priceWithVat.priceOf()
                }
                val priceText = formattedPrice?.let {
                    priceLabel(
                        formattedPrice = formattedPrice,
                        priceLevelType = priceLevelType,
                    )
                }
                val iconUrl = wrapper.iconUrl
                when (action) {
                    is Action.Activation -> {
                        State(
                            title = Texts.formatOneArg(R.string.oco_dialog_price_level_activate_title_template, subscriptionName),
                            formattedPrice = priceText,
                            message = Texts.getText(R.string.oco_dialog_price_level_activate_message),
                            additionalMessage = details?.additionalActivationText,
                            primaryButton = Texts.getText(R.string.oco_dialog_price_level_activate_btn_activate),
                            iconUrl = iconUrl,
                        )
                    }

                    is Action.Modification -> {
                        // Chooses one of five texts: one for a price level change, and two each
                        // for the subscription-only and subscription-and-level cases, split by
                        // needsPartnerReactivation.
                        val message = when (action) {
                            is Action.Modification.PriceLevel -> Texts.getText(R.string.oco_dialog_price_level_upgrade_message_price_level)
                            is Action.Modification.Subscription.SubscriptionOnly -> {
                                when {
                                    action.needsPartnerReactivation -> Texts.getText(R.string.oco_dialog_price_level_upgrade_message_subscription_only_needs_reactivation)
                                    else -> Texts.getText(R.string.oco_dialog_price_level_upgrade_message_plain_subscription_only)
                                }
                            }

                            is Action.Modification.Subscription.SubscriptionAndPriceLevel -> {
                                when {
                                    action.needsPartnerReactivation -> Texts.getText(R.string.oco_dialog_price_level_upgrade_message_subscription_and_pricelevel_needs_reactivation)
                                    else -> Texts.getText(R.string.oco_dialog_price_level_upgrade_message_plain_subscription_and_pricelevel)
                                }
                            }
                        }
                        State(
                            title = Texts.formatOneArg(R.string.oco_dialog_price_level_upgrade_title_template, subscriptionName),
                            formattedPrice = priceText,
                            message = message,
                            additionalMessage = (action as? Action.Modification.Subscription)?.takeUnless { it.isUpgrade == false }
                                ?.let { details?.additionalUpgradeText },
                            primaryButton = Texts.getText(R.string.oco_dialog_price_level_upgrade_btn_generic),
                            iconUrl = iconUrl,
                        )
                    }
                }
            } else {
                null
            }
        }

        scope.launch {
            dataStateFlow
                .filterNotNull()
                .collect { dataState ->
                    updateState {
                        // The whole state is replaced rather than merged, so each emission
                        // overwrites every field, including ones that became null.
                        dataState
                    }
                }
        }

        scope.launch {
            dataStateFlow
                .filterIsNull()
                .collectLatest {
                    // yield suspends briefly and is a cancellation point, so collectLatest can
                    // cancel this dismissal if a newer value arrives before it runs.
                    yield()
                    dialogController.dismissInternal()
                }
        }

        scope.launch {
            globalProcessingRepository
                .observeProcessingState()
                .filter { it == true }
                .collectLatest {
                    yield()
                    dialogController.dismissInternal()
                }
        }
    }

    /**
     * Confirming asks the subscription manager for the price level and closes the dialog.
     */
    fun confirmClick() {
        // selectPriceLevel is not a suspend call here, so the dialog closes as soon as it returns.
        subscriptionManager.selectPriceLevel(subscriptionId, priceLevelType)
        dialogController.dismissInternal()
    }

    fun closeClick() {
        // Closes the dialog without selecting anything.
        dialogController.dismissInternal()
    }
}
