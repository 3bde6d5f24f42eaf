package sk.o2.mojeo2.onboarding.flow.simtype

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.OnboardingNextStepResolver
import sk.o2.mojeo2.onboarding.esim.EsimPurchaseActivatorImpl

/**
 * The SIM type step of the purchase: which SIM types are offered, the one picked, and confirming
 * it. The controller is the navigator for the next step, the exit and the eSIM explanation.
 */
class ChooseSimTypeViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val esimPurchaseActivator: EsimPurchaseActivatorImpl,
    val onboardingNextStepResolver: OnboardingNextStepResolver,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    val controller: ChooseSimTypeController,
    val configRepository: ConfigDao,
) : BaseViewModel<ChooseSimTypeViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val isLoading: Boolean,
        val simTypes: List<SimType>,
        val simType: SimType,
        val showEsimForPrepaid: Boolean,
        val emailVerified: Boolean,
    ) {
        enum class SimType {
            ESIM,
            PHYSICAL_SIM,
        }

        /**
         * eSIM is left out while it is not offered for the prepaid tariff.
         */
        val offeredSimTypes: List<SimType>
            get() = simTypes.filter { it != SimType.ESIM || showEsimForPrepaid }
    }

    override fun setup() {
        analyticsLogger.trackScreen("Výber typu SIM")
        scope.launch { setCheckpointSimType() }
        scope.launch { collectPrepaidType(onboardingStateRepository.state) }
        scope.launch { collectEmailVerification(onboardingStateRepository.state) }
    }

    fun onSimTypeSelect(simType: State.SimType) {
        updateState { copy(simType = simType) }
    }

    fun onConfirm() {
        // A second tap while confirming is ignored.
        if (state.value.isLoading) return
        updateState { copy(isLoading = true) }
        scope.launch { doConfirm() }
    }

    fun onWhatIsEsim() {
        controller.openWhatIsEsim()
    }

    fun onDismiss() {
        controller.exitOnboarding()
    }
}
