/*
 * Row type for all seven columns of the invoiceDelivery table. It also holds the column adapters
 * that InvoiceDeliveryQueries uses to turn the non-primitive columns into stored strings and back.
 */
package sk.o2.mojeo2.invoicedelivery.db

import app.cash.sqldelight.EnumColumnAdapter

import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Status
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Type
import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class InvoiceDelivery(
  public val type: Type,
  public val status: Status,
  public val syncTimestamp: Long,
  public val submitTimestamp: Long,
  public val msisdns: List<Msisdn>,
  public val customerId: CustomerId,
  public val invoiceProfileId: String,
) {
  /**
   * The two timestamps and invoiceProfileId have no adapter because they are bound and read
   * directly as Long and String.
   */
  public class Adapter(
    public val typeAdapter: EnumColumnAdapter<Type>,
    public val statusAdapter: EnumColumnAdapter<Status>,
    public val msisdnsAdapter: JsonColumnAdapter<List<Msisdn>>,
    public val customerIdAdapter: IdColumnAdapter<CustomerId>,
  )
}
