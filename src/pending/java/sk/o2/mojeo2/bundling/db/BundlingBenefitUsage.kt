package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.bundling.Bundling.BenefitUsage
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * subscriberId is the only nullable column. memberId and subscriberId share a type but are encoded
 * by separate adapters. createdTimestamp is a raw Long that the period query compares.
 */
public data class BundlingBenefitUsage(
  public val id: BenefitUsage.Id,
  public val serviceId: ServiceRemoteId,
  public val type: BenefitUsage.Type,
  public val createdTimestamp: Long,
  public val memberId: SubscriberId,
  public val subscriberId: SubscriberId?,
) {
  public class Adapter(
    public val idAdapter: IdColumnAdapter<BenefitUsage.Id>,
    public val serviceIdAdapter: IdColumnAdapter<ServiceRemoteId>,
    public val typeAdapter: EnumColumnAdapter<BenefitUsage.Type>,
    public val memberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
