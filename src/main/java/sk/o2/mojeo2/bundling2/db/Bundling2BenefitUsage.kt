/*
 * Stored benefit-usage row that adds subscriberId to the fields of the BenefitUsages query rows,
 * so each usage is recorded against both a member and a subscriber.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Bundling2BenefitUsage(
  public val id: sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Id,
  public val serviceId: ServiceRemoteId,
  public val type: sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Type,
  public val createdTimestamp: Long,
  public val memberId: SubscriberId,
  public val subscriberId: SubscriberId,
) {
  /**
   * memberId and subscriberId get separate IdColumnAdapter entries, although both are
   * SubscriberId. createdTimestamp has none because a Long maps straight onto an integer column.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Id>,
    public val serviceIdAdapter: IdColumnAdapter<ServiceRemoteId>,
    public val typeAdapter: EnumColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Type>,
    public val memberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
