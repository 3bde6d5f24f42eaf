/*
 * One stored bundling row tied to a subscriberId. The nested Adapter supplies the column adapters
 * SQLDelight needs to turn stored values into the enum, the JSON-backed types and the id type.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.bundling2.dao.DbBundlingType
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Bundling2(
  public val type: DbBundlingType,
  public val bundlingGroup: sk.o2.mojeo2.bundling2.Bundling2.Group?,
  public val isMccActive: Boolean?,
  public val antiFraudProtection: sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection?,
  public val subscriberId: SubscriberId,
) {
  /**
   * isMccActive has no adapter entry, so it is read and written as a plain boolean column.
   */
  public class Adapter(
    public val typeAdapter: EnumColumnAdapter<DbBundlingType>,
    public val bundlingGroupAdapter: JsonColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.Group>,
    public val antiFraudProtectionAdapter: JsonColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
