/*
 * Returns, on each invoke, a new serializer for the Inactive singleton under the name "inactive",
 * matching the entry in the sealed AntiFraudProtection serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.bundling2

import kotlinx.serialization.internal.ObjectSerializer

internal class Bundling2AntiFraudProtectionInactive1 : () -> Any {
  override fun invoke(): ObjectSerializer<Bundling2.AntiFraudProtection.Inactive> {
    return ObjectSerializer<Bundling2.AntiFraudProtection.Inactive>("inactive",
        Bundling2.AntiFraudProtection.Inactive, arrayOf<Annotation>())
  }

  internal companion object {
    val instance = Bundling2AntiFraudProtectionInactive1()
  }
}
