/*
 * Drives the Stb-needed dialog, which offers to open the subscription's e-shop page. setup streams
 * the subscription's e-shop address into state. Confirming authorizes that address and shows
 * progress while loading. On success it opens the authorized address in a custom tab, on failure
 * it reports an error, and either way it dismisses the dialog.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.url.Url

class StbNeededViewModel(
    state: StbNeededViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriptionId: SubscriptionId,
    private val subscriptionRepository: SubscriptionRepository,
    private val urlAuthorizer: UrlAuthorizer,
    private val dialogController: StbNeededDialogController,
    private val intentHelper: ControllerIntentHelper
) : BaseViewModel<StbNeededViewModel.State>(state, dispatcherProvider) {

    /**
     * eShopUrl stays null until the subscription flow emits, or while the subscription or its
     * address is missing; isAuthorizationProcessing is true only between Loading and a result.
     */
    data class State(
        val eShopUrl: Url?,
        val isAuthorizationProcessing: Boolean
    )

    override fun setup() {
        scope.launch {
            // A null subscription maps to null and clears any stored address, which turns
            // confirmClick() into a no-op.
            subscriptionRepository.observeSubscription(subscriptionId)
                .map { it?.eShopUrl }
                .collect { updateState { copy(eShopUrl = it) } }
        }
    }

    /**
     * Each call launches its own collection, so a second tap while loading starts another
     * authorization.
     */
    fun confirmClick(url: Url) {
        scope.launch {
            signalFlow {
                urlAuthorizer.authorizeUrl(url)
            }.collect { signal ->
                when {
                    signal == Loading -> updateState { copy(isAuthorizationProcessing = true) }
                    signal is Success -> {
                        updateState { copy(isAuthorizationProcessing = false) }
                        intentHelper.openCustomTab(signal.value.value, useDefaultShareState = true)
                        dialogController.dismissInternal()
                    }
                    signal is Fail -> {
                        updateState { copy(isAuthorizationProcessing = false) }
                        // The error is reported first, and then this dialog closes just as it does
                        // on success.
                        dialogController.showErrorDialog(signal.throwable, tag = "authorize_url_error")
                        dialogController.dismissInternal()
                    }
                }
            }
        }
    }

    /**
     * Confirming opens the e-shop page, authorized first; without an e-shop address nothing
     * happens.
     */
    fun confirmClick() {
        // Reads the current snapshot, so taps made before the address arrives do nothing.
        state.value.eShopUrl?.let(::confirmClick)
    }

    fun closeClick() {
        dialogController.dismissInternal()
    }
}
