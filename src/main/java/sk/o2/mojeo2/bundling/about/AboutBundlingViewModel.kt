/*
 * Holds the bundling explanation screen state, which is just the FAQ URL streamed from UrlDao, and
 * turns back and FAQ clicks into navigator and custom-tab calls.
 */
package sk.o2.mojeo2.bundling.about

import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.IntentHelper
import sk.o2.url.Url
import sk.o2.url.UrlDao
import sk.o2.url.UrlDaoImpl

class AboutBundlingViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    urlDao: UrlDaoImpl,
    intentHelper: ControllerIntentHelper,
    private val navigator: AboutBundlingNavigator,
) : BaseViewModel<AboutBundlingViewModel.State>(state, dispatcherProvider) {
    /**
     * Kept as the interface types, so only UrlDao and IntentHelper members are used here.
     */
    private val urlDao: UrlDao = urlDao
    private val intentHelper: IntentHelper = intentHelper

    override fun setup() {
        scope.launch {
            // Collects while scope is active, replacing the state's URL on every emission for this
            // key.
            urlDao.url("o2spolu_web_content_page_url", default = Url("https://www.operator.example/offers/household/bundle#faq"))
                .collect { url ->
                    updateState {
                        copy(
                            bundlingFaqUrl = url
                        )
                    }
                }
        }
    }

    fun backClick() {
        navigator.navigateBack()
    }

    fun faqClick() {
        // A null FAQ URL turns the click into a no-op.
        val bundlingFaqUrl = state.value.bundlingFaqUrl ?: return
        intentHelper.openCustomTab(bundlingFaqUrl.value, true)
    }

    data class State(val bundlingFaqUrl: Url?)
}
