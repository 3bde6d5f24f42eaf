/*
 * Loads the bundling content-page URL for the FAQ screen and keeps it in state.
 */
package sk.o2.mojeo2.bundling2.about.faq

import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

class Bundling2FaqViewModel(
    dispatcherProvider: DispatcherProvider,
    savedState: State,
    val urlDao: UrlDaoImpl,
    val intentHelper: ControllerIntentHelper,
    val controller: Bundling2FaqController
) : BaseViewModel<Bundling2FaqViewModel.State>(savedState, dispatcherProvider) {

    override fun setup() {
        // Collects the URL flow from urlDao for as long as the view model scope lives, copying
        // each emitted value into aboutBundlingUrl.
        scope.launch {
            urlDao.url("o2spolu30_content_page", Url("https://www.mobil.example/spolu"))
                .collect { setState { copy(aboutBundlingUrl = it) } }
        }
    }

    /**
     * aboutBundlingUrl stays null until the first emission arrives.
     */
    data class State(
        val aboutBundlingUrl: Url?
    )
}
