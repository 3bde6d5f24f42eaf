package sk.o2.mojeo2.tariffdetails

/**
 * Stored type of a tariffDetails row: which of the two [TariffDetails] subclasses it holds.
 */
enum class TariffType {
    SIMPLE,
    FULL,
}
