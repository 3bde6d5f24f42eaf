/*
 * Compresses a file and posts it over HTTPS as a multipart form to the URL in the current config,
 * along with the device's key, the package name, a report value and a value derived from the
 * compressed file and the device's keys. upload drives the flow, while the companion helpers set
 * the headers and write the parts, all separated by the fixed ***** boundary named in
 * Content-Type. The calling thread stays registered with the thread guard for the whole upload.
 * Exceptions are swallowed, and the compressed file is deleted only after an HTTP 200 reply.
 */
package com.raltatia

import android.app.Application
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

internal class FileUploader(
    private val application: Application,
    private val settings: SdkRuntime,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val threadGuard: VideoTestTimer,
    private val mlvisFileCompressor: MlvisFileCompressor,
    crashReporter: CrashReporter,
    private val mlvisUtils: MlvisUtils
) {
    fun upload(file: File) {
        var fis: FileInputStream? = null
        var dos: DataOutputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            threadGuard.register(Thread.currentThread())

            val deviceInfo = deviceInfoProvider.getDeviceInfo()
            val sdkKey = deviceInfo.sdkKey
            val compressedFile = mlvisFileCompressor.compress(file)

            val hashKey = deviceInfo.hashKey

            val hashMLVIS = mlvisUtils.toEncryptedIntegration(compressedFile, hashKey, sdkKey)

            val config = settings.configHolder.config
            val postSettings: PostSettings = config.postSettings
            connection =
                URL(postSettings.url).openConnection() as HttpsURLConnection

            // Headers are set before outputStream is opened below, because the connection rejects
            // request properties once it has connected.
            configureConnection(connection)

            // Create a data output stream that will write to the connection
            dos = DataOutputStream(connection.outputStream)

            fis = FileInputStream(compressedFile)

            //form data, the compressed file is attached to this post
            FileUploader.writeFilePart(dos, fis, compressedFile.absolutePath, compressedFile)
            FileUploader.writeFormField(dos, "resettableid", sdkKey)
            FileUploader.writeFormField(dos, "packagename", application.packageName)
            FileUploader.writeFormField(dos, "report", postSettings.report)
            FileUploader.writeFormField(dos, "hash", hashMLVIS)
            // This closing boundary must match the boundary declared in configureConnection, or
            // the server cannot split the parts.
            dos.writeBytes("--*****--\r\n")

            // If we received an OK response from the server, we can delete the file. Otherwise,
            // the file is kept.
            if (connection.responseCode == HttpsURLConnection.HTTP_OK) {
                // Reading responseCode sends the form and waits for the reply; any status other
                // than 200, such as 201 or 500, leaves the file on disk.
                compressedFile.delete()
            }

            // The reply body is read and then discarded, from inputStream for codes below 400 and
            // from errorStream otherwise.
            val replyStream = if (connection.responseCode < HttpsURLConnection.HTTP_BAD_REQUEST) connection.inputStream else connection.errorStream
            replyStream?.use { it.readBytes() }
        } catch (e: Exception) {
            // Upload failures are ignored.
        } finally {
            // Each close has its own try, so a failing close still lets the other stream close,
            // the connection disconnect and the thread unregister.
            fis?.let {
                try {
                    it.close()
                } catch (throwable: Throwable) {
                    // Closing errors are ignored.
                }
            }

            try {
                dos?.close()
            } catch (throwable: Throwable) {
                // Closing errors are ignored.
            }
            connection?.disconnect()

            threadGuard.unregister(Thread.currentThread())
        }
    }

    companion object {
        /**
         * writeBytes keeps only the low byte of each char, so the value goes out as one byte per
         * character.
         */
        private fun writeFormField(dos: DataOutputStream, formName: String, value: String) {
            dos.writeBytes("--*****\r\n")
            dos.writeBytes(String.format(Locale.ENGLISH, "Content-Disposition: form-data; name=\"%s\"%s", formName, "\r\n"))
            dos.writeBytes("\r\n")
            dos.writeBytes(value)
            dos.writeBytes("\r\n")
        }


        private fun writeFilePart(
            dataOutputStream: DataOutputStream,
            fis: FileInputStream,
            filePath: String,
            fileToUpload: File
        ) {
            //write file starter
            val partName = "uploadedfilelocation"
            dataOutputStream.writeBytes("--*****\r\n")
            dataOutputStream.writeBytes(String.format(
                Locale.ENGLISH,
                "Content-Disposition: form-data; name=\"%s\";filename=\"%s\"%s",
                partName,
                filePath,
                "\r\n"
            ))
            dataOutputStream.writeBytes("\r\n")

            //read file
            val bufferSize = 1048576 //read file and write it into form...
            // The buffer is the file length clamped to Int.MAX_VALUE, so the first read may take a
            // 3,000,000-byte file whole; an empty file gives an empty buffer, read returns 0, and
            // only the part headers are written.
            val buffer = ByteArray(if (fileToUpload.length() > Int.MAX_VALUE) Int.MAX_VALUE else fileToUpload.length().toInt())
            var bytesRead = fis.read(buffer, 0, buffer.size)
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bytesRead)
                var availableBytes = fis.available()
                // Later reads ask for what available() reports, capped at 1048576 bytes; the loop
                // ends when read returns 0 or -1.
                availableBytes = if (availableBytes > bufferSize) bufferSize else availableBytes
                bytesRead = fis.read(buffer, 0, availableBytes)
            }
            dataOutputStream.writeBytes("\r\n")
        }

        private fun configureConnection(connection: HttpsURLConnection) {
            connection.doInput = true
            connection.doOutput = true
            connection.useCaches = false
            connection.requestMethod = "POST"
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.setRequestProperty("Authorization", "AUTHORIZATION_TOKEN_PLACEHOLDER")
            connection.setRequestProperty("ENCTYPE", "multipart/form-data")
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****")
        }
    }
}
