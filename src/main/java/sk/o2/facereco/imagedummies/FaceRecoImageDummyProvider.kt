/*
 * Turns text into ImageBytes by taking its UTF-8 bytes and passing them to encodeBase64.
 */
package sk.o2.facereco.imagedummies

import sk.o2.facereco.ImageBytes
import sk.o2.hash.encodeBase64
import sk.o2.hash.utf8

fun String.toImageBytes(): ImageBytes {
  return ImageBytes(toByteArray(utf8).encodeBase64())
}
