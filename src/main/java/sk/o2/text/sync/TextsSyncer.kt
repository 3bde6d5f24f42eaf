/*
 * Keeps the stored texts in step with the server for the app's lifetime. setup picks one fetch
 * call by project ordinal and hands it to NaturalSyncHelper, which decides when to run it from the
 * texts TTL key and the stored sync timestamp. Each run sends the stored ETag. A returned body is
 * rewritten to use %s placeholders and saved, while a null result only refreshes the timestamp.
 */
package sk.o2.text.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Clock
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.language.LanguageStatus
import sk.o2.net.BodyAndETag
import sk.o2.net.ETag
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.sync.NaturalSyncHelper
import sk.o2.text.TextsDao

@Inject
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
class TextsSyncer internal constructor(
    dispatcherProvider: DispatcherProvider,
    private val apiClient: TextsApiClient,
    private val textsDao: TextsDao,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val clock: Clock,
    private val languageResolver: LanguageResolver,
    private val environmentConfig: EnvironmentConfig,
) : BaseScoped(dispatcherProvider.io) {

    override fun setup() {
        // The project at ordinal 1 syncs the RA texts, the others the plain texts
        when (environmentConfig.project.ordinal) {
            1 -> scope.launch {
                // Each language status restarts the sync via flatMapLatest, cancelling any sync
                // still running for the previous status. On an Update, the old texts are cleared
                // before syncing again.
                languageResolver.statusEvents
                    .flatMapLatest { status ->
                        if (status is LanguageStatus.Update) {
                            textsDao.clearTexts()
                        }
                        naturalSyncHelper.syncLatest(
                            ttlConfigKey = TextsTtlConfigKey,
                            loadSyncTimestamp = textsDao::loadSyncTimestamp,
                            sync = ::doSyncRATexts,
                        )
                    }.collect {}
            }

            0, 2 -> scope.launch {
                naturalSyncHelper.syncLatest(
                    ttlConfigKey = TextsTtlConfigKey,
                    loadSyncTimestamp = textsDao::loadSyncTimestamp,
                    sync = ::doSyncTexts,
                ).collect {}
            }

            else -> throw NoWhenBranchMatchedException()
        }

    }

    private suspend fun doSyncTexts() {
        return saveTextsOrSyncTimestamp(apiClient::texts)
    }

    private suspend fun doSyncRATexts() {
        return saveTextsOrSyncTimestamp(apiClient::textsV2)
    }

    private suspend fun saveTextsOrSyncTimestamp(
        fetch: suspend (ETag?) -> BodyAndETag<Map<String, String>>?,
    ) {
        val eTag = textsDao.loadETag()
        // The stored ETag, possibly null, is sent along; a null result means there is no new body
        // to save.
        val responseBodyAndETag = fetch(eTag)

        if (responseBodyAndETag != null) {
            // Every format specifier becomes %s, and order matters: "0%@" must be replaced before
            // "%@", or "Hi 0%@" would end up as "Hi 0%s" instead of "Hi %s". Matches of
            // platformTextReplacements' value are rewritten to %s as well.
            val newParsed = responseBodyAndETag.body.mapValues { (_, text) ->
                text
                    .replace("0%@", "%s")
                    .replace("%@", "%s")
                    .let { platformTextReplacements.value.replace(input = it, replacement = "%s") }
                    .replace("%ld", "%s")
                    .replace("%.2f", "%s")
                    .replace("%d", "%s")
            }
            // The texts, the new ETag and the sync time are saved in a single call.
            textsDao.replaceTexts(newParsed, responseBodyAndETag.eTag, clock.toEpochMillis())
        } else {
            // No body: only store the current time as the sync timestamp
            textsDao.updateSyncTimestamp(clock.toEpochMillis())
        }
    }
}
