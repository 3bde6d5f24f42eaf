package sk.o2.mojeo2.tariffchange

/**
 * Name of a product that a tariff change would make incompatible.
 */
@JvmInline
value class ProductName(val value: String)
