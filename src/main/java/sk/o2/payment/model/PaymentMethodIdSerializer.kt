/*
 * Serializes PaymentMethodId through IdSerializer, which is given the PaymentMethodId constructor
 * and a type name.
 */
package sk.o2.payment.model

import sk.o2.serialization.IdSerializer

public object PaymentMethodIdSerializer : IdSerializer<PaymentMethodId>(::PaymentMethodId, "PaymentMethodId")
