/*
 * Declares a suspending request that asks for a call back to a number, tagged with the source app
 * and screen.
 */
package sk.o2.callmeback

import sk.o2.msisdn.Msisdn

interface CallMeBackApiClient {
    suspend fun callMeBack(
        msisdn: Msisdn,
        app: CallMeBackSourceApp,
        sourceScreen: String,
        contactMsisdn: Msisdn?,
        customerName: String?,
        tariffName: String?
    )
}
