/*
 * Returns, on each invoke, a new serializer for the Ineligible singleton named "ineligible", the
 * same one that the sealed Bundling2 serializer embeds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.bundling2

import kotlinx.serialization.internal.ObjectSerializer

internal class Bundling2Ineligible1 : () -> Any {
  override fun invoke(): ObjectSerializer<Bundling2.Ineligible> {
    return ObjectSerializer<Bundling2.Ineligible>("ineligible", Bundling2.Ineligible, arrayOf<Annotation>())
  }

  internal companion object {
    val instance = Bundling2Ineligible1()
  }
}
