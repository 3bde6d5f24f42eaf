/*
 * Supplies kotlinx.serialization list serializers for promotion API payloads on demand. invoke
 * wraps an element serializer in an ArrayListSerializer. The variant chooses the element type:
 * ApiPromotionItem for 0 and ApiPromotionFile for any other value.
 */
package sk.o2.mojeo2.promotion.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ApiPromotionSerializerProvider implements Function0 {
    // 0 builds the item list serializer, anything else the file list serializer.
    public final int variant;

    public ApiPromotionSerializerProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ApiPromotionItems.Companion companion = ApiPromotionItems.Companion;
                // A new serializer object is built on every call, and nothing is cached in this
                // class.
                return new ArrayListSerializer<>(ApiPromotionItem.Companion.serializer());
            default:
                ApiPromotionFiles.Companion companion2 = ApiPromotionFiles.Companion;
                return new ArrayListSerializer<>(ApiPromotionFile.Companion.serializer());
        }
    }
}
