/*
 * Supplies the tier name for the success dialog. On setup it combines the repository's bundling
 * and tier list, maps them to a State, and replaces the state whenever a tier is found.
 * closeClicked dismisses the sheet through the controller.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.mojeo2.bundling.Bundling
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
    /**
     * combine emits only after both flows have emitted, then again on any change of either.
     * filterNotNull drops unmatched results, so the last found name stays shown.
     */
    scope.launch {
      combine(
              bundlingRepository.observeBundlingOrNull(),
              bundlingRepository.observeBundlingList(),
              ::TierUpgradeSuccessStateMapper,
          )
          .filterNotNull()
          .collect { state -> updateState { state } }
    }
  }

  fun closeClicked() {
    controller.dismissInternal()
  }
}

/**
 * The name of the group's current tier; null while the bundling is not Eligible or the tier is not
 * listed.
 */
private fun TierUpgradeSuccessStateMapper(
    bundling: Bundling?,
    tierDetails: List<Bundling.TierDetails>,
): TierUpgradeSuccessViewModel.State? {
    // Only an Eligible bundling's group tier id is used; any other bundling, including null, maps
    // to null.
    val tierId = (bundling as? Bundling.Eligible)?.group?.tierId ?: return null
    // The first entry with an equal id wins if ids repeat, for example a tier id of 2 with two
    // listed entries of id 2 gives the earlier entry's name.
    return tierDetails.firstOrNull { it.id == tierId }?.let { TierUpgradeSuccessViewModel.State(it.name) }
}
