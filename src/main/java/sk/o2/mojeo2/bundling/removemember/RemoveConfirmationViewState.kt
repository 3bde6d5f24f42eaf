package sk.o2.mojeo2.bundling.removemember

/**
 * What the removal dialog asks: to withdraw an open invitation, or to remove an active member.
 */
sealed class RemoveConfirmationViewState {
    data class Invitation(val contactLabel: String) : RemoveConfirmationViewState()

    /**
     * [type] says what the removal costs the group; the dialog picks its texts by its ordinal.
     */
    data class Member(val name: String, val type: Type) : RemoveConfirmationViewState() {
        enum class Type { LAST_SLAVE, TIER_DOWNGRADE, STANDARD }
    }
}
