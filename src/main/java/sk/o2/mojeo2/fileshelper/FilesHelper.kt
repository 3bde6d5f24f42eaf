package sk.o2.mojeo2.fileshelper

import io.ktor.utils.io.ByteReadChannel

interface FilesHelper {
    /**
     * @param channel channel containing file data.
     * @param name string used to uniquely identify the file on the device and later find it
     * @param mimeType mimeType
     * @return [FileInfo] object holding file information
     */
    suspend fun saveToDownloads(
        channel: ByteReadChannel,
        name: String,
        mimeType: String,
    ): FileInfo

    /**
     * @param name string used to uniquely identify the file
     * @param mimeType mimeType
     * @return uri, or null if not found
     */
    fun findFileUri(name: String, mimeType: String): String?

    interface Factory {
        // Returns the concrete type; baseName prefixes every file name the helper writes or looks
        // up.
        fun create(baseName: String): FilesHelperImpl
    }
}
