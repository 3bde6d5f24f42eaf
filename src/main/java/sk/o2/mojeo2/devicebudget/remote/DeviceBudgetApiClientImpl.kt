/*
 * Loads the device budget with a GET on the subscriber-qualified HTTP client and unwraps it from
 * the response envelope.
 */
package sk.o2.mojeo2.devicebudget.remote

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import sk.o2.net.validatedBody
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
internal class DeviceBudgetApiClientImpl(@SubscriberQualifier private val ktorClient: HttpClient) : DeviceBudgetApiClient {

  override suspend fun fetchDeviceBudget(invoiceProfileId: InvoiceProfileId?): ApiDeviceBudget {
    return ktorClient.get("api/hwBudget/1.0.0") {
        // Ktor skips a parameter whose value is null, so with no invoice profile the request
        // carries no BAcuRefNo.
        parameter("BAcuRefNo", invoiceProfileId?.value)
      }
      .validatedBody<DeviceBudgetResponse>()
      .deviceBudget
  }
}
