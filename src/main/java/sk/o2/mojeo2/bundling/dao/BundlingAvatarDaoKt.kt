/*
 * Maps avatar rows to Bundling.Avatar and encodes tag sets as bitmasks, compiled into a class
 * named BundlingAvatarDaoKt.
 */
@file:JvmName("BundlingAvatarDaoKt")

package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.url.Url

internal fun mapper(
    id: Bundling.Avatar.Id,
    imageUrl: Url,
    smallImageUrl: Url,
    accessibilityLabel: String,
    accessibilityHint: String,
    listPriority: Int,
    tags: Set<Bundling.Avatar.Tag>,
): Bundling.Avatar = Bundling.Avatar(
    id,
    imageUrl,
    smallImageUrl,
    accessibilityLabel,
    accessibilityHint,
    listPriority,
    tags,
)

/**
 * Sets the bit at each tag's ordinal, so ordinals 0 and 2 give 1 or 4 = 5, and an empty set gives
 * 0. Reordering the Tag enum changes masks already stored.
 */
internal fun tagsToBitmask(tags: Set<Bundling.Avatar.Tag>): Long = tags
    .map { 1L shl it.ordinal }
    .fold(0L, Long::or)
