/*
 * Checks once, after the app is first in the foreground and online, whether a stories batch should
 * be shown, and publishes the result as a state flow. A found batch is kept as a pending mark
 * under its id and exposed as StoriesReady; otherwise the state is NoStories. markStoriesSeen acts
 * only on that pending key, running a StorySelectionAction in a transaction and then switching the
 * state to NoStories.
 */
package sk.o2.stories

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.language.Language
import sk.o2.language.LanguageResolver
import sk.o2.scoped.BaseScoped
import sk.o2.sync.InForegroundAndOnlineHelper

@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@ContributesBinding(AppScope::class, binding = binding<StoriesChecker>())
@SingleIn(AppScope::class)
@Inject
class StoriesCheckerImpl(
        dispatcherProvider: DispatcherProvider,
        private val storiesHelper: StoriesHelper,
        private val foregroundHelper: InForegroundAndOnlineHelper,
        private val languageResolver: LanguageResolver,
        private val environmentConfig: EnvironmentConfig,
) : BaseScoped(dispatcherProvider.io), StoriesChecker {

    /**
     * Null until setup finishes, so observers can tell a check still in progress from NoStories.
     */
    private val state = MutableStateFlow<StoriesChecker.State?>(null)
    override fun observeState(): Flow<StoriesChecker.State?> = state

    /**
     * Volatile because setup and markStoriesSeen write it from different coroutines on the io
     * dispatcher.
     */
    @Volatile private var pendingMark: PendingMark? = null

    override fun markStoriesSeen(key: StoriesKey) {
        scope.launch {
            // A key from another batch, or a call made before setup has stored one, does nothing.
            val stories = pendingMark?.takeIf { it.key == key }?.stories ?: return@launch
            storiesHelper.transactor.runInTransaction(
                    StorySelectionAction(storiesHelper, stories.checkedInVersion, stories.id)
            )
            // These run only after the transaction returns, so a failing action leaves
            // StoriesReady and the pending mark in place.
            state.value = StoriesChecker.State.NoStories
            pendingMark = null
        }
    }

    override fun setup() {
        scope.launch {
            // Suspends until the first true emission; false values are skipped.
            foregroundHelper.inForegroundAndOnline().first { it }
            val result = checkStories()
            val newState =
                    if (result != null) {
                        val key = StoriesKey(result.id)
                        pendingMark = PendingMark(key, result)
                        StoriesChecker.State.StoriesReady(key, result.stories)
                    } else {
                        pendingMark = null
                        StoriesChecker.State.NoStories
                    }
            state.value = newState
        }
    }

    private suspend fun checkStories(): Stories? {
        val isLanguageEnabled =
                when (languageResolver.languageState.value) {
                    Language.SLOVAK -> true
                    else -> false
                }
        // On Radost, stories are only checked for Slovak
        if (environmentConfig.project == EnvironmentConfig.Project.RADOST && !isLanguageEnabled) return null

        // Any failure from the helper becomes NotOk and is handled as having no stories.
        val result = resultOf { storiesHelper.checkStories() }
        return when (result) {
            is Ok -> result.value
            is NotOk -> null
        }
    }
}
