/*
 * Groups one Bundling with the invited slave members that belong to it.
 */
package sk.o2.mojeo2.bundling

data class BundlingWrapper(
    val bundling: Bundling,
    val members: List<InvitedBundlingSlave>
)
