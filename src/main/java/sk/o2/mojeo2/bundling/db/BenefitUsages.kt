/*
 * Holds one benefit usage row: id, service, usage type, creation time as a Long, and the member's
 * subscriber id.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling.BenefitUsage
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

public data class BenefitUsages(
  public val id: BenefitUsage.Id,
  public val serviceId: ServiceRemoteId,
  public val type: BenefitUsage.Type,
  public val createdTimestamp: Long,
  public val memberId: SubscriberId,
)
