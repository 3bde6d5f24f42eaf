/*
 * Row type for a bundling query in which every column, including the subscriber id, is nullable,
 * paired with an Adapter class holding the converters for the enum, JSON and id columns.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class Bundling2(
   public val type: AbstractProductDto.Type?,
   public val bundlingGroup: JsonBundlingGroupItemsDto?,
   public val isMccActive: Boolean?,
   public val antiFraudProtection: JsonAntiFraudProtectionDto?,
   public val subscriberId: Subscriber?,
) {
   /**
    * The Boolean column isMccActive gets no adapter here; only the enum, JSON and id columns do.
    */
   public class Adapter(
      public val typeAdapter: EnumColumnAdapter<AbstractProductDto.Type>,
      public val bundlingGroupAdapter: JsonColumnAdapter<Any?>,
      public val antiFraudProtectionAdapter: JsonColumnAdapter<Any?>,
      public val subscriberIdAdapter: IdColumnAdapter<Subscriber>,
   )
}
