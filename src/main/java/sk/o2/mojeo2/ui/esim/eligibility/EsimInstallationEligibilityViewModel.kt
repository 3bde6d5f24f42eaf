package sk.o2.mojeo2.ui.esim.eligibility

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.install.EsimInstallationRepository
import sk.o2.mojeo2.ui.esim.whatisesim.WhatIsEsimDialogController
import sk.o2.conductor.util.showIfAbsent

/**
 * Checks on setup whether the eSIM can be installed on this device and subscriber; the actions it
 * starts (check, continue, verify) write their progress back into the state.
 */
class EsimInstallationEligibilityViewModel internal constructor(
    dispatcherProvider: DispatcherProviderImpl,
    internal val repository: EsimInstallationRepository,
    internal val emailDetailsRepository: EmailDetailsRepository,
    internal val analytics: Analytics,
    internal val intentHelper: ControllerIntentHelper,
    internal val controller: EsimInstallationEligibilityController,
) : BaseViewModel<EsimInstallationEligibilityViewModel.State>(State(), dispatcherProvider) {

    data class State(
        val status: Signal<Status> = Uninitialized,
        val emailDetails: EmailDetails? = null,
        val isContinueLoading: Boolean = false,
        val isVerifyLoading: Boolean = false,
    ) {
        sealed class Status {
            /**
             * [installable] is true when the installation is charged (a postpaid excessive change).
             */
            data class Installation(val installable: Boolean) : Status()

            data object UnsupportedDevice : Status()

            data class AttemptsExceeded(val period: TimePeriod) : Status()

            data object UnverifiedEmail : Status()

            enum class TimePeriod { YEAR, DAY }
        }
    }

    private var checkJob: Job? = null

    override fun setup() {
        scope.launch {
            emailDetailsRepository.observeEmailDetails().collect { details ->
                updateState { copy(emailDetails = details) }
            }
        }
        check()
    }

    private fun check() {
        // A running check is not started twice.
        if (checkJob?.isActive == true) return
        checkJob = scope.launch { EligibilityCheckAction(this@EsimInstallationEligibilityViewModel).run() }
    }

    fun continueClicked() {
        if (state.value.isContinueLoading) return
        scope.launch { EligibilityContinueAction(this@EsimInstallationEligibilityViewModel).run() }
    }

    fun verifyClicked() {
        if (state.value.isVerifyLoading) return
        scope.launch { EligibilityVerifyAction(this@EsimInstallationEligibilityViewModel).run() }
    }

    fun retryClicked() {
        check()
    }

    fun whatIsEsimClicked() {
        controller.router.showIfAbsent("what_is_esim") { WhatIsEsimDialogController() }
    }

    fun backClicked() {
        controller.router.popController(controller)
    }
}
