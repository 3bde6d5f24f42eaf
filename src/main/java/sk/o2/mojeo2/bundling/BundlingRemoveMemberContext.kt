/*
 * Pairs a group id with the member being removed from it.
 */
package sk.o2.mojeo2.bundling

internal data class BundlingRemoveMemberContext(
    val groupId: Bundling.Group.Id,
    val member: Bundling.Member,
) {
    companion object
}
