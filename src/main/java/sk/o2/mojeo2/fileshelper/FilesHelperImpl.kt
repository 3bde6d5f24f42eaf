/*
 * Saves streamed file data into the shared Downloads area under a "mojeo2" subfolder and finds
 * earlier saves by name. Both saveToDownloads and findFileUri branch on API level: on Q and later
 * they use MediaStore Downloads rows, and below that they use a plain File in the public Downloads
 * directory, exposed through FileProvider. Both paths build the file name with buildFileName from
 * baseName, the caller's name and the extension for the mime type, so a lookup finds a save only
 * when all three match. If a write fails, the partial row or file is removed and the exception is
 * rethrown.
 */
package sk.o2.mojeo2.fileshelper

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File

class FilesHelperImpl(private val context: Context, private val baseName: String) : FilesHelper {
    /**
     * The else branch throws IllegalStateException, so this must only be reached after an SDK_INT
     * check, as both callers do.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun downloadsUri() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        } else {
            error("Wtf")
        }

    override fun findFileUri(name: String, mimeType: String): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val projection = arrayOf(MediaStore.Downloads._ID)
            // Exact match on the saved display name; if several rows match, the first returned wins.
            val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
            // For example, baseName "bill", name "42" and mimeType "application/pdf" give the
            // display name "bill-42.pdf".
            val selectionArgs = arrayOf(buildFileName(name, mimeType))

            // A null cursor makes the whole lookup return null, and use closes the cursor in every
            // case.
            context.getContentResolver().query(downloadsUri(), projection, selection, selectionArgs, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Index 0 is _ID because it is the only projected column.
                        val columnId = cursor.getLong(0)
                        val existingUri = ContentUris.withAppendedId(downloadsUri(), columnId)
                        existingUri.toString()
                    } else null
                }
        } else {
            val generalDownloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // mkdirs creates the folder even on a pure lookup; its false result when the folder
            // already exists is ignored.
            val myAppDownloadDirectory = File(generalDownloadDirectory, "mojeo2").apply {
                mkdirs()
            }
            val file = File(myAppDownloadDirectory, buildFileName(name, mimeType))
            // Returns a content URI from FileProvider rather than a raw file path.
            return if (file.exists()) toContentUriString(file) else null
        }
    }

    override suspend fun saveToDownloads(channel: ByteReadChannel, name: String, mimeType: String): FileInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            writeModern(channel, name, mimeType)
        } else {
            writeLegacy(channel, name, mimeType)
        }
    }

    private suspend fun writeLegacy(channel: ByteReadChannel, name: String, mimeType: String): FileInfo {
        var createdFile: File? = null
        try {
            val generalDownloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val myAppDownloadDirectory = File(generalDownloadDirectory, "mojeo2").apply {
                mkdirs()
            }
            // The file is recorded before writing so the catch block can delete a partly written
            // file.
            val file = File(myAppDownloadDirectory, buildFileName(name, mimeType)).also { createdFile = it }
            // copyAndClose copies every byte from the channel and then closes the file's write
            // channel.
            file.writeChannel().apply { channel.copyAndClose(this) }
            return FileInfo(toContentUriString(file), mimeType)
        } catch (e: Exception) {
            createdFile?.delete()
            throw e
        }
    }

    private suspend fun writeModern(channel: ByteReadChannel, name: String, mimeType: String): FileInfo {
        val contentResolver = context.getContentResolver()
        var insertedUri: Uri? = null
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, buildFileName(name, mimeType))
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/mojeo2")
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // IS_PENDING 1 keeps the new row hidden from other apps until the bytes are
                // written.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val storageUri = contentResolver.insert(downloadsUri(), contentValues)
                ?: error("Null uri")

            // Kept so the catch block can delete the row if opening, copying or the update fails.
            insertedUri = storageUri

            // A null stream throws NullPointerException, which the catch handles. Closing the
            // stream with use before clearing the pending flag means the row is published only
            // once the stream is complete.
            val fileOutputStream = contentResolver.openOutputStream(storageUri)!!.use { out ->
                channel.copyTo(out)
            }

            // The values are cleared so the update changes only IS_PENDING and leaves the name,
            // path and type as inserted.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)

            contentResolver.update(storageUri, contentValues, null, null)

            return FileInfo(storageUri.toString(), mimeType)
        } catch (e: Exception) {
            insertedUri?.let { contentResolver.delete(it, null, null) }
            throw e
        }
    }

    // Unknown mime types fall back to a generic binary extension
    private fun buildFileName(name: String, mimeType: String) =
        "$baseName-$name" + "." + (MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            ?: "bin")

    /**
     * The authority is the package name plus ".provider"; getUriForFile throws
     * IllegalArgumentException unless a FileProvider with that authority covers the "mojeo2"
     * folder.
     */
    private fun toContentUriString(file: File): String =
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider", // todo: should ref manifest ?
            file,
        ).toString()
}
