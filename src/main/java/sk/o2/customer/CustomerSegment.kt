package sk.o2.customer

/**
 * Stored by name in the customer table.
 */
enum class CustomerSegment {
    RESIDENT,
    BUSINESS,
}
