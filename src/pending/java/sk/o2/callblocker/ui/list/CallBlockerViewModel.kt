package sk.o2.callblocker.ui.list

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker

class CallBlockerViewModel : BaseViewModel<CallBlockerViewModel.State>() {

    override fun setup() {
        scope.launch {
            TODO()
        }

        scope.launch {
            TODO()
        }
    }
    
    /**
     * callBlockState may be null; items holds headers and calls interleaved.
     */
    data class State(
        val callBlockState: CallBlocker.State?,
        val items: ArrayList<Item>,
    )

}
