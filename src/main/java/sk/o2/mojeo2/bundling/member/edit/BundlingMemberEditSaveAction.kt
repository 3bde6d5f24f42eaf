/*
 * Saves the member's name and avatar through the member handler only when the name is valid and
 * nothing is processing, the same rule that enables the toolbar save button.
 */
package sk.o2.mojeo2.bundling.member.edit

import sk.o2.validation.ValidatorStatus

internal class BundlingMemberEditSaveAction(
  private val viewModel: BundlingMemberEditViewModel,
) : Function0<Unit> {
  override fun invoke() {
    with(viewModel.state.value) {
        if (nameValidationStatus == ValidatorStatus.Valid && !isProcessing) {
            with(viewModel.bundlingMemberHandler) {
                when (val selectedAvatarItem = selectedAvatarItem) {
                    // With no selection the default avatar id is saved instead; if that is also
                    // null, the tap does nothing.
                    null -> defaultAvatarId?.let { saveMemberDetails(nameValue, it.value, viewModel.memberId) }
                    else -> saveMemberDetails(nameValue, selectedAvatarItem.id.value, viewModel.memberId)
                }
            }
        }
    }
  }
}
