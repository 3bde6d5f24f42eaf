/*
 * Holds the state of the bundling error dialog and handles its two buttons. setup starts a
 * coroutine that collects the URL stored under a fixed key, with a built-in default, and copies
 * each emitted value into conditionsUrl. The conditions button opens whatever URL is current, and
 * close goes to the navigator.
 */
package sk.o2.mojeo2.bundling.bundling.error

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.url.UrlDaoImpl

class BundlingErrorViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    urlDao: UrlDaoImpl,
    intentHelper: ControllerIntentHelper,
    private val navigator: BundlingErrorNavigator
) : BaseViewModel<BundlingErrorViewModel.State>(state, dispatcherProvider) {

    private val urlDao: UrlDao = urlDao
    private val intentHelper: IntentHelper = intentHelper

    override fun setup() {
        // The collection keeps running while scope lives, so each newer URL replaces the previous
        // one in state.
        scope.launch {
            (urlDao as UrlDaoImpl).url(
                "o2spolu_web_content_url",
                Url("https://www.carrier.example/ponuka/pre-domacnost/spolu#podmienky")
            ).collect { url ->
                updateState {
                    copy(
                        conditionsUrl = url
                    )
                }
            }
        }
    }

    fun closeClick() {
        navigator.close()
    }

    fun bundlingConditionsClick() {
        // If no URL was passed in and none has been collected yet, the click does nothing.
        val conditionsUrl = state.value.conditionsUrl ?: return
        intentHelper.openCustomTab(conditionsUrl.value, true)
    }

    @Immutable
    data class State(
        val errorType: BundlingErrorType,
        val conditionsUrl: Url?
    )
}
