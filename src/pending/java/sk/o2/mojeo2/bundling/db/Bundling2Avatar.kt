/*
 * Row type for a bundling avatar: a typed avatar id, optional image URLs and accessibility texts,
 * a list priority, JSON tags and a tags mask, with an Adapter class for the id and JSON columns.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class Bundling2Avatar(
   public val id: Bundling.Avatar.Id,
   public val imageUrl: String?,
   public val smallImageUrl: String?,
   public val accessibilityLabel: String?,
   public val accessibilityHint: String?,
   public val listPriority: Int,
   public val tags: JsonBundlingAvatarTagsDto?,
   public val tagsMask: Long,
) {
   /**
    * Also declares id adapters for bundlingId and avatarId, which this row class has no properties
    * for.
    */
   public class Adapter(
      public val idAdapter: IdColumnAdapter<Bundling.Avatar>,
      public val bundlingIdAdapter: IdColumnAdapter<Bundling>,
      public val avatarIdAdapter: IdColumnAdapter<Bundling.Avatar>,
      public val tagsAdapter: JsonColumnAdapter<Any?>,
   )
}
