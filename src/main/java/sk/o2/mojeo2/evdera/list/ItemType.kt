package sk.o2.mojeo2.evdera.list

/**
 * Kind of a listed fin doc, taken from its SimpleEvdeRa subtype (see getItemType).
 */
enum class ItemType {
    CREDIT,
    DEBIT,
    INVOICE,
}
