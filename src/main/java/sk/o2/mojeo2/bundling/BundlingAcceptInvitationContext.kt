/*
 * Wraps a single bundling group id in a value-compared data class.
 */
package sk.o2.mojeo2.bundling

data class BundlingAcceptInvitationContext(val groupId: Bundling.Group.Id) {
    companion object
}
