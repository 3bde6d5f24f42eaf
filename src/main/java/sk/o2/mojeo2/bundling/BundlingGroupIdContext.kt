/*
 * Holds only a bundling group id, with a companion for extension factories.
 */
package sk.o2.mojeo2.bundling

data class BundlingGroupIdContext(val groupId: Bundling.Group.Id) {
    companion object
}
