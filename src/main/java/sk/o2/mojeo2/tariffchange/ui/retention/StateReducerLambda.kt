/*
 * Reducer that ignores the state it receives and returns the state captured at construction, so
 * the whole state is replaced.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

class StateReducerLambda(
  val state: TariffChangeRetentionViewModel.State
) : (TariffChangeRetentionViewModel.State) -> TariffChangeRetentionViewModel.State {
  override operator fun invoke(p: TariffChangeRetentionViewModel.State): TariffChangeRetentionViewModel.State {
    return state
  }
}
