/*
 * Holds list-screen state built from an initial State: the optional call-blocker state plus
 * ordered header and call rows.
 */
package sk.o2.callblocker.ui.list

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProvider

class CallBlockerViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel<CallBlockerViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            TODO()
        }

        scope.launch {
            TODO()
        }
    }
    
    /**
     * items mixes DateItem headers and BlockedCallItem rows in display order, as StateMapper
     * builds them.
     */
    data class State(
        val callBlockState: CallBlocker.State?,
        val items: ArrayList<Item>,
    )

}
