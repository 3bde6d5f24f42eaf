/*
 * Provides a FrameListener whose three callbacks all throw instead of handling anything, so a
 * reset, result or image routed to it fails at once.
 */
package com.bribetra.dot.autocapture

import androidx.camera.core.SettableImageProxy
import com.bribetra.dot.camera2.PreviewParams
import com.bribetra.dot.capture2.FrameListener

/** Stub callback that throws on call. */
internal class StubCallback : FrameListener {

  /**
   * Never returns normally; with a throw as its body, the inferred return type is Nothing.
   */
  override fun reset() = throw NullPointerException()

  /**
   * The PreviewParams argument is never read before the throw.
   */
  override fun onResult(params: PreviewParams) = throw NullPointerException()

  /**
   * The message is rebuilt on each call: each entry adds a constant to the integer parsed from the
   * same string, toByte keeps the low eight bits, and decodeToString reads the array as UTF-8.
   */
  override fun onImage(proxy: SettableImageProxy) =
      throw IllegalStateException(
          byteArrayOf(
              (Integer.parseInt("-107") + 192).toByte(),
              (Integer.parseInt("-107") + 217).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 227).toByte(),
              (Integer.parseInt("-107") + 219).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 206).toByte(),
              (Integer.parseInt("-107") + 223).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 207).toByte(),
              (Integer.parseInt("-107") + 139).toByte(),
              (Integer.parseInt("-107") + 218).toByte(),
              (Integer.parseInt("-107") + 217).toByte(),
              (Integer.parseInt("-107") + 185).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 226).toByte(),
              (Integer.parseInt("-107") + 180).toByte(),
              (Integer.parseInt("-107") + 216).toByte(),
              (Integer.parseInt("-107") + 204).toByte(),
              (Integer.parseInt("-107") + 210).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 177).toByte(),
              (Integer.parseInt("-107") + 221).toByte(),
              (Integer.parseInt("-107") + 204).toByte(),
              (Integer.parseInt("-107") + 216).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 147).toByte(),
              (Integer.parseInt("-107") + 148).toByte(),
              (Integer.parseInt("-107") + 139).toByte(),
              (Integer.parseInt("-107") + 212).toByte(),
              (Integer.parseInt("-107") + 217).toByte(),
              (Integer.parseInt("-107") + 139).toByte(),
              (Integer.parseInt("-107") + 180).toByte(),
              (Integer.parseInt("-107") + 207).toByte(),
              (Integer.parseInt("-107") + 215).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 174).toByte(),
              (Integer.parseInt("-107") + 204).toByte(),
              (Integer.parseInt("-107") + 219).toByte(),
              (Integer.parseInt("-107") + 223).toByte(),
              (Integer.parseInt("-107") + 224).toByte(),
              (Integer.parseInt("-107") + 221).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 189).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 220).toByte(),
              (Integer.parseInt("-107") + 224).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 222).toByte(),
              (Integer.parseInt("-107") + 223).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 207).toByte(),
              (Integer.parseInt("-107") + 190).toByte(),
              (Integer.parseInt("-107") + 223).toByte(),
              (Integer.parseInt("-107") + 204).toByte(),
              (Integer.parseInt("-107") + 223).toByte(),
              (Integer.parseInt("-107") + 208).toByte(),
              (Integer.parseInt("-107") + 153).toByte(),
          ).decodeToString()
      )
}
