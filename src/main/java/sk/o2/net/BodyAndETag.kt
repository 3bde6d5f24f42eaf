/*
 * Pairs a decoded body with its ETag, which may be absent.
 */
package sk.o2.net

data class BodyAndETag<T>(
  val body: T,
  val eTag: ETag?
)
