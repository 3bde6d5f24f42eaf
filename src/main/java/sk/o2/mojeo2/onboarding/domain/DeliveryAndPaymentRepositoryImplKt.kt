/*
 * Turns a remote delivery address into the flat list of typed DeliveryAddressField entries carried
 * by Address details. Each property that is present becomes one field tagged with its Type, and a
 * property missing either flag stops the conversion.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.CITY
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.CONTACT_PHONE
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.COUNTRY
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.EMAIL
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.FIRST_NAME
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.LAST_NAME
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.POSTAL_CODE
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.STREET
import sk.o2.mojeo2.onboarding.DeliveryAndPayment.DeliveryAddressField.Type.STREET_NUMBER
import sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethod
import sk.o2.mojeo2.onboarding.domain.remote.Property

/**
 * Field order is fixed as names, phone, email, then street, number, city, postal code and country.
 * Null properties and a null address block are skipped, so only firstName and city give two
 * fields, in that order.
 */
fun DeliveryMethod.DeliveryAddress.buildAddressFields(): List<DeliveryAndPayment.DeliveryAddressField> {
    return buildList {
        firstName?.let { add(it.toDeliveryAddressField(FIRST_NAME)) }
        lastName?.let { add(it.toDeliveryAddressField(LAST_NAME)) }
        contactPhone?.let { add(it.toDeliveryAddressField(CONTACT_PHONE)) }
        email?.let { add(it.toDeliveryAddressField(EMAIL)) }
        address?.apply {
            street?.let { add(it.toDeliveryAddressField(STREET)) }
            streetNumber?.let { add(it.toDeliveryAddressField(STREET_NUMBER)) }
            city?.let { add(it.toDeliveryAddressField(CITY)) }
            postalCode?.let { add(it.toDeliveryAddressField(POSTAL_CODE)) }
            country?.let { add(it.toDeliveryAddressField(COUNTRY)) }
        }
    }
}

/**
 * value is passed through as it is. readOnly and required have no default, so a single null flag
 * throws and the whole list fails rather than coming back partial.
 */
fun Property.toDeliveryAddressField(type: DeliveryAndPayment.DeliveryAddressField.Type): DeliveryAndPayment.DeliveryAddressField =
    DeliveryAndPayment.DeliveryAddressField(
        type = type,
        value = value,
        readOnly = readOnly ?: error("'readOnly' param on delivery Field is null."),
        required = required ?: error("'required' param on delivery Field is null."),
    )
