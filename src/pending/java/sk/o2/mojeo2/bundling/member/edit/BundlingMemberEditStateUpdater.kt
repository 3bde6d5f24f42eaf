package sk.o2.mojeo2.bundling.member.edit

// State reducers passed to setState; [variant] selects which one is applied.
class BundlingMemberEditStateUpdater(
    private val value: String,
    private val variant: Int,
) : (BundlingMemberEditViewModel.State) -> BundlingMemberEditViewModel.State {

    /**
     * Variant 0 only replaces memberName. Variant 1 and any other value both pass value through
     * applyInput.
     */
    override fun invoke(state: BundlingMemberEditViewModel.State): BundlingMemberEditViewModel.State =
        when (variant) {
            0 -> state.copy(memberName = value)
            1 -> applyInput(state, value)
            else -> applyInput(state, value)
        }
}
