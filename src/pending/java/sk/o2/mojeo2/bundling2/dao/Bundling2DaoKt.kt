/*
 * Maps a stored bundling row to Bundling2, choosing the subtype by bundlingType.
 */
package sk.o2.mojeo2.bundling2.dao

import sk.o2.mojeo2.bundling2.Bundling2

internal fun toBundling2(
    bundlingType: DbBundlingType,
    wouldqualify: Bundling2.Group?,
    shouldqualify: Boolean?,
    antiFraudProtection: Bundling2.AntiFraudProtection?,
) = when (bundlingType) {
    // INELIGIBLE needs a non-null antiFraudProtection; a null throws here.
    DbBundlingType.INELIGIBLE -> Bundling2.Ineligible(
        antiFraudProtection!!
    )

    // ELIGIBLE rows must carry both qualify values.
    DbBundlingType.ELIGIBLE -> Bundling2.Eligible(
        wouldqualify!!,
        shouldqualify!!,
    )
}
