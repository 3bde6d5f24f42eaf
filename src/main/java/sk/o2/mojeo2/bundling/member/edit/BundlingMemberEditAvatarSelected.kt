/*
 * Handles a tap on a grid avatar by moving the selection to it in one state update on the view
 * model.
 */
package sk.o2.mojeo2.bundling.member.edit

import sk.o2.mojeo2.bundling.Bundling

internal class BundlingMemberEditAvatarSelected(
  private val viewModel: BundlingMemberEditViewModel,
) : Function1<Bundling.Avatar.Id, Unit> {
  override fun invoke(id: Bundling.Avatar.Id) {
    // The picked avatar becomes the selection; the default avatar's id is not touched here.
    viewModel.updateState {
        // An id that matches no available avatar leaves state unchanged; otherwise the remove
        // badge is enabled unless the pick equals defaultAvatarId.
        val picked = availableAvatarItems.firstOrNull { it.id == id } ?: return@updateState this
        copy(
            selectedAvatarItem = BundlingMemberEditViewModel.State.SelectedAvatarItem(picked.id, picked.imageUrl, isRemoveEnabled = picked.id != defaultAvatarId, accessibilityLabel = picked.accessibilityLabel),
            availableAvatarItems = availableAvatarItems.map { it.copy(isSelected = it.id == id) },
        )
    }
  }
}
