package sk.o2.mojeo2.bundling.member

internal class SetSharedDataAction(private val model: BundlingMemberViewModel) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        val state = model.state.value
        val memberId = state.subscriberId ?: return
        val management =
            state.items.firstOrNull { it is Item.SharedDataManagement } as? Item.SharedDataManagement ?: return
        val managementId = management.id
        // State is updated before the repository call, so the switch follows the tap at once.
        model.updateState { it.copy(sharedDataEnabled = enabled) }
        // The repository takes the inverse flag: enabled true is sent as disabled false.
        model.bundlingRepository.setSharedDataDisabled(memberId, managementId, !enabled)
    }
}
