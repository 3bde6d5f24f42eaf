/*
 * Zero-argument function object that builds the kotlinx.serialization serializer for the sealed
 * ServicesFocus hierarchy. The shared INSTANCE in the companion lets callers reuse one function
 * object.
 */
package sk.o2.mojeo2.base

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

internal class ServicesFocusSerializerLambda : Lambda<KSerializer<out ServicesFocus>>(0),
    () -> KSerializer<out ServicesFocus> {
  override fun invoke(): KSerializer<out ServicesFocus> {
    // The subclass and serializer arrays pair by index, so Category maps to Category.serializer()
    // and Tab to Tab.serializer(). The class annotation array is empty, and a new serializer is
    // built on each invoke.
    val serializer: KSerializer<out ServicesFocus> = SealedClassSerializer("sk.o2.mojeo2.base.ServicesFocus", ServicesFocus::class, arrayOf(ServicesFocus.Category::class, ServicesFocus.Tab::class), arrayOf(ServicesFocus.Category.serializer(), ServicesFocus.Tab.serializer()), arrayOf<Annotation>())
    return serializer
  }

  companion object {
    val `INSTANCE`: ServicesFocusSerializerLambda = ServicesFocusSerializerLambda()
  }
}
