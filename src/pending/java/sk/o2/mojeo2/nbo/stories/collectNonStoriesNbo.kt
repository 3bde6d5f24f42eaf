/*
 * Passes each Nbo that is not a StoriesNbo to NonStoriesCollector, collecting until the upstream
 * flow ends.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.StoriesNbo

internal suspend fun Flow<Nbo>.collectNonStoriesNbo(model: NboStoriesViewModel) {
    filter { it !is StoriesNbo }
        .collect(NonStoriesCollector(model))
}
