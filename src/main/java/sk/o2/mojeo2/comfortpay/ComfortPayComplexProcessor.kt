/*
 * Copies the invoice payment type of each processed subscriber record into local payment settings.
 * The API enum is first mapped to a local type, then saved inside a payment settings transaction
 * together with the subscriber id and the isLocal flag.
 */
package sk.o2.mojeo2.comfortpay

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.base.di.SubscriberScope
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.complex.model.ApiInvoicePaymentType
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesIntoSet(SubscriberScope::class)
internal class ComfortPayComplexProcessor(private val dao: ComfortPayDao) : ApiComplexProcessor {
  override fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, isLocal: Boolean) {
    // API payment types not listed here map to null, and that null is still passed on to the save
    // transaction.
    val localType =
      when (apiComplex.subscriber.invoicePaymentType) {
        ApiInvoicePaymentType.PAYMENT_E_INVOICE -> PaymentSettings.Type.COMFORT_PAY
        ApiInvoicePaymentType.DIRECT_DEBIT -> PaymentSettings.Type.DIRECT_DEBIT
        ApiInvoicePaymentType.PAYMENT -> PaymentSettings.Type.POST_OFFICE
        ApiInvoicePaymentType.BANK_TRANSFER -> PaymentSettings.Type.BANK_TRANSFER
        else -> null
      }

    dao.paymentSettingsQueries.transaction(
      body = SavePaymentSettingsTransaction(localType, dao, subscriberId, isLocal),
    )
  }
}
