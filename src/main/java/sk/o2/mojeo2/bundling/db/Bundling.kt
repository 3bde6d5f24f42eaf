package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.bundling.dao.DbBundlingType
import sk.o2.subscriber.SubscriberId

/**
 * A row of the bundling table. The group and the anti-fraud state are stored as JSON; which of
 * them is set depends on [type].
 */
public data class Bundling(
  public val type: DbBundlingType,
  public val bundlingGroup: sk.o2.mojeo2.bundling.Bundling.Group?,
  public val isMccActive: Boolean?,
  public val antiFraudProtection: sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?,
  public val subscriberId: SubscriberId,
) {
  /**
   * isMccActive has no adapter and is read as stored.
   */
  public class Adapter(
    public val typeAdapter: ColumnAdapter<DbBundlingType, String>,
    public val bundlingGroupAdapter: ColumnAdapter<sk.o2.mojeo2.bundling.Bundling.Group, String>,
    public val antiFraudProtectionAdapter: ColumnAdapter<sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection, String>,
    public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
  )
}
