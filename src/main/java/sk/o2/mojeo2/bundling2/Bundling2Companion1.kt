/*
 * Builds, on each invoke, the sealed serializer for Bundling2 with two cases. Eligible is encoded
 * by its own serializer, and the Ineligible singleton is encoded with no fields under the name
 * "ineligible".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.mojeo2.bundling2

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal class Bundling2Companion1 : () -> Any {
  override fun invoke(): SealedClassSerializer<Bundling2> {
    // Subclasses and serializers are matched by array position, so both arrays must list the cases
    // in the same order.
    return SealedClassSerializer<Bundling2>(serialName = "sk.o2.mojeo2.bundling2.Bundling2", baseClass =
        Bundling2::class, subclasses = arrayOf<KClass<out Bundling2>>(Bundling2.Eligible::class,
        Bundling2.Ineligible::class), subclassSerializers = arrayOf<KSerializer<out Bundling2>>(Bundling2.Eligible.serializer(),
        ObjectSerializer<Bundling2>("ineligible", Bundling2.Ineligible, arrayOf<Annotation>())), classAnnotations =
        arrayOf<Annotation>())
  }

  internal companion object {
    val instance = Bundling2Companion1()
  }
}
