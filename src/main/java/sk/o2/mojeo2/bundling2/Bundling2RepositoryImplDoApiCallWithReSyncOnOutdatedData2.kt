/*
 * Wraps a repository so that invoking it only delegates to loadBundling.
 */
package sk.o2.mojeo2.bundling2

private class Bundling2RepositoryImplDoApiCallWithReSyncOnOutdatedData2(
    private val repository: Bundling2Repository
) {
    suspend operator fun invoke() {
        repository.loadBundling()
    }
}
