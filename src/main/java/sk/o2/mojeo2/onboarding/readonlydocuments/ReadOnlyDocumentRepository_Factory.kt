/*
 * Builds a ReadOnlyDocumentRepository from four dependency sources and calls get() on each of them
 * every time a repository is made. The API client comes from the concrete
 * ReadOnlyDocumentsApiClientImpl_Factory. Its implementation is handed on under the
 * ReadOnlyDocumentsApiClient interface type, and the storage helper factory is kept as a plain
 * Provider.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.di.OnboardingStorageHelperModule_OnboardingStorageHelperFactory
import sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClient
import sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClientImpl_Factory

class ReadOnlyDocumentRepository_Factory(
    val onboardingStateRepository: Provider<OnboardingStateRepository>,
    val readOnlyDocumentsApiClient: ReadOnlyDocumentsApiClientImpl_Factory,
    onboardingStorageHelperFactory: OnboardingStorageHelperModule_OnboardingStorageHelperFactory,
    val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ReadOnlyDocumentRepository> {
    /**
     * Storing the helper factory under its Provider type compiles only if that factory class is a
     * Provider<OnboardingStorageHelper>.
     */
    val onboardingStorageHelper: Provider<OnboardingStorageHelper> = onboardingStorageHelperFactory

    /**
     * Each call asks every source again, in this order, and passes the values by position, so a
     * change to the repository constructor's parameter order needs the same change here.
     */
    override fun get(): ReadOnlyDocumentRepository {
        val repository: OnboardingStateRepository = onboardingStateRepository.get()
        val client: ReadOnlyDocumentsApiClient = readOnlyDocumentsApiClient.get()
        val helper: OnboardingStorageHelper = onboardingStorageHelper.get()
        val provider: DispatcherProvider = dispatcherProvider.get()
        return ReadOnlyDocumentRepository(repository, client, helper, provider)
    }

    companion object
}
