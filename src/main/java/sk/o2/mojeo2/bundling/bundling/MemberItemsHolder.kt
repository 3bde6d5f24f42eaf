package sk.o2.mojeo2.bundling.bundling

/**
 * Keeps header avatars, active members and invited members as three separate lists.
 */
private data class MemberItemsHolder(
  val headerAvatarItems: List<Item>,
  val activeMemberItems: ArrayList<Item>,
  val invitedMemberItems: ArrayList<Item>,
)
