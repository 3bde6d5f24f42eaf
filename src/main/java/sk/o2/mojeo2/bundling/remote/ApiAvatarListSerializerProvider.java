/*
 * Supplies a kotlinx.serialization list serializer as a no-argument Kotlin function, chosen by
 * kind: 0 gives a list of ApiAvatar values and any other kind gives a list of strings.
 */
package sk.o2.mojeo2.bundling.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiAvatarListSerializerProvider implements Function0 {
    /**
     * Set once in the constructor. Only 0 is singled out, so every other value, negatives
     * included, yields the string-list serializer.
     */
    public final int kind;

    public ApiAvatarListSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ApiPersonalizationResources.Companion companion = ApiPersonalizationResources.Companion;
                return new ArrayListSerializer(ApiAvatar.Companion.serializer());
            default:
                ApiAvatar.Companion companion2 = ApiAvatar.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
