/*
 * Supplies one of four kotlinx.serialization serializers on each invoke call, chosen by the
 * variant fixed at construction.
 */
package sk.o2.mojeo2.subscriber;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import sk.o2.complex.model.ApiTariff;

public final class SubscriberSerializers implements Function0 {
    // Selects which serializer this provider builds
    public final int variant;

    public SubscriberSerializers(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // 0 gives a list of ApiSubordinateSubscriber, 1 a list of ApiTariff, 2 the BusinessType
        // enum, and every other value, negatives included, the Tariff.Type enum.
        switch (this.variant) {
            case 0:
                ApiSubordinateSubscribers.Companion companion = ApiSubordinateSubscribers.Companion;
                return new ArrayListSerializer(ApiSubordinateSubscriber.Companion.serializer());
            case 1:
                ApiSubordinateSubscriber.Companion companion2 = ApiSubordinateSubscriber.Companion;
                return new ArrayListSerializer(ApiTariff.Companion.serializer());
            case 2:
                // The serial name string is written by hand, so renaming the enum does not change
                // it.
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.subscriber.BusinessType", BusinessType.values());
            default:
                Tariff.Companion companion3 = Tariff.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.subscriber.Tariff.Type", Tariff.Type.values());
        }
    }
}
