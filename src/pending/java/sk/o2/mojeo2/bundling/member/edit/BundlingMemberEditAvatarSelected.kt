package sk.o2.mojeo2.bundling.member.edit

import sk.o2.mojeo2.bundling.Bundling

internal class BundlingMemberEditAvatarSelected(
  private val `$receiver`: BundlingMemberEditViewModel,
) : Function1<Bundling.Avatar.Id, Unit> {
  override fun invoke(id: Bundling.Avatar.Id) {
    // Stores the picked id's raw value as defaultAvatarId; selectedAvatarItem is not touched here.
    `$receiver`.updateState { copy(defaultAvatarId = id.value) }
  }
}
