/*
 * Holds one bundlingBenefitUsage row and, in Adapter, the column adapters that turn its ids and
 * type to and from stored strings. createdTimestamp has no adapter because it is stored as a plain
 * Long. The nullable subscriberId goes through its adapter only when present.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.bundling.Bundling.BenefitUsage
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

public data class BundlingBenefitUsage(
  public val id: BenefitUsage.Id,
  public val serviceId: ServiceRemoteId,
  public val type: BenefitUsage.Type,
  public val createdTimestamp: Long,
  public val memberId: SubscriberId,
  public val subscriberId: SubscriberId?,
) {
  public class Adapter(
    public val idAdapter: ColumnAdapter<BenefitUsage.Id, String>,
    public val serviceIdAdapter: ColumnAdapter<ServiceRemoteId, String>,
    public val typeAdapter: ColumnAdapter<BenefitUsage.Type, String>,
    public val memberIdAdapter: ColumnAdapter<SubscriberId, String>,
    public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
  )
}
