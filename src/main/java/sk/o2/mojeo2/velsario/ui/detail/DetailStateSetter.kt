/*
 * State reducer that swaps in the given detail and keeps every other State field as copy leaves
 * it.
 */
package sk.o2.mojeo2.velsario.ui.detail

internal class DetailStateSetter(private val detail: VelsaRioDetail) :
    (VelsaRioDetailViewModel.State) -> VelsaRioDetailViewModel.State {
  override fun invoke(
      state: VelsaRioDetailViewModel.State
  ): VelsaRioDetailViewModel.State {
    return state.copy(detail = detail)
  }
}
