/*
 * Builds, on each call, a kotlinx.serialization list serializer for ApiRegisteredCard elements,
 * for encoding or decoding a list of registered cards.
 */
package sk.o2.registeredcard.remote;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class RegisteredCardsSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        ApiRegisteredCards.Companion companion = ApiRegisteredCards.Companion;
        return new ArrayListSerializer(ApiRegisteredCard.Companion.serializer());
    }
}
