/*
 * Keeps the screen state's aboutBundlingUrl in step with the Url flow that urlDao returns for a
 * fixed key. Collection starts only when setup runs.
 */
package sk.o2.mojeo2.bundling.about.faq

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.url.Url
import sk.o2.url.UrlDao

class BundlingFaqViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    initialState: State,
    private val urlDao: UrlDao,
    val intentHelper: ControllerIntentHelper,
    val controller: BundlingFaqController,
) : BaseViewModel<BundlingFaqViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
) {
    override fun setup() {
        // The collection lives in scope, so it runs until that scope is cancelled.
        scope.launch {
            // Every emitted url replaces aboutBundlingUrl through copy. Until the first emission,
            // the field keeps whatever initialState held.
            urlDao
                .url("o2spolu30_content_page", Url("https://www.operator.example/spolu"))
                .collect { url -> updateState { copy(aboutBundlingUrl = url) } }
        }
    }

    data class State(
        val aboutBundlingUrl: Url?,
    )
}
