/*
 * Describes one benefit-usage row whose service, type, member and subscriber fields may be null,
 * and groups the column adapters that convert its ids and its usage type; createdTimestamp is a
 * plain Long that needs no adapter.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.sqldelight.IdColumnAdapter

public data class Bundling2BenefitUsage(
  public val id: Bundling.BenefitUsage.Id,
  public val serviceId: ServiceId?,
  public val type: JourneyGoalTracking.UsageType?,
  public val createdTimestamp: Long,
  public val memberId: Bundling.Member.Id?,
  public val subscriberId: Profile.SubscriberId?,
) {
  public class Adapter(
    public val idAdapter: IdColumnAdapter<Bundling.BenefitUsage.Id>,
    public val serviceIdAdapter: IdColumnAdapter<ServiceId>,
    public val typeAdapter: EnumColumnAdapter<JourneyGoalTracking.UsageType>,
    public val memberIdAdapter: IdColumnAdapter<Bundling.Member.Id>,
    public val subscriberIdAdapter: IdColumnAdapter<Profile.SubscriberId>,
  )
}
