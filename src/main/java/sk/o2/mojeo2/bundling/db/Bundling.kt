package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public class Bundling {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Bundling) return false
    return true
  }

  // Hashing is not supported for this row type.
  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String =
    "Bundling(type=null, bundlingGroup=null, isMccActive=null, antiFraudProtection=null, subscriberId=null)"

  /**
   * Adapters exist for type, bundlingGroup, antiFraudProtection and subscriberId. isMccActive has
   * no adapter here and is read as stored.
   */
  public class Adapter(
    public val typeAdapter: EnumColumnAdapter<*>,
    public val bundlingGroupAdapter: JsonColumnAdapter<*>,
    public val antiFraudProtectionAdapter: JsonColumnAdapter<*>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
