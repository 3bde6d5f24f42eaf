/*
 * Decides whether an in-app review prompt may be shown and publishes the answer as a boolean
 * stream. The work runs only while the app version is supported and the app is in the foreground
 * and online. In that state, config, the stored last review date and the current subscriber are
 * combined and checked against time delays. evaluateConditions writes the review timestamp that
 * later checks read back, and setup must run before observeConditions yields anything other than
 * the initial false.
 */
package sk.o2.inappreview

import android.content.Context

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlin.time.Clock

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

import sk.o2.base.tupleOf
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.base.di.SubscriberScope
import sk.o2.sync.InForegroundAndOnlineHelper
import sk.o2.version.VersionChecker

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

@Inject
@SingleIn(SubscriberScope::class)
@ContributesIntoSet(SubscriberScope::class, binding<Scoped>())
@ContributesBinding(SubscriberScope::class, binding<InAppReviewConditionsEvaluator>())
internal class InAppReviewConditionsEvaluatorImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val reviewDao: InAppReviewDao,
    private val configDao: ConfigDao,
    json: Json,
    private val foregroundAndOnlineHelper: InForegroundAndOnlineHelper,
    private val versionChecker: VersionChecker,
    private val clock: Clock,
    private val subscriberProvider: InAppReviewSubscriberProvider,
) : BaseScoped(dispatcherProvider.io), InAppReviewConditionsEvaluator {

    /**
     * Key used to read the review settings (enablement flag and the three delays) from ConfigDao.
     */
    private val configKey = InAppReviewConfigKey(json)
    /**
     * Stores the current time as the last review date on the IO dispatcher, which is the value the
     * interval check in setup compares against.
     */
    override suspend fun evaluateConditions() { withContext(dispatcherProvider.io) { reviewDao.setLastReviewDate(clock.toEpochMillis()) } }

    /**
     * Holds the latest computed result. It starts false and is only overwritten by the pipeline in
     * setup.
     */
    private val _conditionsMetByConfigLoginSubscription = MutableStateFlow<Boolean>(false)

    override fun setup() {
        // Runs in the scope from BaseScoped, so collection lasts as long as that scope.
        scope.launch {
            // Each new supportedState value cancels the inner pipeline and rebuilds it through
            // flatMapLatest.
            versionChecker.supportedState.flatMapLatest { supported ->
                if (supported) {
                    // Going to the background or offline cancels the combined check for the same
                    // reason.
                    foregroundAndOnlineHelper.inForegroundAndOnline().flatMapLatest { inForegroundAndOnline ->
                        if (inForegroundAndOnline) {
                            // Emits nothing until each of the three sources has produced a value.
                            // After that, any new value from one of them triggers a full re-check.
                            combine(
                                configDao.observe(configKey),
                                reviewDao.lastReviewDateFlow,
                                subscriberProvider.getSubscriber(),
                                ::tupleOf
                            ).map { (config, lastReviewDates, subscriber) ->
                                val now = clock.toEpochMillis()

                                // Read on every evaluation rather than cached, so a date written
                                // on an earlier pass is seen here.
                                var firstTimeLoginDate = reviewDao.getFirstTimeLoginDate()
                                // Zero means no first login date is stored yet. The first
                                // evaluation records now, so a positive timeForReviewAfterLogin fails on
                                // that pass.
                                if (firstTimeLoginDate == 0.toLong()) {
                                    // -- first time app launch
                                    reviewDao.setFirstTimeLoginDate(now)
                                    firstTimeLoginDate = now
                                }

                                // The boundaries differ: the activation and last-review gaps must
                                // exceed their delays, while the first-login gap may equal its
                                // delay. For example, with now = 1_000_000, a last review at
                                // 400_000 and inAppReviewInterval = 600_000, the check is false. No
                                // stored review date passes that check.
                                GoogleApiAvailability.getInstance()
                                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS &&
                                        config.inAppReviewEnabled &&
                                        subscriber != null &&
                                        subscriber.default &&
                                        (now - subscriber.activationTimestampMillis) > config.timeForReviewAfterActivation &&
                                        (now - firstTimeLoginDate) >= config.timeForReviewAfterLogin &&
                                        (lastReviewDates == null || now - lastReviewDates > config.inAppReviewInterval)
                            }
                        } else {
                            // Emits nothing, so the state flow keeps its last result rather than
                            // turning false.
                            emptyFlow()
                        }
                    }
                } else {
                    // As above, an unsupported version leaves the previous result in place.
                    emptyFlow()
                }
            }.collect { result -> _conditionsMetByConfigLoginSubscription.value = result }
        }
    }
    /**
     * A StateFlow gives new collectors its current value at once and skips repeats of an equal
     * value.
     */
    override fun observeConditions(): Flow<Boolean> = _conditionsMetByConfigLoginSubscription
}
