package sk.o2.callmeback

import sk.o2.msisdn.Msisdn

/**
 * msisdn is required; the nullable arguments may be passed as null.
 */
interface CallMeBackApiClient {
    suspend fun callMeBack(
        msisdn: Msisdn,
        app: CallMeBackSourceApp,
        screenName: String,
        portInMsisdn: Msisdn?,
        customerName: String?,
        productName: String?
    )
}
