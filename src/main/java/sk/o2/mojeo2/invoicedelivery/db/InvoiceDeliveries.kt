/*
 * Result row of the invoiceDeliveries query: the stored delivery for one invoice profile, without
 * the syncTimestamp and customerId columns.
 */
package sk.o2.mojeo2.invoicedelivery.db

import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Status
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Type
import sk.o2.msisdn.Msisdn

public data class InvoiceDeliveries(
  public val type: Type,
  public val status: Status,
  public val invoiceProfileId: String,
  public val msisdns: List<Msisdn>,
  public val submitTimestamp: Long,
)
