/*
 * Returns, on each invoke, a new serializer for the Suspended member status singleton, named
 * "suspended" with no annotations. It matches the case inside the Status sealed serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.bundling2

import kotlinx.serialization.internal.ObjectSerializer

internal class Bundling2MemberStatusSuspended1 : () -> Any {
  override fun invoke(): ObjectSerializer<Bundling2.Member.Status.Suspended> {
    return ObjectSerializer<Bundling2.Member.Status.Suspended>("suspended",
        Bundling2.Member.Status.Suspended, arrayOf<Annotation>())
  }

  internal companion object {
    val instance = Bundling2MemberStatusSuspended1()
  }
}
