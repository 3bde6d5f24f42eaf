package sk.o2.mojeo2.bundling2

/**
 * The group of an eligible bundling; null for an ineligible one or none.
 */
internal fun Bundling2?.eligibleGroupOrNull(): Bundling2.Group? = (this as? Bundling2.Eligible)?.group
