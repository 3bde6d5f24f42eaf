/*
 * Keeps a tier-upgrade dialog's title and message in step with the repository's bundling state and
 * tier list, and closes the dialog through its controller. setup starts a collector in the base
 * scope that combines both repository flows and maps each pair through
 * TierUpgradeSuccessStateMapper. It drops null results, so the state changes only when the mapper
 * produces a value, and passes each value to updateState.
 */
package sk.o2.mojeo2.bundling2.bundling.tierupgrade

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling2.Bundling2Repository

class TierUpgradeSuccessViewModel(
    initialState: TierUpgradeSuccessViewModel.State,
    dispatcherProvider: DispatcherProvider,
    private val bundling2Repository: Bundling2Repository,
    private val dialogController: TierUpgradeSuccessDialogController,
) : BaseViewModel<TierUpgradeSuccessViewModel.State>(initialState, dispatcherProvider) {

    /**
     * Both fields are nullable; message stays null for any tier id other than the three the mapper
     * knows.
     */
    data class State(
        val title: String?,
        val message: String?,
    )

    override fun setup() {
        scope.launch {
            // Re-maps whenever either flow emits, so the dialog text follows changes to the
            // group or the tier list.
            combine(
                bundling2Repository.observeBundling(),
                bundling2Repository.tierDetails(),
                ::TierUpgradeSuccessStateMapper,
            )
                .filterNotNull()
                .collect { updateState { it } }
        }
    }

    /**
     * Only dismisses the dialog; the state is left as it is.
     */
    fun closeClicked() {
        dialogController.dismiss()
    }
}
