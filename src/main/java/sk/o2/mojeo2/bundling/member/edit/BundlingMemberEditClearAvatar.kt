/*
 * Clears the selected avatar only when a default avatar id exists, so saving can fall back to that
 * default.
 */
package sk.o2.mojeo2.bundling.member.edit

internal class BundlingMemberEditClearAvatar(
  private val viewModel: BundlingMemberEditViewModel,
) : Function0<Unit> {
  override fun invoke() {
    if (viewModel.state.value.defaultAvatarId != null) {
        viewModel.updateState { copy(selectedAvatarItem = null) }
    }
  }
}
