/*
 * Keeps the product catalogue in sync in the background on the IO dispatcher once setup runs. Each
 * branch of setup passes the TTL key, a reader for the stored sync timestamp and
 * doSyncProductCatalogue to naturalSyncHelper.syncLatest, then collects the flow only to keep it
 * running. doSyncProductCatalogue sends the stored eTag to the API client. The DAO's eTag and
 * timestamp are the state shared between those calls.
 */
package sk.o2.productcatalogue

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlin.NoWhenBranchMatchedException
import kotlin.time.Clock

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest

import sk.o2.base.EnvironmentConfig
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.language.LanguageStatus
import sk.o2.scoped.BaseScoped
import sk.o2.sync.NaturalSyncHelper

@ContributesIntoSet(AppScope::class)
@Inject
@SingleIn(AppScope::class)
internal class ProductCatalogueSyncer(
    dispatcherProvider: DispatcherProvider,
    private val processors: Set<ProductCatalogueProcessor>,
    private val productCatalogueApiClient: ProductCatalogueApiClient,
    private val productCatalogueSyncDao: ProductCatalogueSyncDao,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val clock: Clock,
    private val languageResolver: LanguageResolver,
    private val environmentConfig: EnvironmentConfig,
) : BaseScoped(dispatcherProvider.io) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun setup() {
        // The project with ordinal 1 re-syncs on every language status change and drops the
        // stored sync timestamp when the language was updated.
        when (environmentConfig.project.ordinal) {
            1 -> {
                scope.launch {
                    languageResolver
                        .statusEvents
                        .flatMapLatest {
                            if (it is LanguageStatus.Update) {
                                // The timestamp is removed before syncLatest is called, so its
                                // loadSyncTimestamp reads already find it gone.
                                productCatalogueSyncDao.deleteSyncTimestamp()
                            }

                            naturalSyncHelper.syncLatest(
                                ttlConfigKey = ProductCatalogueTtlConfigKey,
                                loadSyncTimestamp = productCatalogueSyncDao::loadSyncTimestamp,
                                sync = ::doSyncProductCatalogue,
                            )
                        }
                        .collect { }
                }
            }

            // These projects start one syncLatest flow with no language listening, so the stored
            // timestamp is never deleted here.
            0,
            2 -> {
                scope.launch {
                    naturalSyncHelper
                        .syncLatest(
                            ttlConfigKey = ProductCatalogueTtlConfigKey,
                            loadSyncTimestamp = {
                                productCatalogueSyncDao.loadSyncTimestamp()
                            },
                            sync = ::doSyncProductCatalogue,
                        )
                        .collect { }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun doSyncProductCatalogue() {
        // With no stored row, executeAsOneOrNull yields null, so the first request carries no
        // eTag.
        val eTag = productCatalogueSyncDao.loadETag().executeAsOneOrNull()?.eTag
        val response = productCatalogueApiClient.productCatalogue(eTag)

        if (response != null) {
            // Every processor gets the catalogue before the eTag is saved; if one throws, the old
            // eTag stays and the next sync asks again with it.
            processors.forEach { it.handleProductCatalogue(response.body.productCatalogue) }
            productCatalogueSyncDao.saveETag(response.eTag, clock.toEpochMillis())
        } else {
            // A null response leaves the eTag as it is and only records the current time as the
            // sync timestamp.
            productCatalogueSyncDao.saveSyncTimestamp(clock.toEpochMillis())
        }
    }
}
