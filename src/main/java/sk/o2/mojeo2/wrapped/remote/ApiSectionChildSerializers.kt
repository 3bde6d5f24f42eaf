@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.wrapped.remote

import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the serializer for the Align enum through the serialization library's internal factory.
public object ApiSectionChildSerializers {
  /**
   * The serial name must stay the enum's qualified name, and each constant is written under its
   * Kotlin name, so renaming one changes the wire form. Callers get Any and must cast.
   */
  @JvmStatic
  public fun invoke(): Any = createSimpleEnumSerializer("sk.o2.mojeo2.wrapped.remote.ApiSection.Align",
      ApiSection.Align.values())

}
