/*
 * Marks the Nbo seen once, when the first non-null unseen value arrives.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import sk.o2.mojeo2.nbo.Nbo

internal suspend fun Flow<Nbo?>.collectUnseenNbo(model: NboStoriesViewModel) {
    filterNotNull()
        .filter { !it.seen }
        .take(1)
        .collect(SeenCollector(model))
}
