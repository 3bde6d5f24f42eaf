package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling.Avatar
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.url.Url

public class BundlingAvatar {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BundlingAvatar) return false
    return true
  }

  // Hashing is not supported for this row type.
  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String =
    "BundlingAvatar(id=null, imageUrl=null, smallImageUrl=null, accessibilityLabel=null, accessibilityHint=null, listPriority=0, tags=null, tagsMask=0)"

  /**
   * Adapters cover only id, the two image URLs and tags. The text columns, listPriority and
   * tagsMask are stored without conversion.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<Avatar.Id>,
    public val imageUrlAdapter: IdColumnAdapter<Url>,
    public val smallImageUrlAdapter: IdColumnAdapter<Url>,
    public val tagsAdapter: JsonColumnAdapter<Set<String>>,
  )
}
