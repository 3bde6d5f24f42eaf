/*
 * Collects the responder's events that match this screen's nbo id into NboStoriesEventCollector,
 * suspending until collection ends.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.filter

internal suspend fun observeNboEvents(viewModel: NboStoriesViewModel) {
    viewModel.nboResponder.events
        .filter { it.nboId == viewModel.nboId }
        .collect(NboStoriesEventCollector(viewModel))
}
