/*
 * Derives a flow of ComfortPay state from a flow of full view-model states. Collecting it collects
 * the source and passes each emission through ComfortPayStateCollector.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComfortPayStateFlow(
  private val source: Flow<RegisteredCardViewModel.State>,
) : Flow<RegisteredCardViewModel.State.ComfortPayState?> {
  override suspend fun collect(collector: FlowCollector<RegisteredCardViewModel.State.ComfortPayState?>) {
    // Every source state is forwarded, so repeated equal ComfortPay values are emitted again.
    source.collect(ComfortPayStateCollector(collector));
  }
}
