package sk.o2.mojeo2.bundling.dao

/**
 * The kind of row stored in the bundling table: which of the optional columns an eligible or an
 * ineligible bundling fills.
 */
enum class DbBundlingType {
    ELIGIBLE,
    INELIGIBLE,
}
