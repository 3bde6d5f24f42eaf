/*
 * Serializes CustomerId through IdSerializer and rebuilds values with the CustomerId constructor.
 */
package sk.o2.customer

import sk.o2.serialization.IdSerializer

public object CustomerIdSerializer : IdSerializer<CustomerId>(
    ::CustomerId,
    "CustomerId",
)
