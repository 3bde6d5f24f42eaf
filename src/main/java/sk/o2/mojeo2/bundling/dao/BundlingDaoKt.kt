package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling

fun mapper(
    type: DbBundlingType,
    group: Bundling.Group?,
    hasExceededOldMcc: Boolean?,
    antiFraudProtection: Bundling.AntiFraudProtection?,
): Bundling {
    // An ELIGIBLE row must carry group and hasExceededOldMcc, an INELIGIBLE one
    // antiFraudProtection; otherwise the !! throws.
    return when (type) {
        DbBundlingType.ELIGIBLE -> Bundling.Eligible(
            group = group!!,
            hasExceededOldMcc = hasExceededOldMcc!!,
        )
        DbBundlingType.INELIGIBLE -> Bundling.Ineligible(
            antiFraudProtection = antiFraudProtection!!,
        )
    }
}
