/*
 * Keeps view model state in sync with the latest Nbo, story duration and enabled flag.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import sk.o2.mojeo2.nbo.Nbo

internal suspend fun Flow<Nbo>.combineStoryDuration(
    enabledFlow: Flow<Boolean>,
    model: NboStoriesViewModel,
) {
    // No state update happens until all three flows have emitted; afterwards any single change
    // re-emits.
    combine(
        this,
        model.storiesRepository.observeStoryDuration(),
        enabledFlow,
        ::Triple,
    ).collect { (nbo, duration, enabled) ->
        model.updateState { copy(loadedCtaId = nbo.cta?.id, storyDuration = duration, nboLoaded = enabled) }
    }
}
