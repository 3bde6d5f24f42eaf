/*
 * Exposes the latest TotalUsage from UsageRepository as view state, collecting the repository flow
 * in the base view model's scope once setup runs.
 */
package sk.o2.mojeo2.usage

import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

class OverUsageViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val usageRepository: UsageRepository,
) : BaseViewModel<OverUsageViewModel.State>(state, dispatcherProvider) {
    override fun setup() {
        scope.launch {
            usageRepository.usageFlow()
                .collect { totalUsage -> updateState { State(totalUsage = totalUsage) } }
        }
    }

    data class State(
        val totalUsage: TotalUsage?,
    )
}
