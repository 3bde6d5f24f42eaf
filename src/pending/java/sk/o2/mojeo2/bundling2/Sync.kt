/*
 * Fetches the caller's user groups and saves the one typed O2_SPOLU_3, or null when none matches,
 * while flagging the sync as running.
 */
package sk.o2.mojeo2.bundling2

internal suspend fun sync(repository: Bundling2RepositoryImpl) {
    repository.syncInProgress.value = true
    try {
        val groups = repository.userGroupApiClient.getMyUserGroups()
        val spolu3 = groups.find { it.type == "O2_SPOLU_3" }
        saveUserGroupAsBundling(repository, spolu3)
    } finally {
        repository.syncInProgress.value = false
    }
}
