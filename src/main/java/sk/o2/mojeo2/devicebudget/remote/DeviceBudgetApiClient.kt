/*
 * Fetches a device budget, optionally for one invoice profile.
 */
package sk.o2.mojeo2.devicebudget.remote

import sk.o2.subscriber.InvoiceProfileId

interface DeviceBudgetApiClient {

  suspend fun fetchDeviceBudget(invoiceProfileId: InvoiceProfileId?): ApiDeviceBudget
}
