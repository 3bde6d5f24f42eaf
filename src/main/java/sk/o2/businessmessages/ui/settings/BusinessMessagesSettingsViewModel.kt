/*
 * Drives a settings screen where the user chooses push or SMS delivery for business notifications.
 * setup starts two independent collectors on the view model scope: one mirrors the subscriber's
 * msisdn and the stored method into state, the other closes the screen when the stored method is
 * null or not usable in this project. A click on a method opens a confirmation dialog, and the
 * confirmed choice reaches activate. activate runs the repository update through signalFlow and
 * copies every signal into state. A Loading signal in state makes both entry points ignore input
 * until another signal replaces it.
 */
package sk.o2.businessmessages.ui.settings

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.analytics.Analytics
import sk.o2.base.EnvironmentConfig
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.signalFlow
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.businessmessages.settings.BusinessMessagesSettingsController
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberRepository

class BusinessMessagesSettingsViewModel(
    state: BusinessMessagesSettingsViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val businessMessagesRepository: BusinessMessagesRepository,
    private val controller: BusinessMessagesSettingsController,
    private val analytics: Analytics,
    private val environmentConfig: EnvironmentConfig,
) : BaseViewModel<BusinessMessagesSettingsViewModel.State>(initialState = state, dispatcherProvider = dispatcherProvider) {

    override fun setup() {
        // combine emits only after both sources have emitted once, then again on every change of
        // either, always pairing the latest msisdn with the latest method; a null subscriber
        // yields a null msisdn.
        scope.launch {
            combine(
                subscriberRepository.observeSubscribers().map { (it as LoadedSubscriber?)?.msisdn },
                businessMessagesRepository.observeNotificationMethod(),
                ::tupleOf,
            ).collect { (msisdn, method) ->
                updateState { copy(msisdn = msisdn, notificationMethod = method) }
            }
        }
        // This collector runs apart from the state collector, so leaving the screen never depends
        // on state having been updated first.
        scope.launch {
            // Leave the screen when no method is set, or when SMS is set outside the MOJE_O2 project
            businessMessagesRepository.observeNotificationMethod().filter { method ->
                when {
                    method == null -> true
                    else -> {
                        val project = environmentConfig.project
                        // Worked cases: SMS in MOJE_O2 and PUSH in any project stay on screen,
                        // while SMS in any other project leaves.
                        method == BusinessNotificationMethod.SMS && project != EnvironmentConfig.Project.MOJE_O2
                    }
                }
            }.collect {
                // Suspends once so other coroutines waiting in the scope can run before the screen
                // is popped.
                yield()
                controller.navigateBack()

            }
        }
    }

    fun activate(notificationMethod: BusinessNotificationMethod) {
        // An update already in flight wins, so a second tap cannot start a parallel repository
        // write.
        if (state.value.signal is Loading) {
            return
        }

        scope.launch {
            // Every signal from the update is stored in state before it is handled, so the Loading
            // guard here and in onNotificationMethodClicked sees it.
            signalFlow {
                businessMessagesRepository.updateNotificationMethod(notificationMethod)
            }.collect { signal ->
                updateState { copy(signal = signal) }
                when (signal) {
                    is Success -> {
                        // Maps the chosen method to the analytics value, for example SMS is sent
                        // as "sms".
                        val preference = when (notificationMethod) {
                            BusinessNotificationMethod.PUSH -> "push"
                            BusinessNotificationMethod.SMS -> "sms"
                        }
                        analytics.trackEvent("push_notification_preference_set") {
                            putString("preference", preference)
                        }
                    }

                    is Fail -> {
                        val throwable = signal.throwable
                        val router = controller.router
                        // An error screen is pushed, tagged "error", only when none with that tag
                        // is already on the back stack, so repeated failures do not stack
                        // duplicates.
                        if (router.backstack.none { it.tag() == "error" }) {
                            router.pushController(
                                createFromThrowable(throwable = throwable, target = null)
                                    .buildTransaction("error")
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Leaves the screen through the controller, the same path the method-removal collector uses.
     */
    fun navigateBack() {
        controller.navigateBack()
    }

    /**
     * Asks for confirmation first; confirming comes back through the controller's
     * onSecondaryClicked with the method's name as payload, which then calls [activate].
     */
    fun onNotificationMethodClicked(method: BusinessNotificationMethod) {
        // Re-selecting the current method or clicking while an update is loading opens no dialog.
        if (method == state.value.notificationMethod || state.value.signal is Loading) return
        // Title and message text are chosen per method from separate resources.
        val title = when (method) {
            BusinessNotificationMethod.PUSH -> 2131888387
            BusinessNotificationMethod.SMS -> 2131888389
        }
        val message = when (method) {
            BusinessNotificationMethod.PUSH -> 2131888386
            BusinessNotificationMethod.SMS -> 2131888388
        }
        // The "confirm" tag keeps at most one confirmation dialog open, and the dialog has only a
        // secondary button, which carries the method name.
        controller.router.showIfAbsent("confirm") {
            SimpleDialogController<BusinessMessagesSettingsController>(
                title = title,
                message = message,
                primaryButton = null,
                secondaryButton = 2131886108,
                clickPayload = method.name,
                target = controller,
            )
        }
    }

    /**
     * msisdn and notificationMethod stay null until the repositories report values; signal tracks
     * the latest method update.
     */
    data class State(
        val msisdn: Msisdn?,
        val signal: Signal<*>,
        val notificationMethod: BusinessNotificationMethod?,
    )
}
