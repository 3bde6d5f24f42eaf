/*
 * Back handler for the edit screen; it delegates straight to the view model's controller.
 */
package sk.o2.mojeo2.bundling.member.edit

internal class BundlingMemberEditControllerBack(
  private val viewModel: BundlingMemberEditViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.controller.navigateBack()
  }
}
