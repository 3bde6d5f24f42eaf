/*
 * Deletes the member IBAN of the stored bundling group. It runs the remote delete inside
 * doApiCallWithReSyncOnOutdatedData and saves the returned user group as the local bundling.
 */
package sk.o2.mojeo2.bundling2

internal class Bundling2RepositoryImplDeleteIban2(
    private val repository: Bundling2RepositoryImpl
) {
    suspend operator fun invoke() {
        val storedBundling = repository.bundling2Dao.loadBundling(repository.subscriberId)

        // Throws when the stored bundling is not Eligible.
        val groupId = (storedBundling as? Bundling2.Eligible)?.group?.id
            ?: throw IllegalStateException("Cannot delete member IBAN without groupId.")

        val remoteUserGroup = Bundling2RepositoryImplDeleteIbanRemoteUserGroup(repository, groupId)
        val error409Behaviour = repository.doApiCallWithReSyncOnOutdatedData {
            remoteUserGroup()
        }

        repository.saveUserGroupAsBundling(error409Behaviour)
    }
}
