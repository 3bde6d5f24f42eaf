/*
 * Applies a signal to one of many screen state types, with an integer case choosing both the
 * target type and how the signal is applied. Each case casts the old state and the signal to the
 * types it expects, so a mismatched case, state or signal throws ClassCastException. Some cases
 * copy the signal into state, some derive only an isLoading flag, and others turn a Success value
 * into story items or a Fail into error details or an error item. Cases 1, 11, 12 and the fallback
 * build a new state and ignore oldState.
 */
package sk.o2.businessmessages.ui.settings

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.facereco.livenesscheck.LivenessCheckPath
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.mojeo2.base.utils.getErrorMessage
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.velsario.DeviceNotFoundException
import sk.o2.mojeo2.velsario.DeviceUninsurableException
import sk.o2.mojeo2.velsario.ui.list.DeviceInsurancesViewModel
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchViewModel
import sk.o2.mojeo2.documents.DocumentManager
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.nbo.stories.NboStoriesViewModel
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackViewModel
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitViewModel
import sk.o2.mojeo2.promotion.PromotionItemSyncer
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardViewModel
import sk.o2.mojeo2.wrapped.WrappedViewModel
import sk.o2.payment.ui.methods.PaymentMethodsViewModel
import sk.o2.stories.ui.StoriesViewModelState
import sk.o2.stories.ui.StoryViewItem
import sk.o2.subscriber.smartid.SmartIdViewModel
import sk.o2.text.Texts

/**
 * Applies [signal] to a screen state; [stateCase] selects which kind of state is updated.
 */
class SettingsStateUpdater(
    val signal: Signal<*>,
    val stateCase: Int,
) : (Any?) -> Any? {
    /**
     * Any case outside 0 to 17 falls to the last branch; for example, 42 builds a
     * SmartIdViewModel.State from the signal.
     */
    override fun invoke(oldState: Any?): Any? = when (stateCase) {
        0 -> (oldState as BusinessMessagesSettingsViewModel.State).copy(signal = signal)
        // Requires a Success whose value is a LivenessCheckPath; any other signal throws.
        1 -> LivenessCheckViewModel.State.SegmentsGenerating((signal as Success<*>).value as LivenessCheckPath)
        // isLoading is true only when the signal equals Loading, so Success or Fail clear it.
        2 -> (oldState as DeviceInsurancesViewModel.State).copy(isLoading = signal == Loading)
        3 -> {
            val state = oldState as VelsaRioSearchViewModel.State
            val throwable = (signal as Fail).throwable
            var details = throwable.toErrorDetails()
            // Two known device errors get their own message text, and any other throwable keeps
            // the message from toErrorDetails.
            if (throwable is DeviceNotFoundException) {
                details = details.copy(message = Texts.resource(2131886964))
            } else if (throwable is DeviceUninsurableException) {
                details = details.copy(message = Texts.resource(2131886966))
            }
            // Loading is cleared on every failure, whatever the message.
            state.copy(isLoading = false, errorMessage = details.message)
        }
        4 -> (oldState as DocumentManager.State).copy(isLoading = signal == Loading)
        5 -> (oldState as FinDocsManager.State).copy(isLoading = signal == Loading)
        6 -> (oldState as FinDocsManager.State).copy(isLoading = signal == Loading)
        7 -> {
            val state = oldState as NboStoriesViewModel.State
            // Success replaces the story items with the signal's list and ends loading.
            state.copy(
                storiesState = state.storiesState.copy(
                    items = (signal as Success<*>).value as List<StoryViewItem>,
                    isLoading = false,
                ),
            )
        }
        8 -> {
            val state = oldState as NboStoriesViewModel.State
            val storiesState = state.storiesState
            val fail = signal as Fail
            // Failure replaces all story items with a single error item built from the throwable's
            // message and a fixed text.
            state.copy(
                storiesState = storiesState.copy(
                    items = listOf(StoryViewItem.Error(fail.throwable.getErrorMessage(), Texts.resource(2131888671))),
                    isLoading = false,
                ),
            )
        }
        // Failure ends loading and stores the full error details, not just the message.
        9 -> (oldState as ExitCallMeBackViewModel.State).copy(
            isLoading = false,
            errorDetails = (signal as Fail).throwable.toErrorDetails(),
        )
        // Unlike case 9, this branch accepts any signal and only sets the loading flag.
        10 -> (oldState as ExitCallMeBackViewModel.State).copy(isLoading = signal is Loading)
        11 -> ExitViewModel.State(signal is Loading)
        12 -> PromotionItemSyncer.State(signal)
        13 -> (oldState as ProspectDashboardViewModel.State).copy(isLoading = signal == Loading)
        14 -> (oldState as StoriesViewModelState).copy(
            items = (signal as Success<*>).value as List<StoryViewItem>,
            isLoading = false,
        )
        // Same failure handling as case 8, but applied to a stories state that has no wrapper.
        15 -> {
            val state = oldState as StoriesViewModelState
            val fail = signal as Fail
            state.copy(
                items = listOf(StoryViewItem.Error(fail.throwable.getErrorMessage(), Texts.resource(2131888671))),
                isLoading = false,
            )
        }
        16 -> (oldState as WrappedViewModel.State).copy(signal = signal)
        17 -> (oldState as PaymentMethodsViewModel.State).copy(signal = signal)
        else -> SmartIdViewModel.State(signal)
    }
}
