/*
 * Builds a playlist cache key by prefixing the URL with its position.
 */
package sk.o2.stories.ui

import sk.o2.url.Url

internal fun buildCacheKey(pointer: Int, url: Url) = "${pointer}_${url.value}"
