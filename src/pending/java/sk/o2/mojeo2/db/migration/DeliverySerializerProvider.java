/*
 * Builds a new ArrayListSerializer on every invoke, with its element serializer fixed by the
 * classId passed to the constructor. 0 gives DeliveryAndPayment.PaymentMethod, 1 gives
 * DeliveryAndPayment.DeliveryAddressField, and any other value gives
 * CheckoutPriceSummary.DepositItem.
 */
package sk.o2.mojeo2.db.migration;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

import sk.o2.mojeo2.onboarding.CheckoutPriceSummary;
import sk.o2.mojeo2.onboarding.DeliveryAndPayment;

// Lazily supplies the list serializers of the legacy delivery, payment and deposit states, chosen by classId.
public final class DeliverySerializerProvider implements Function0 {
    public final int classId;

    public DeliverySerializerProvider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Reading the Companion field initializes LegacyDeliveryAndPayment if that has not
                // happened yet; the local itself is never used.
                LegacyOnboardingState.LegacyDeliveryAndPayment.Companion companion = LegacyOnboardingState.LegacyDeliveryAndPayment.Companion;
                return new ArrayListSerializer(DeliveryAndPayment.PaymentMethod.$serializer.INSTANCE);
            case 1:
                LegacyOnboardingState.LegacyDeliveryAndPayment.Companion companion2 = LegacyOnboardingState.LegacyDeliveryAndPayment.Companion;
                return new ArrayListSerializer(DeliveryAndPayment.DeliveryAddressField.$serializer.INSTANCE);
            // Every classId above 1 or below 0 ends here.
            default:
                LegacyOnboardingState.LegacyDeposit.Companion companion3 = LegacyOnboardingState.LegacyDeposit.Companion;
                return new ArrayListSerializer(CheckoutPriceSummary.DepositItem.$serializer.INSTANCE);
        }
    }
}
