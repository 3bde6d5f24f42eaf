package sk.o2.mojeo2.chat.imagedetail

import io.ktor.http.Url

/**
 * Bound to ImageShareHelperImpl in AppScope through ContributesBinding.
 */
interface ImageShareHelper {

    /**
     * A content URI of a copy of the image at [previewUrl] that other apps may read.
     */
    suspend fun createShareableUri(fileName: String, previewUrl: String): Url
}
