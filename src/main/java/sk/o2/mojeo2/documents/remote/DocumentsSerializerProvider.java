/*
 * Supplies the kotlinx serialization serializer for a list of ApiDocument, wrapping the element
 * serializer in ArrayListSerializer.
 */
package sk.o2.mojeo2.documents.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class DocumentsSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        DocumentsResponse.Companion companion = DocumentsResponse.Companion;
        return new ArrayListSerializer<>(ApiDocument.Companion.serializer());
    }
}
