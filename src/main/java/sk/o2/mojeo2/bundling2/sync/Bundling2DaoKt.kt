/*
 * Builds a Bundling2 value from a stored row's type and columns.
 */
package sk.o2.mojeo2.bundling2.sync

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.dao.DbBundlingType

internal fun mapper(
    type: DbBundlingType,
    group: Bundling2.Group?,
    affectedByBundling1End: Boolean?,
    antiFraudProtection: Bundling2.AntiFraudProtection?,
): Bundling2 {
    return when (type) {
        DbBundlingType.ELIGIBLE -> {
            // An ELIGIBLE row needs all three columns set, and any null one makes !! throw
            // NullPointerException.
            Bundling2.Eligible(
                group!!,
                affectedByBundling1End!!,
                antiFraudProtection!!,
            )
        }

        DbBundlingType.INELIGIBLE -> Bundling2.Ineligible
    }
}
