/*
 * Forwards edited name text: an unchanged value is dropped, otherwise state is updated first and
 * then the view model is told through nameChanged.
 */
package sk.o2.mojeo2.bundling.member.edit

import kotlinx.coroutines.launch

internal class BundlingMemberEditNameChanged(
  private val viewModel: BundlingMemberEditViewModel,
) : Function1<String, Unit> {
  override fun invoke(newValue: String) {
    if (viewModel.state.value.nameValue == newValue) return
            viewModel.updateState { copy(nameValue = newValue) }
            viewModel.nameChanged(newValue)
  }
}
