/*
 * Function object that ignores the state passed to it and always returns the state captured at
 * construction.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

class StateSetterLambda(private val state: BundlingSharedDataUsageViewModel.State) :
    (BundlingSharedDataUsageViewModel.State) -> BundlingSharedDataUsageViewModel.State {
    override operator fun invoke(setState: BundlingSharedDataUsageViewModel.State) = state
}
