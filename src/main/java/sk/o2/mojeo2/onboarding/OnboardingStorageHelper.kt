/*
 * Declares the file and content-URI operations used during onboarding: a dedicated folder to write
 * into and clear, reading and describing picked URIs, and temporary image URIs.
 */
package sk.o2.mojeo2.onboarding

import android.net.Uri
import java.io.File
import java.io.InputStream

interface OnboardingStorageHelper {
    fun clearFiles()

    fun getFile(filename: String): File

    fun openInputStream(uri: Uri): InputStream

    fun getMetadata(uri: Uri): Metadata?

    fun takePersistableUriPermission(uri: Uri)

    fun createTempImageUri(): Uri

    data class Metadata(
        val name: String,
        val size: Long,
        val mimeType: String
    )
}
