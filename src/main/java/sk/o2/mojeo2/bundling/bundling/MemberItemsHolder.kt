/*
 * Holds member list items split into manager avatars, active members and invited members.
 */
package sk.o2.mojeo2.bundling.bundling

internal data class MemberItemsHolder(
  val managers: List<Item.Header.AvatarItem>,
  val activeMembers: List<Item.MembersList.Member.Active>,
  val invitedMembers: List<Item.MembersList.Member.Invited>,
)
