package sk.o2.esim

import sk.o2.msisdn.Msisdn

/**
 * The app's side of the eSIM SDK: reserves a profile on the eSIM platform, downloads it onto the
 * device's eUICC and reads its status. Failures are the Esim*Exception types.
 */
public interface EsimManager {

    public interface Factory {
        public fun createManager(): EsimManager
    }

    /**
     * Whether the device can take an eSIM profile.
     */
    public val isSupported: Boolean

    /**
     * Reserves a [profile] for [msisdn] and returns its ICCID and activation code.
     *
     * @throws EsimActivationCodeException
     */
    public suspend fun activationCode(
        validationToken: EsimValidationToken,
        msisdn: Msisdn,
        profile: EsimProfile,
    ): EsimActivationParams

    /**
     * Downloads the profile of [activationCode] onto the device and switches to it.
     *
     * @throws EsimDownloadProfileException
     */
    public suspend fun downloadProfile(
        validationToken: EsimValidationToken,
        activationCode: String,
    )

    /**
     * @throws EsimGetProfileStatusException when the platform answers with an error
     * @throws EsimGetProfileNotReadyYetException when the platform has no status for [iccid] yet
     */
    public suspend fun getStatus(
        validationToken: EsimValidationToken,
        msisdn: Msisdn,
        iccid: String,
    ): EsimStatus
}
