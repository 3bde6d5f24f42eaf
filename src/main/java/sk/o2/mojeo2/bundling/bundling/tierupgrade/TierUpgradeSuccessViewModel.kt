package sk.o2.mojeo2.bundling.bundling.tierupgrade

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.mojeo2.bundling.BundlingRepository

class TierUpgradeSuccessViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val bundlingRepository: BundlingRepository,
    val controller: TierUpgradeSuccessDialogController,
) : BaseViewModel<TierUpgradeSuccessViewModel.State>(initialState, dispatcherProvider) {

  data class State(
      val tierName: String?,
  )

  override fun setup() {
    scope.launch {
      // Emits only after both flows have produced a value. Null mapper results are dropped, so the
      // last found tier name (initially null) stays shown.
      combine(
              bundlingRepository.observeBundlingOrNull(),
              bundlingRepository.observeBundlingList(),
              ::TierUpgradeSuccessStateMapper,
          )
          .filterNotNull()
          .collect { state -> updateMutableState { state } }
    }
  }

  fun closeClicked() {
    // Closing dismisses the whole sheet through the controller.
    controller.dismissInternal()
  }
}
