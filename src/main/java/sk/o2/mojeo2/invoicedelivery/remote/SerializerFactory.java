/*
 * Returns a kotlinx.serialization serializer for the remote invoice delivery models when invoked,
 * with the int kind given to the constructor choosing which one. Kinds 0, 1, 2 and 4 wrap an
 * element serializer in a new ArrayListSerializer, for lists of billing arrangements, filters,
 * strings or email verifications, while kind 3 returns an enum serializer.
 */
package sk.o2.mojeo2.invoicedelivery.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/* Lazily supplies the serializers of the remote API models, chosen by kind. */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed per instance, so one factory yields the same kind of serializer on
        // every call. Any value other than 0 to 4, such as -1 or 5, falls to the default and gets
        // a string list serializer like kind 2.
        switch (this.kind) {
            case 0:
                ApiBillingArrangementDetailResponse.Companion detailResponseCompanion = ApiBillingArrangementDetailResponse.Companion;
                return new ArrayListSerializer(ApiBillingArrangement.Companion.serializer());
            case 1:
                ApiBillingArrangementRequest.Companion requestCompanion = ApiBillingArrangementRequest.Companion;
                return new ArrayListSerializer(ApiBillingArrangementFilter.Companion.serializer());
            case 2:
                ApiInvoiceDeliveryModificationRequest.Companion modificationRequestCompanion = ApiInvoiceDeliveryModificationRequest.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                ApiBillMedia.Companion billMediaCompanion = ApiBillMedia.Companion;
                // The enum serializer is built from the fully qualified type name and the array of
                // all ApiBillMedia.Type values.
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.invoicedelivery.remote.ApiBillMedia.Type", ApiBillMedia.Type.values());
            case 4:
                ApiBillingContact.Companion billingContactCompanion = ApiBillingContact.Companion;
                return new ArrayListSerializer(ApiEmailVerification.Companion.serializer());
            default:
                ApiBillingContact.Companion contactCompanion = ApiBillingContact.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
