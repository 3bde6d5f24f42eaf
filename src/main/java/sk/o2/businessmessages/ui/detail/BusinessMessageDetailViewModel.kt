package sk.o2.businessmessages.ui.detail

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.analytics.Analytics
import sk.o2.base.ext.delay
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController

class BusinessMessageDetailViewModel(
    state: BusinessMessageDetailViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val messageId: BusinessMessage.Id,
    private val repository: BusinessMessagesRepository,
    private val intentHelper: ControllerIntentHelper,
    private val controller: BusinessMessageDetailController,
    private val analytics: Analytics,
) : BaseViewModel<BusinessMessageDetailViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        val message = repository.observeBusinessMessage(messageId).share(scope)

        // Mark the first unseen emission as seen after a short delay
        scope.launch {
            // take(1) makes markAsSeen run at most once per screen, and null is filtered out so a
            // deleted message is never marked.
            message.filter { it != null && !it.seen }.take(1).delay(500.milliseconds).collect {
                repository.markAsSeen(messageId)
            }
        }

        // Close the screen once the message no longer exists
        scope.launch {
            message.filterIsNull().collect {
                // Suspends once so other pending coroutines in this scope can run before the
                // screen closes.
                yield()
                controller.onCloseRequested()
            }
        }

        scope.launch {
            message.collect {
                updateState {
                    State(
                        message = it,
                    )
                }
            }
        }
    }

    fun deleteClick() {
        // With no message in state, the click is ignored and no analytics event is sent.
        val message = state.value.message ?: return

        analytics.trackEvent("detail_push_delete") {
            putString("content_name", message.title)
            putString("content_group", "notification")
        }

        scope.launch {
            // The screen is not closed here; the collector above closes it once the observed
            // message becomes null.
            repository.deleteMessage(messageId)
        }
    }

    fun onBackClick() {
        controller.onCloseRequested()
    }

    /**
     * Links in the message text open in a custom tab.
     */
    fun openLink(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    /**
     * A browser action opens its url in the browser; a deeplink action is handed to the system,
     * which routes the app's own links back to it.
     */
    fun onActionClick(action: BusinessMessage.Action) {
        when (action.type) {
            BusinessMessage.Action.Type.BROWSER -> intentHelper.openCustomTab(action.url, true)
            BusinessMessage.Action.Type.DEEPLINK -> intentHelper.openInBrowser(action.url)
        }
    }

    data class State(val message: BusinessMessage?)
}
