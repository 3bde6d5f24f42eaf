/*
 * Sends a request body from an InputStream that streamProvider creates anew on every write, so a
 * retried request reads from the start; the stream is closed after copying.
 */
package sk.o2.net

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
  val streamProvider: () -> InputStream,
  private val contentType: MediaType?,
  private val contentLength: Long,
) : RequestBody() {
  override fun contentLength(): Long = contentLength
  override fun contentType(): MediaType? = contentType
  override fun writeTo(sink: BufferedSink) {
    streamProvider().source().use { source -> sink.writeAll(source) }
  }
}
