/*
 * Maps a domain delivery address, held as a list of typed fields, onto the
 * DeliveryMethod.DeliveryAddress request shape. The JvmName fixes the name of the facade class
 * that Java code sees as CheckoutApiClientKt.
 */
@file:JvmName("CheckoutApiClientKt")

package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.mojeo2.onboarding.DeliveryAndPayment

/**
 * Each property takes the value of the first field of its type, found with find and wrapped in
 * Property, and a missing type or a null value gives null. For example, with fields FIRST_NAME=A
 * and FIRST_NAME=B and no EMAIL field, firstName becomes Property(A) and email is null.
 */
fun DeliveryAndPayment.DeliveryDetails.Address.toDeliveryAddress(): DeliveryMethod.DeliveryAddress {
    return DeliveryMethod.DeliveryAddress(
        firstName = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.FIRST_NAME }?.value?.let(::Property),
        lastName = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.LAST_NAME }?.value?.let(::Property),
        contactPhone = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.CONTACT_PHONE }?.value?.let(::Property),
        email = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.EMAIL }?.value?.let(::Property),

        address = Address(
            street = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.STREET }?.value?.let(::Property),
            streetNumber = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.STREET_NUMBER }?.value?.let(::Property),
            city = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.CITY }?.value?.let(::Property),
            postalCode = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.POSTAL_CODE }?.value?.let(::Property),
            country = this.fields.find { it.type == DeliveryAndPayment.DeliveryAddressField.Type.COUNTRY }?.value?.let(::Property)
        )
    )
}
