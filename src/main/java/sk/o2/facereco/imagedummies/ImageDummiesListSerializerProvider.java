/*
 * Supplies a kotlinx.serialization serializer for a list of strings, making a new
 * ArrayListSerializer around the built-in StringSerializer on each invoke call.
 */
package sk.o2.facereco.imagedummies;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ImageDummiesListSerializerProvider implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Images.Companion companion = Images.Companion;
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }
}
