/*
 * Holds one avatar row: image URLs, accessibility texts, list priority and the decoded tag set,
 * without BundlingAvatar's tagsMask.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling.Avatar
import sk.o2.url.Url

public data class Avatars(
  public val id: Avatar.Id,
  public val imageUrl: Url,
  public val smallImageUrl: Url,
  public val accessibilityLabel: String,
  public val accessibilityHint: String,
  public val listPriority: Int,
  public val tags: Set<Avatar.Tag>,
)
