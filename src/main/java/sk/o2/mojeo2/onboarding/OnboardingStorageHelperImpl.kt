/*
 * Implements the storage helper on top of an Onboarding folder under filesDir and the
 * ContentResolver. getFile and createTempImageUri create that folder on demand, so clearFiles can
 * delete it entirely without breaking later writes. Content URIs are read with openInputStream,
 * described by a cursor query, and kept readable across restarts by a persisted read grant.
 */
package sk.o2.mojeo2.onboarding

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import sk.o2.base.android.getUriForFile
import java.io.File
import java.io.IOException
import java.io.InputStream

class OnboardingStorageHelperImpl(private val context: Context) : OnboardingStorageHelper {
    override fun clearFiles() {

        File(context.filesDir, "Onboarding").mkdirs()
        File(context.filesDir, "Onboarding").deleteRecursively()
    }

    override fun getFile(filename: String): File =
        File(File(context.filesDir, "Onboarding").apply(File::mkdirs), filename)

    override fun openInputStream(uri: Uri): InputStream =
        context.contentResolver.openInputStream(uri)
            ?: throw IOException("Couldn't open content URI for reading")

    override fun getMetadata(uri: Uri): OnboardingStorageHelper.Metadata? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        // Returns null when the provider gives no cursor or no rows, and use closes the cursor in
        // both cases.
        return cursor?.use {
            val fileNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileSizeIndex = it.getColumnIndex(OpenableColumns.SIZE)

            if (!it.moveToFirst()) return@use null
            val name = it.getString(fileNameIndex)
            val size = it.getLong(fileSizeIndex)
            // A missing MIME type becomes an empty string because Metadata needs a non-null value.
            val mimeType = getMimeType(uri) ?: ""
            OnboardingStorageHelper.Metadata(name = name, size = size, mimeType = mimeType)
        }
    }

    override fun takePersistableUriPermission(uri: Uri) {
        context.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }

    /**
     * Creates a file named o2_dos_ plus a random part plus .jpg in the onboarding folder and turns
     * it into a URI via getUriForFile.
     */
    override fun createTempImageUri(): Uri =
        context.getUriForFile(
            File.createTempFile(
                "o2_dos_",
                ".jpg",
                File(context.filesDir, "Onboarding").apply(File::mkdirs)
            )
        )

    fun getMimeType(uri: Uri): String? =
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
            // For file URIs the type is guessed from the lowercased extension, so photo.JPG
            // resolves like photo.jpg; other schemes give null.
            ContentResolver.SCHEME_FILE -> MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        .lowercase()
                )
            else -> null
        }
}
