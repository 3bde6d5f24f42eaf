package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.bundling.Bundling.Avatar
import sk.o2.url.Url

/**
 * A row of bundlingAvatar. tagsMask holds one bit per tag (see tagsToBitmask), so the by-tags
 * query can filter in SQL.
 */
public data class BundlingAvatar(
  public val id: Avatar.Id,
  public val imageUrl: Url,
  public val smallImageUrl: Url,
  public val accessibilityLabel: String,
  public val accessibilityHint: String,
  public val listPriority: Int,
  public val tags: Set<Avatar.Tag>,
  public val tagsMask: Long,
) {
  /**
   * Adapters cover only id, the two image URLs and tags. The text columns, listPriority and
   * tagsMask are stored without conversion.
   */
  public class Adapter(
    public val idAdapter: ColumnAdapter<Avatar.Id, String>,
    public val imageUrlAdapter: ColumnAdapter<Url, String>,
    public val smallImageUrlAdapter: ColumnAdapter<Url, String>,
    public val tagsAdapter: ColumnAdapter<Set<Avatar.Tag>, String>,
  )
}
