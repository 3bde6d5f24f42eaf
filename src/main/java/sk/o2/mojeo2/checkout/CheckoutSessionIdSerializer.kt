/*
 * Plugs CheckoutSessionId into IdSerializer, creating instances through its constructor.
 */
package sk.o2.mojeo2.checkout

import sk.o2.serialization.IdSerializer

public object CheckoutSessionIdSerializer : IdSerializer<CheckoutSessionId>(
    factory = ::CheckoutSessionId,
    name = "CheckoutSessionId",
)
