/*
 * Keeps on-disk copies of raw app resources in step with a list of entries. [directory] must be
 * set before syncResourceFiles runs, because the target subdirectory is built under it. For each
 * entry, the label names the file, the resource in attempts holds the expected digest, and the
 * resource in frameIndex supplies the bytes that get copied.
 */
package com.bribetra.dot.capture

import android.content.res.Resources
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

internal class ResourceCache(val resourceSource: ResourceSource) {

    val entries = ArrayList<ResourceEntry>()

    var directory: File? = null

    /**
     * Mirrors the raw resources of [list] into a subdirectory of [directory]: files that are not listed are
     * deleted, and files that are missing or whose digest differs from the stored one are rewritten.
     * Returns the absolute path of the subdirectory.
     */
    fun syncResourceFiles(resources: Resources, list: ArrayList<ResourceEntry>): String {
        val resourceDir = File(directory, String(byteArrayOf()))

        val resourceStore = ResourceStore(
            ResourceContext(
                resources,
                FaceSourceHolder2(DigestHolder(MessageDigest.getInstance(String(byteArrayOf()))))
            ),
            resources
        )
        resourceStore.file = resourceDir
        // mkdir creates only the last path level, so [directory] itself must already exist.
        if (!resourceStore.file.exists()) {
            resourceStore.file.mkdir()
        }

        val resourceLabels = list.map { it.label }

        // Files whose name matches no entry label are removed before any copying starts.
        resourceStore.file
                .listFiles()
                .filter { resourceLabels.contains(it.name).not() }
                .forEach { it.delete() }

        for (entry in list) {
            val outputFile = File(resourceStore.file, entry.label)
            val context = resourceStore.primary
            // The && short-circuits, so a missing file skips hashing and always counts as
            // different.
            val isEqual = outputFile.exists() && run {
                val digestHolder = context.sourceHolder.source
                val messageDigest = digestHolder.messageDigest
                // The stored digest is the first digestLength bytes of the attempts resource. With
                // a 32-byte digest, exactly 32 bytes are compared.
                val resourceHash = ByteArray(digestHolder.messageDigest.digestLength)
                context.resources.openRawResource(entry.attempts).use { inputStream ->
                    inputStream.read(resourceHash)
                }
                // The file is fed to the digest in 32 KiB chunks. digest() also resets the shared
                // MessageDigest, so the next entry starts from a clean state.
                val fileHash = FileInputStream(outputFile).use { inputStream ->
                    val buffer = ByteArray(32768)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        messageDigest.update(buffer, 0, read)
                    }
                    messageDigest.digest()
                }
                fileHash.contentEquals(resourceHash)
            }
            if (isEqual.not()) {
                // FileOutputStream truncates the old file, so the copy replaces its contents
                // rather than appending to them.
                resourceStore.secondary.resources.openRawResource(entry.frameIndex).use { inputStream ->
                    FileOutputStream(outputFile).use { outputStream ->
                        val data = ByteArray(32768)
                        while (true) {
                            val read = inputStream.read(data)
                            // The copy stops on end of stream (-1) and also on a zero-length read.
                            if (read <= 0) {
                                break
                            }
                            outputStream.write(data, 0, read)
                        }
                    }
                }
            }
        }

        return resourceStore.file.absolutePath
    }
}
