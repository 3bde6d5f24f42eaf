/*
 * Supplies, when invoked, a kotlinx.serialization serializer that decodes a JSON array into an
 * ArrayList of ApiDocument values.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ApiDocumentsSerializerProvider implements Function0 {

    @Override
    public final Object invoke() {
        ApiDocumentsResponse.Companion companion = ApiDocumentsResponse.Companion;
        return new ArrayListSerializer(ApiDocument.Companion.serializer());
    }
}
