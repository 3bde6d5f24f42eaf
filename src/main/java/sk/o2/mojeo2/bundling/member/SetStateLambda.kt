/*
 * Replaces any current BundlingMemberViewModel state by returning the fixed state captured at
 * construction.
 */
package sk.o2.mojeo2.bundling.member

class SetStateLambda(
    val state: BundlingMemberViewModel.State,
) : Function1<BundlingMemberViewModel.State, BundlingMemberViewModel.State> {
    override fun invoke(currentState: BundlingMemberViewModel.State): BundlingMemberViewModel.State = state
}
