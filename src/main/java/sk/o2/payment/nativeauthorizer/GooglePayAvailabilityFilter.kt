/*
 * Decides whether Google Pay can be offered for the given card networks. It serializes an
 * isReadyToPay payload built from the same card method used for payment requests. The payload is
 * sent through the shared payments client, and any failure along the way counts as unavailable.
 */
package sk.o2.payment.nativeauthorizer

import com.google.android.gms.wallet.IsReadyToPayRequest
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.nativeauthorizer.model.IsReadyToPayRequestPayload

@ContributesBinding(AppScope::class)
@Inject
class GooglePayAvailabilityFilter(
    dispatcherProvider: DispatcherProviderImpl,
    private val clientProvider: GooglePayClientProvider,
) : NativePaymentAvailabilityFilter {

    override suspend fun filter(supportedCardNetworks: List<NativePaymentMethod.MerchantParams.CardNetwork>): Boolean {

        return withContext(Dispatchers.IO) {

            val availableResult = resultOf {
                val client = clientProvider.getClient()
                // The card method here has no tokenization specification, so only the networks,
                // the 3DS auth method and the billing flag are checked.
                val jsonString = client.json.encodeToString(
                    IsReadyToPayRequestPayload.serializer(),
                    IsReadyToPayRequestPayload(
                        listOf(
                            GooglePayClientImpl.buildCardPaymentMethod(supportedCardNetworks)
                        )
                    )
                )
                val request = IsReadyToPayRequest()
                request.A = jsonString
                // await suspends until the task completes and throws if the task fails.
                client.paymentsClient.isReadyToPay(request).await()
            }

            // Ok carries the client's ready answer; NotOk becomes false, so an error hides Google
            // Pay instead of surfacing.
            when (availableResult) {
                is Ok -> availableResult.value
                is NotOk -> false
            }
        }

    }
}
