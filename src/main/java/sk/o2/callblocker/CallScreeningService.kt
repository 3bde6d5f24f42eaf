/*
 * Android call screening service that asks the app's CallBlocker whether each incoming number is
 * blocked. It answers the system with either a default allow or a silent reject. Each check runs
 * in a main-thread scope that is cancelled when the service is destroyed.
 */
package sk.o2.callblocker

import android.telecom.Call
import android.telecom.CallScreeningService.CallResponse
import androidx.annotation.RequiresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sk.o2.base.di.Graphs
import sk.o2.scoped.createScope

@RequiresApi(29)
internal class CallScreeningService : android.telecom.CallScreeningService() {
    private val scope = createScope(
        coroutineDispatcher = Dispatchers.Main
    )

    override fun onDestroy() {
        // Cancelling drops checks still pending, so those calls never reach respondToCall.
        scope.cancel()
        super.onDestroy()
    }

    override fun onScreenCall(callDetails: Call.Details) {
        val callBlocker = Graphs.requireGraph<CallScreeningServiceGraph>().callBlocker
        scope.launch {
            val phoneNumber = callDetails.handle?.schemeSpecificPart
            // Calls without a number handle get the default response, so the system still receives
            // an answer.
            if (phoneNumber == null) {
                respondToCall(callDetails, CallResponse.Builder().build())
                return@launch
            }
            val isBlocked = callBlocker.isCallBlocked(phoneNumber)
            val response = when (isBlocked) {
                false -> CallResponse.Builder().build()
                // A blocked call is rejected, with no call log entry and no notification.
                true -> CallResponse.Builder()
                    .setDisallowCall(true)
                    .setRejectCall(true)
                    .setSkipCallLog(true)
                    .setSkipNotification(true)
                    .build()
            }
            respondToCall(callDetails, response)
        }
    }
}
