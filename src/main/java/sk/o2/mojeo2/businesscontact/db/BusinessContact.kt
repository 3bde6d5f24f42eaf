/*
 * Row type of the businessContact table, including the time of the row's last sync. Adapter holds
 * the column adapters the queries use to turn customer ids and MSISDNs into stored strings and
 * back.
 */
package sk.o2.mojeo2.businesscontact.db

import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter

public data class BusinessContact(
  public val syncTimestamp: Long,
  public val name: String?,
  public val email: String?,
  public val msisdn: Msisdn?,
  public val availability: String?,
  public val customerId: CustomerId,
) {
  public class Adapter(
    public val customerIdAdapter: IdColumnAdapter<CustomerId>,
    public val msisdnAdapter: IdColumnAdapter<Msisdn>,
  )}
