/*
 * Holds one subscriber row as an immutable value, paired with the set of column adapters that turn
 * its stored values into the Kotlin types above. Reading or writing a row needs an Adapter
 * instance, since the id, msisdn, customer, JSON and enum columns can't be mapped without one,
 * while flags, timestamps, counts and price pass through unchanged.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission

/**
 * One row of the subscriber table. Only the identity columns, the three flags and customerId are
 * always set; the detail columns stay null until the subscriber is loaded.
 */
public data class Subscriber(
  public val id: SubscriberId,
  public val msisdn: Msisdn,
  public val permissions: Set<SubscriberPermission>,
  public val dfault: Boolean,
  public val selected: Boolean,
  public val loaded: Boolean,
  public val tariff: Tariff?,
  public val activationTimestamp: Long?,
  public val usageGeneratedTimestamp: Long?,
  public val networkZone: NetworkZone?,
  public val type: SubscriberType?,
  public val credit: Credit?,
  public val invoiceProfile: InvoiceProfile?,
  public val billingCycleStartTimestamp: Long?,
  public val billingCycleEndTimestamp: Long?,
  public val daysTillEndOfBillingCycle: Long?,
  public val changedTariffInCurrentBillingCycle: Boolean?,
  public val actualPrice: Double?,
  public val ssoAccount: SsoAccount?,
  public val maxIncludedSubscriptions: Int?,
  public val customerId: CustomerId,
  public val businessType: BusinessType?,
) {
  /**
   * Supplies one adapter for each field whose type isn't a plain SQL value, eleven in all. Enums
   * go through SQLDelight's EnumColumnAdapter, which stores the constant's name, so renaming a
   * NetworkZone, SubscriberType or BusinessType constant breaks rows already saved. Permissions,
   * tariff, credit, invoice profile and SSO account go through JSON adapters.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<SubscriberId>,
    public val msisdnAdapter: IdColumnAdapter<Msisdn>,
    public val tariffAdapter: JsonColumnAdapter<Tariff>,
    public val typeAdapter: EnumColumnAdapter<SubscriberType>,
    public val creditAdapter: JsonColumnAdapter<Credit>,
    public val invoiceProfileAdapter: JsonColumnAdapter<InvoiceProfile>,
    public val customerIdAdapter: IdColumnAdapter<CustomerId>,
    public val networkZoneAdapter: EnumColumnAdapter<NetworkZone>,
    public val ssoAccountAdapter: JsonColumnAdapter<SsoAccount>,
    public val businessTypeAdapter: EnumColumnAdapter<BusinessType>,
    public val permissionsAdapter: JsonColumnAdapter<Set<SubscriberPermission>>,
  )
}
