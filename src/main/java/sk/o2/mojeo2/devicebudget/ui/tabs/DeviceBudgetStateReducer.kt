/*
 * Builds a state-replacing function: applying it to any view model State returns a new State made
 * only from the eight captured values, so the incoming state is ignored entirely.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

internal class DeviceBudgetStateReducer(
        private val totalAmount: Double,
        private val usedAmount: Double,
        private val remainingAmount: Double,
        private val isLoading: Boolean,
        private val hasError: Boolean,
        private val isRefreshing: Boolean,
        private val timestamp: Long,
        private val percentage: Double
) : (DeviceBudgetOverviewViewModel.State) -> DeviceBudgetOverviewViewModel.State {
    /**
     * Arguments are positional, so their order must match the State constructor exactly.
     */
    override fun invoke(state: DeviceBudgetOverviewViewModel.State) = DeviceBudgetOverviewViewModel.State(
            totalAmount,
            usedAmount,
            remainingAmount,
            isLoading,
            hasError,
            isRefreshing,
            timestamp,
            percentage
    )
}
