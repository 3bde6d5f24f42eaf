/*
 * Builds a kotlinx.serialization enum serializer for one of the two nested ApiStatus enums on each
 * invoke, and the kind fixed at construction picks which one.
 */
package sk.o2.facereco.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class RemoteEnumSerializerProvider implements Function0 {
    // Selects which enum serializer this provider builds
    public final int kind;

    public RemoteEnumSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 yields the Result serializer. Every other kind, not only 1, reaches the default
        // branch and yields Status.
        switch (kind) {
            case 0:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiStatus.Result", ApiStatus.Result.values());
            default:
                return EnumsKt.createSimpleEnumSerializer("sk.o2.facereco.remote.ApiStatus.Status", ApiStatus.Status.values());
        }
    }
}
