package sk.o2.net

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

import sk.o2.mojeo2.evdera.explanation.ExplanationInvoker

class InputStreamRequestBody(
  val streamProvider: ExplanationInvoker,
  private val contentType: MediaType,
  private val contentLength: Long,
) : RequestBody() {
  override fun contentLength(): Long = contentLength
  override fun contentType(): MediaType = contentType
  /**
   * Takes a stream from the provider on every write and closes it afterwards. contentLength should
   * match the bytes written.
   */
  override fun writeTo(sink: BufferedSink) {
    streamProvider().source().use { source -> sink.writeAll(source) }
  }
}
