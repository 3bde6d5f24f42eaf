/*
 * Pairs a group ID with a member and declares an empty companion object.
 */
package sk.o2.mojeo2.bundling

public data class BundlingSetMemberAsAdminContext(
    public val groupId: Bundling.Group.Id,
    public val member: Bundling.Member,
) {
    public companion object
}
