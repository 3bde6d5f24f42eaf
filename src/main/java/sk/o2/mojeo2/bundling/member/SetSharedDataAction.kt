package sk.o2.mojeo2.bundling.member

internal class SetSharedDataAction(private val model: BundlingMemberViewModel) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        val state = model.state.value
        val memberId = state.memberId ?: return
        val management =
            state.items.firstOrNull { it is Item.SharedDataManagement } as? Item.SharedDataManagement ?: return
        val managementId = management.id
        // State is updated before the repository call, so the switch follows the tap at once.
        model.updateState { copy(items = items.map { (it as? Item.SharedDataManagement)?.copy(isVisible = enabled) ?: it }) }
        // The handler takes the benefit's active flag and sends the repository its inverse, the suspension.
        model.bundlingMemberHandler.setMemberBenefitSuspension(memberId, managementId.value, enabled)
    }
}
