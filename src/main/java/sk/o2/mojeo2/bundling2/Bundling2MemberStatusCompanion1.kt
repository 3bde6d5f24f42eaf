/*
 * Builds, on each invoke, the sealed serializer for Bundling2.Member.Status across its three
 * cases. Active and OpenInvitation use their own serializers, while Suspended is a singleton
 * written with no fields under the name "suspended". The companion keeps one reused factory, but
 * each invoke still creates a new serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.mojeo2.bundling2

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal class Bundling2MemberStatusCompanion1 : () -> Any {
  override fun invoke(): SealedClassSerializer<Bundling2.Member.Status> {
    // The order of subclasses must match subclassSerializers index for index.
    return SealedClassSerializer<Bundling2.Member.Status>(serialName = "sk.o2.mojeo2.bundling2.Bundling2.Member.Status",
        baseClass = Bundling2.Member.Status::class, subclasses =
        arrayOf<KClass<out Bundling2.Member.Status>>(Bundling2.Member.Status.Active::class,
        Bundling2.Member.Status.OpenInvitation::class, Bundling2.Member.Status.Suspended::class),
        subclassSerializers = arrayOf<KSerializer<out Bundling2.Member.Status>>(Bundling2.Member.Status.Active.serializer(),
        Bundling2.Member.Status.OpenInvitation.serializer(), ObjectSerializer<Bundling2.Member.Status>("suspended",
        Bundling2.Member.Status.Suspended, arrayOf<Annotation>())), classAnnotations =
        arrayOf<Annotation>())
  }

  internal companion object {
    val instance = Bundling2MemberStatusCompanion1()
  }
}
