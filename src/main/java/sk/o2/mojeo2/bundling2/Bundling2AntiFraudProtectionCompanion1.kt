/*
 * Builds, on each invoke, the polymorphic serializer for the sealed Bundling2.AntiFraudProtection.
 * Active uses its own serializer(), while the Inactive singleton is written with no fields under
 * the serial name "inactive". The file-level suppressions let it construct ObjectSerializer, which
 * the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sk.o2.mojeo2.bundling2

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal class Bundling2AntiFraudProtectionCompanion1 : () -> Any {
  override fun invoke(): SealedClassSerializer<Bundling2.AntiFraudProtection> {
    // The subclasses and subclassSerializers arrays are paired by index, so a new case must go at
    // the same position in both.
    return SealedClassSerializer<Bundling2.AntiFraudProtection>(serialName = "sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection",
        baseClass = Bundling2.AntiFraudProtection::class, subclasses =
        arrayOf<KClass<out Bundling2.AntiFraudProtection>>(Bundling2.AntiFraudProtection.Active::class,
        Bundling2.AntiFraudProtection.Inactive::class), subclassSerializers = arrayOf<KSerializer<out Bundling2.AntiFraudProtection>>(Bundling2.AntiFraudProtection.Active.serializer(), ObjectSerializer<Bundling2.AntiFraudProtection>("inactive",
        Bundling2.AntiFraudProtection.Inactive, arrayOf<Annotation>())), classAnnotations = arrayOf<Annotation>())
  }

  internal companion object {
    val instance = Bundling2AntiFraudProtectionCompanion1()
  }
}
