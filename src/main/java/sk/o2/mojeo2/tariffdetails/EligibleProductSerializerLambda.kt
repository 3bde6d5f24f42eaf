/*
 * A zero-argument lambda that builds the polymorphic serializer for the sealed EligibleProduct
 * type. The file-level suppression lets it extend the internal Lambda base class. Each invoke
 * pairs the subclass array with the serializer array by position, so Service maps to
 * Service.serializer() and Subscription maps to Subscription.serializer(). The serial name string
 * is the discriminator base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.tariffdetails

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.SealedClassSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal class EligibleProductSerializerLambda(
  arity: Int,
) : Lambda<SealedClassSerializer<FullTariffDetails.EligibleProduct>>(arity),
    () -> SealedClassSerializer<FullTariffDetails.EligibleProduct> {
  /**
   * Each call builds a new SealedClassSerializer. If a subclass is added, it must be added to both
   * arrays at the same index.
   */
  public override fun invoke(): SealedClassSerializer<FullTariffDetails.EligibleProduct> =
      SealedClassSerializer("sk.o2.mojeo2.tariffdetails.FullTariffDetails.EligibleProduct",
      FullTariffDetails.EligibleProduct::class, arrayOf(FullTariffDetails.EligibleProduct.Service::class,
      FullTariffDetails.EligibleProduct.Subscription::class), arrayOf(FullTariffDetails.EligibleProduct.Service.serializer(),
      FullTariffDetails.EligibleProduct.Subscription.serializer()), emptyArray<Annotation>())

  public companion object {
    // Shared instance with arity 0, which matches invoke taking no arguments.
    @JvmField
    public val INSTANCE: EligibleProductSerializerLambda = EligibleProductSerializerLambda(0)
  }
}
