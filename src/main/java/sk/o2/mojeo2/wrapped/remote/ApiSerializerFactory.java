/*
 * Hands out kotlinx.serialization serializers for the wrapped API models, choosing which one from
 * the selector fixed at construction. Each call to invoke builds a new serializer instance.
 */
package sk.o2.mojeo2.wrapped.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class ApiSerializerFactory implements Function0 {
    public final int selector;

    public ApiSerializerFactory(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 gives a list serializer for ApiPage elements and 1 gives one for ApiSection
        // elements; any other value, including negatives, falls through to the Align enum
        // serializer.
        switch (this.selector) {
            case 0: {
                ApiWrappedResponse.Companion companion = ApiWrappedResponse.Companion;
                return new ArrayListSerializer(ApiPage.Companion.serializer());
            }
            case 1: {
                ApiPage.Companion companion = ApiPage.Companion;
                return new ArrayListSerializer(ApiSection.Companion.serializer());
            }
            default: {
                ApiSection.Companion companion = ApiSection.Companion;
                // The enum serializer is keyed by the fully qualified Align name and covers every
                // constant that values() returns, in declaration order.
                return EnumsKt.createSimpleEnumSerializer("sk.o2.mojeo2.wrapped.remote.ApiSection.Align", ApiSection.Align.values());
            }
        }
    }
}
