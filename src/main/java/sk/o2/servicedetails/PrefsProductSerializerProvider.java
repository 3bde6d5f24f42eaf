/*
 * Returns one of three kotlinx.serialization serializers for parts of PrefsProduct, chosen by the
 * variant fixed at construction. A new serializer is built on each invoke.
 */
package sk.o2.servicedetails;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class PrefsProductSerializerProvider implements Function0 {
    public final int variant;

    public PrefsProductSerializerProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives a list serializer of Term, and 1 gives an enum serializer for
        // ProductClass named by its qualified name. Any other value, such as 2 or -1, gives a list
        // serializer of Options.Item.
        switch (this.variant) {
            case 0:
                PrefsProduct.Companion companion = PrefsProduct.Companion;
                return new ArrayListSerializer(PrefsProduct.Term.Companion.serializer());
            case 1:
                PrefsProduct.Companion companion2 = PrefsProduct.Companion;
                return EnumsKt.createSimpleEnumSerializer("sk.o2.servicedetails.PrefsProduct.ProductClass", PrefsProduct.ProductClass.values());
            default:
                PrefsProduct.Options.Companion companion3 = PrefsProduct.Options.Companion;
                return new ArrayListSerializer(PrefsProduct.Options.Item.Companion.serializer());
        }
    }
}
