/*
 * Drives the More tab. setup keeps the item list in state up to date from the provider. Row clicks
 * are routed to the custom tab helper, the chat launcher, or the controller acting as navigator.
 * Logout marks the logout row busy while the repository call runs and clears the mark afterwards.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.auth.AuthRepository
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.chat.ChatLauncher
import sk.o2.compose.stateevents.StateEvent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

class OtherViewModel internal constructor(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val itemsProvider: OtherItemsProvider,
    private val authRepository: AuthRepository,
    private val analytics: Analytics,
    internal val controllerIntentHelper: ControllerIntentHelper,
    private val chatLauncher: ChatLauncher,
    private val controller: OtherController,
) : BaseViewModel<OtherViewModel.State>(state, dispatcherProvider) {

    /**
     * scrollToTopEvent is a one-shot event that scrollToTopConsumed clears.
     */
    data class State(
        val items: List<OtherItem>,
        val scrollToTopEvent: StateEvent,
    )

    /**
     * flowOn moves building the items onto the default dispatcher. Every emission replaces the
     * whole list, including the logout row's busy flag.
     */
    override fun setup() {
        scope.launch {
            itemsProvider.items()
                .flowOn(dispatcherProvider.default)
                .collect { items ->
                    updateState { copy(items = items) }
                }
        }
    }

    /**
     * The row is set busy before the logout call and reset after it returns. The outcome of the
     * call is not inspected here.
     */
    fun logoutClicked() {
        scope.launch {
            updateState { copy(items = updateLogoutItems(items, isLoggingOut = true)) }
            resultOf {
                authRepository.logout(reason = "manual", revokeRemote = true)
            }
            updateState { copy(items = updateLogoutItems(items, isLoggingOut = false)) }
        }
    }

    /**
     * Hands out the controller, typed as its OtherNavigator interface.
     */
    val navigator: OtherNavigator
        get() = controller

    /**
     * Links open in a custom tab, the chat row launches the chat, buying another SIM first asks
     * for confirmation, and every other row opens its screen.
     */
    fun itemClicked(item: OtherItem.TextItem.Content) {
        // when takes the first matching branch, so the Chat and Onboarding cases must stay above
        // the general GoToScreen case.
        when (item) {
            is OtherItem.TextItem.Content.OpenUrl -> controllerIntentHelper.openCustomTab(item.url.value, true)
            // The native chat's screen while the chat is on, else the external chat.
            is OtherItem.TextItem.Content.GoToScreen.Chat -> if (item.isChatFeatureEnabled) navigator.navigateTo(item) else goToScreen()
            is OtherItem.TextItem.Content.GoToScreen.Onboarding -> navigator.confirmOnboardingStart(item)
            is OtherItem.TextItem.Content.GoToScreen -> navigator.navigateTo(item)
        }
    }

    /**
     * A long press on the version row opens the About screen.
     */
    fun versionLongClicked() {
        navigator.openAbout()
    }

    /**
     * Marks the event consumed so the same scroll request is not handled again.
     */
    fun scrollToTopConsumed() {
        updateState { copy(scrollToTopEvent = StateEvent.Consumed) }
    }

    /**
     * Starts the external chat. itemClicked uses it for the chat row when the native chat is off.
     */
    fun goToScreen() {
        scope.launch {
            chatLauncher.launchChat()
        }
    }
}
