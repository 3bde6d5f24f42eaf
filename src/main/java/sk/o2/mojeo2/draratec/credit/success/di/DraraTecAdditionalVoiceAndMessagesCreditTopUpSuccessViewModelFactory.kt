/*
 * Builds the top-up success view model by combining two graph-injected dependencies, the
 * dispatcher provider and the subscriber repository, with the initial state and dialog controller
 * that only the caller has.
 */
package sk.o2.mojeo2.draratec.credit.success.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
) {
    /**
     * Each call returns a new view model; the injected dependencies are reused across calls, while
     * the state and controller are supplied per call.
     */
    fun create(
        initialState: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel.State,
        dialogController: DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController,
    ) = DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel(
        initialState,
        dispatcherProvider,
        subscriberRepository,
        dialogController,
    )
}
