package sk.o2.mojeo2.bundling.member.edit

internal class BundlingMemberEditClearAvatar(
  private val `$receiver`: BundlingMemberEditViewModel,
) : Function0<Unit> {
  override fun invoke() {
    // Clears only when a default id exists, so save still has an avatar to send.
    if (`$receiver`.state.value.defaultAvatarId != null) {
        `$receiver`.updateState { copy(selectedAvatarItem = null) }
    }
  }
}
