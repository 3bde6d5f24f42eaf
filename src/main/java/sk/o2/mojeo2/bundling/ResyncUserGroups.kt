/*
 * Resyncing bundling delegates entirely to the user group repository's sync.
 */
package sk.o2.mojeo2.bundling

internal suspend fun BundlingRepositoryImpl.resyncUserGroups() {
    userGroupRepository.sync()
}
