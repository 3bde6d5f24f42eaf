/*
 * Holds the single shared video SimpleCache, which the player effect creates lazily.
 */
package sk.o2.stories.ui

import androidx.annotation.OptIn
import androidx.media3.datasource.cache.SimpleCache

@OptIn
internal object VideoCache {
    @Volatile
    var cache: SimpleCache? = null
}
