/*
 * Holds one totalUsage row: a subscriber's amounts and prices for data, calls, messages and other
 * charges, the non-free share of each, and the time the totals were generated.
 */
package sk.o2.mojeo2.usage.db

import sk.o2.mojeo2.usage.OtherCharge
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class TotalUsage(
  public val dataBytes: Long,
  public val dataPrice: Double,
  public val callSeconds: Long,
  public val callPrice: Double,
  public val messagesCount: Long,
  public val messagesPrice: Double,
  public val otherCharges: List<OtherCharge>,
  public val otherChargesPrice: Double,
  public val generatedTimestamp: Long,
  public val discountOtherPrice: Double,
  public val addonPackagePrice: Double,
  public val dataNonFreeBytes: Long,
  public val dataNonFreePrice: Double,
  public val voiceNonFreeSeconds: Long,
  public val voiceNonFreePrice: Double,
  public val smsMmsNonFreeCount: Long,
  public val smsMmsNonFreePrice: Double,
  public val subscriberId: SubscriberId,
) {
  /**
   * Supplies the converters for the two columns stored as strings, the subscriber id and the
   * other-charges list, which TotalUsageQueries uses to encode and decode them.
   */
  public class Adapter(
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val otherChargesAdapter: JsonColumnAdapter<List<OtherCharge>>,
  )
}
