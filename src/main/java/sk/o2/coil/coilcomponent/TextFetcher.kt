/*
 * Turns a plain string into a Coil image by wrapping a TextCodeDrawable. Nothing is loaded, so the
 * result is reported as unsampled and coming from memory.
 */
package sk.o2.coil.coilcomponent

import coil3.asImage
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.Options

class TextFetcher(
    private val value: String,
    private val options: Options
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        return ImageFetchResult(
            image = TextCodeDrawable(options.context, value).asImage(),
            isSampled = false,
            dataSource = DataSource.MEMORY,
        )
    }
}
