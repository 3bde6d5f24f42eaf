/*
 * Query row type with the same columns as Bundling2BenefitUsage except subscriberId.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

public data class BenefitUsages(
  public val id: sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Id,
  public val serviceId: ServiceRemoteId,
  public val type: sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Type,
  public val createdTimestamp: Long,
  public val memberId: SubscriberId,
)
