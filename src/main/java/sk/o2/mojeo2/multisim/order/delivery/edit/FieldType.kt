package sk.o2.mojeo2.multisim.order.delivery.edit

/**
 * The fields of the courier address form, in the order the form shows them.
 */
enum class FieldType {
    STREET,
    STREET_NUMBER,
    POSTAL_CODE,
    CITY,
}
