/*
 * Zero-argument function object that creates the enum serializer for ServicesFocus.Tab.Type; the
 * companion holds one shared INSTANCE.
 */
package sk.o2.mojeo2.base

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal class ServicesFocusTabTypeSerializerLambda : Lambda<KSerializer<ServicesFocus.Tab.Type>>(0),
    () -> KSerializer<ServicesFocus.Tab.Type> {
  override fun invoke(): KSerializer<ServicesFocus.Tab.Type> {
    // Serializes by the constant order that values() returns, under the given serial name, and
    // builds a new serializer on each call.
    return `createSimpleEnumSerializer`("sk.o2.mojeo2.base.ServicesFocus.Tab.Type",
        ServicesFocus.Tab.Type.values())
  }

  companion object {
    val `INSTANCE`: ServicesFocusTabTypeSerializerLambda = ServicesFocusTabTypeSerializerLambda()
  }
}
