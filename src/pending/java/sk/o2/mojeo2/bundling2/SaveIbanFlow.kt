/*
 * Reads the stored eligible group's id, which must exist, and sends it with the IBAN inside
 * doApiCallWithReSyncOnOutdatedData. The returned group is then saved as the bundling.
 */
package sk.o2.mojeo2.bundling2

internal suspend fun Bundling2RepositoryImpl.saveIbanFlow(
    iban: String,
) {
    val groupId = (bundling2Dao.loadBundling(subscriberId) as? Bundling2.Eligible)?.group?.groupId
        ?: error("Cannot save member IBAN without groupId.")

    val remoteGroup =
        doApiCallWithReSyncOnOutdatedData { userGroupApiClient.removeMemberFromGroup(groupId, iban) }

    saveUserGroupAsBundling(remoteGroup)
}
