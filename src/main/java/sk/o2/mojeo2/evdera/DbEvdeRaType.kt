package sk.o2.mojeo2.evdera

/**
 * The EvdeRa subtype a stored row was written from; stored by constant name.
 */
enum class DbEvdeRaType {
    INVOICE,
    CREDIT,
    DEBIT,
    SUMMARY,
}
