/*
 * Supplies the kotlinx.serialization serializer for the sealed DeliveryDetails type, assembled by
 * hand from SealedClassSerializer, which is why the internal serialization API opt-in is needed.
 * Invoking the object as a function builds a new serializer each call.
 */
package sk.o2.mojeo2.onboarding

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer for the sealed [DeliveryAndPayment.DeliveryDetails] hierarchy.
 */
@OptIn(InternalSerializationApi::class)
internal object DeliveryDetailsSerializerProvider : () -> KSerializer<DeliveryAndPayment.DeliveryDetails > {

    /**
     * The class array and serializer array are paired by index, so Address, PickupStore and
     * WithoutDelivery must stay in the same order in both; the first argument is the serial name
     * of the base type.
     */
    override fun invoke() =SealedClassSerializer(
        "sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryDetails",
        DeliveryAndPayment.DeliveryDetails::class,
        arrayOf(
            DeliveryAndPayment.DeliveryDetails.Address::class,
            DeliveryAndPayment.DeliveryDetails.PickupStore::class,
            DeliveryAndPayment.DeliveryDetails.WithoutDelivery::class,
        ),
        arrayOf(
            DeliveryAndPayment.DeliveryDetails.Address.serializer(),
            DeliveryAndPayment.DeliveryDetails.PickupStore.serializer(),
            DeliveryAndPayment.DeliveryDetails.WithoutDelivery.serializer(),
        )
    )

}
