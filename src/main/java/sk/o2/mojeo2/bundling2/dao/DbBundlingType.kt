package sk.o2.mojeo2.bundling2.dao

/**
 * The kind of row stored in the bundling2 table: an eligible row fills the group, flag and
 * protection columns, an ineligible one leaves them null.
 */
enum class DbBundlingType {
    ELIGIBLE,
    INELIGIBLE,
}
