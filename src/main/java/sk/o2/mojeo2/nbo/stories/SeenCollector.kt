/*
 * Marks the view model's nboId as seen on each emission; the emitted Nbo itself is ignored.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.nbo.Nbo

internal class SeenCollector(
    private val viewModel: NboStoriesViewModel,
) : FlowCollector<Nbo> {
    override suspend fun emit(value: Nbo) {
        viewModel.nboRepository.markSeen(viewModel.nboId)
    }
}
