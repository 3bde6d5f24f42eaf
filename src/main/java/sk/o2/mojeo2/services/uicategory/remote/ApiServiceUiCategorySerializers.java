/*
 * Supplies, on each invoke call, a new kotlinx.serialization ArrayListSerializer whose element
 * serializer is ApiServiceUiCategory's.
 */
package sk.o2.mojeo2.services.uicategory.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ApiServiceUiCategorySerializers implements Function0 {
    // Selects which serializer this provider builds
    public final int variant;

    public ApiServiceUiCategorySerializers(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Both branches build the same list serializer, so the result does not depend on variant;
        // any value other than 0, negatives included, takes the default branch.
        switch (this.variant) {
            case 0:
                ApiServiceUiCategories.Companion companion = ApiServiceUiCategories.Companion;
                return new ArrayListSerializer(ApiServiceUiCategory.Companion.serializer());
            default:
                ApiServiceUiCategory.Companion companion2 = ApiServiceUiCategory.Companion;
                return new ArrayListSerializer(ApiServiceUiCategory.Companion.serializer());
        }
    }
}
