/*
 * Drives the insurance detail screen for one imei by keeping State in step with repository flows
 * and handling its button actions. setup starts three collectors on scope. The first combines the
 * non-null insurance with email details through velsaRioDetailMapper into State.detail. The second
 * mirrors the activation-processing flag. The third closes the controller once the insurance flow
 * emits null. Button handlers run repository calls inside signalFlow, and a Fail is shown through
 * controller.showErrorDialog.
 */
package sk.o2.mojeo2.velsario.ui.detail

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.VelsaRioRepository
import sk.o2.mojeo2.velsario.observeIsActivationProcessing
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository

class VelsaRioDetailViewModel(
	dispatcherProvider: DispatcherProviderImpl,
	private val imei: VelsaRio.Imei,
	private val velsaRioRepository: VelsaRioRepository,
	private val emailDetailsRepository: EmailDetailsRepository,
	private val intentHelper: ControllerIntentHelper,
	internal val controller: VelsaRioDetailController,
) : BaseViewModel<VelsaRioDetailViewModel.State>(VelsaRioDetailViewModel.State(), dispatcherProvider) {

	/**
	 * detail stays null until the first combined emission, and both processing flags start false.
	 */
	data class State(
		val detail: VelsaRioDetail? = null,
		val isActivationProcessing: Boolean = false,
		val isEmailVerificationUrlProcessing: Boolean = false,
		val activateSignal: Signal<Unit> = Uninitialized,
	)

	override fun setup() {
		/**
		 * The insurance flow is shared on scope because both the mapper collector and the close
		 * collector read it.
		 */
		val insurance = velsaRioRepository.observeByImei(imei).share(scope)
		/**
		 * Equal consecutive email details are dropped so the mapper is not rerun for them.
		 */
		val emailDetails = emailDetailsRepository.observeEmailDetails().distinctUntilChanged()

		scope.launch {
			// filterNotNull keeps a missing insurance out of the mapper, whose velsaRio parameter
			// is non-null; the null case is handled by the close collector instead.
			combine(insurance.filterNotNull(), emailDetails, ::velsaRioDetailMapper)
				.collect {
					updateState { copy(detail = it) }
				}
		}

		scope.launch {
			velsaRioRepository.observeIsActivationProcessing()
				.distinctUntilChanged()
				.collect { shouldIsProcessing ->
					updateState { copy(isActivationProcessing = shouldIsProcessing) }
				}
		}

		// Leave the screen once the insurance is no longer present
		scope.launch {
			insurance.filterIsNull()
				.collect {
					controller.close()
				}
		}
	}

	/**
	 * Progress is not written to State here, since the isActivationProcessing collector in setup
	 * reflects it. Only a Fail signal leads to an error dialog.
	 */
	fun activateConfirmClicked() {
		scope.launch {
			signalFlow {
				velsaRioRepository.activateVelsaRio(imei)
			}.collect { signal ->
				if (signal is Fail) controller.showErrorDialog(signal.throwable.toErrorDetails())
			}
		}
	}

	fun verifyEmailClicked() {
		scope.launch {
			signalFlow {
				emailDetailsRepository.fetchVerificationUrl()
			}.collect { signal ->
				when (signal) {
					// Both Uninitialized and Loading mark the URL fetch as in progress.
					Uninitialized, Loading -> updateState {
						copy(isEmailVerificationUrlProcessing = true)
					}

					is Success -> {
						// The flag is cleared on Success as on Fail, so the in-progress state ends
						// whatever the outcome; the fetched URL is then opened.
						updateState { copy(isEmailVerificationUrlProcessing = false) }
						intentHelper.openUrl(signal.value)
					}

					is Fail -> {
						updateState { copy(isEmailVerificationUrlProcessing = false) }
						controller.showErrorDialog(signal.throwable.toErrorDetails())
					}
				}
			}
		}
	}
}
