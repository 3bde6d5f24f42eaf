package sk.o2.esim

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sk.o2.base.EnvironmentConfig
import sk.o2.msisdn.Msisdn

/**
 * Keeps checking eSIM status periodically until it finally becomes active, or until we reach
 * a predefined number of attempts.
 */
internal suspend fun EsimManager.checkEsimStatusRepeatedly(
    environmentConfig: EnvironmentConfig,
    esimValidationToken: EsimValidationToken,
    msisdn: Msisdn,
    iccid: String,
) {
    // intermediate statuses are ignored, only completion or failure matters here
    checkEsimStatusRepeatedlyWithProgress(environmentConfig, esimValidationToken, msisdn, iccid).collect { }
}

internal fun EsimManager.checkEsimStatusRepeatedlyWithProgress(
    environmentConfig: EnvironmentConfig,
    esimValidationToken: EsimValidationToken,
    msisdn: Msisdn,
    iccid: String,
): Flow<EsimStatus> = flow<EsimStatus> {
    // At 5 s per retry this waits about 200 s in total (40 s on MOCK) before giving up.
    val maxAttempts = 40
    val statusEsimIntervalMilis = when (environmentConfig.flavor) {
        EnvironmentConfig.Flavor.MOCK -> 1000L
        else -> 5 * 1000L
    }

    // periodically check the status, emitting every result
    var attempt = 1
    while (attempt <= maxAttempts) {
        try {
            val status = getStatus(esimValidationToken, msisdn, iccid)
            emit(status)
            when (status) {
                EsimStatus.ActiveOrInstalled -> break
                is EsimStatus.InProgress -> delay(statusEsimIntervalMilis)
            }
        } catch (ex: EsimGetProfileNotReadyYetException) {
            // A profile that is not ready yet still uses up an attempt. Any other exception ends
            // the flow.
            delay(statusEsimIntervalMilis)
        }

        ++attempt
    }

    // This is true only after all 40 attempts pass without ActiveOrInstalled, because break skips
    // the increment.
    if (attempt > maxAttempts) {
        throw EsimGetProfileStatusTooLongException()
    }
}
