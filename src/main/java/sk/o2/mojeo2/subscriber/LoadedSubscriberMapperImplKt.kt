package sk.o2.mojeo2.subscriber

import sk.o2.complex.model.ApiSsoAccount
import sk.o2.timestamp.TimestampParser

/**
 * Network zone values are
 * - 1 for O2 SK
 * - 2 for other SK
 * - 4 for EU
 */
internal const val NETWORK_ZONE_O2_SK = 1
/**
 * Codes between these, such as 3, fall through to NetworkZone.OTHER in the mapper.
 */
internal const val NETWORK_ZONE_OTHER_SK = 2
internal const val NETWORK_ZONE_EU = 4

/**
 * Null when the complex carries no SSO account; the password expiry is parsed in the Bratislava
 * zone.
 */
internal fun ApiSsoAccount?.mapToSsoAccountOrNull(): SsoAccount? = this?.let {
    SsoAccount(
        login = it.login,
        oneTimePassword = it.oneTimePassword,
        passwordValidToTimestamp = it.passwordValidTo?.let(TimestampParser::parseIsoDateTimeMillis),
    )
}
