/*
 * Pairs a saved file's URI string with its mime type.
 */
package sk.o2.mojeo2.fileshelper

data class FileInfo(
    val uri: String,
    val mimeType: String,
)
