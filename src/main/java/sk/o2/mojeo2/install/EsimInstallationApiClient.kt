package sk.o2.mojeo2.install

/**
 * The eSIM installation (change of SIM) calls of the subscriber.
 */
internal interface EsimInstallationApiClient {
    suspend fun checkEligibility(): ApiEsimInstallationEligibility
    suspend fun startInstallation(): ApiEsimInstallationStep
    /** The PIN and PUK of the eSIM with this serial number. */
    suspend fun verifyEsimAndRetrieveEsimData(simSerialNumber: String): ApiEsimData.EsimData
    suspend fun confirmInstallation(iccid: String, pukCode: String)
    suspend fun verifyPinCode(pin: String): ApiEsimInstallationStep
    suspend fun resendVerificationPinCode()
}
