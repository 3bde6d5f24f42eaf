/*
 * Holds the state of the wrapped screens. setup starts two collectors: one maps the repository's
 * fetch signal into page items and sends an open event on each Success or Fail, and the other
 * follows the subscriber's tariff id. Sharing turns a bitmap into a shareable URI and passes it to
 * the intent helper inside resultOf, whose result is discarded.
 */
package sk.o2.mojeo2.wrapped

import android.graphics.Bitmap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import sk.o2.analytics.Analytics
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.ext.mapSuccess
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.wrapped.data.PageItem
import sk.o2.mojeo2.wrapped.data.WrappedException
import sk.o2.mojeo2.wrapped.data.WrappedRepository
import sk.o2.mojeo2.wrapped.data.toPageItem
import sk.o2.tariff.TariffId

class WrappedViewModel internal constructor(
    dispatcherProvider: DispatcherProviderImpl,
    private val repository: WrappedRepository,
    internal val controller: WrappedController,
    private val intentHelper: ControllerIntentHelper,
    private val imageShareHelper: ImageShareHelperImpl,
    private val subscriberRepository: SubscriberRepository,
    private val analytics: Analytics,
) : BaseViewModel<WrappedViewModel.State>(WrappedViewModel.State(), dispatcherProvider) {

    /**
     * fetchSignal stays Uninitialized until the first emission; tariffId is null when there is no
     * subscriber or the subscriber has no tariff.
     */
    data class State(
        val fetchSignal: Signal<List<PageItem>> = Uninitialized,
        val isPaused: Boolean = false,
        val currentIndex: Int = 0,
        val tariffId: TariffId? = null
    )

    // Tracks an event in the "o2_wrapped" category using the state at the time of the call.
    internal fun trackScreenEvent(eventName: String, properties: (Analytics.Params) -> Unit) {
        analytics.trackEvent("o2_wrapped", TrackActionEvent(eventName, state.value, properties))
    }

    override fun setup() {
        scope.launch {
            signalFlow(repository::fetchWrappedData)
                .map { signal ->
                    signal.mapSuccess { pages -> pages.map { page -> page.toPageItem() } }
                }
                .collect {
                    updateState { copy(fetchSignal = it) }
                    // Other signals only update the state, so each finished result is reported
                    // once.
                    if (it is Success<*> || it is Fail) {
                        // A Fail caused by a WrappedException is reported as "error" and any other
                        // throwable as "failed"; the outer check means the else branch is never
                        // reached.
                        val state = when (it) {
                            is Success<*> -> "success"
                            is Fail -> when (it.throwable) {
                                is WrappedException -> "error"
                                else -> "failed"
                            }

                            else -> "failed"
                        }
                        trackScreenEvent("year_review_openned") { params ->
                            params.putString("status", state)
                        }
                    }
                }
        }
        // This runs in its own coroutine because both collectors are open-ended, so neither one
        // waits on the other.
        scope.launch {
            subscriberRepository.observeSubscribers().collect { subscriber ->
                updateState {
                    copy(tariffId = subscriber?.tariff?.id)
                }
            }
        }
    }

    /**
     * The URI is created before the share intent, so if creating it throws, no share is started.
     */
    fun shareClicked(bitmap: Bitmap) {
        scope.launch {
            resultOf {
                val uri = imageShareHelper.createShareableUri(bitmap)
                intentHelper.shareImage(uri)
            }
        }
    }
}
