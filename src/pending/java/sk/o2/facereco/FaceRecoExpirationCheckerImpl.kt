/*
 * Checks the stored face-reco session against its server status and logs out when the session
 * ended badly. On setup it launches a coroutine in the scope supplied by BaseScoped. That
 * coroutine runs NaturalSyncHelper.syncLatest with checkIfExpired as the network request and
 * collects the resulting flow. The session id comes from FaceRecoStateDao; when no state is
 * stored, nothing is fetched.
 */
package sk.o2.facereco

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.remote.ApiStatus
import sk.o2.facereco.remote.FaceRecoApiClient
import sk.o2.scoped.BaseScoped
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.sync.NaturalSyncHelper

@ContributesIntoSet(OnboardingScope::class, binding<FaceRecoExpirationChecker>())
@Inject
@SingleIn(OnboardingScope::class)
class FaceRecoExpirationCheckerImpl(
    dispatcherProvider: DispatcherProvider,
    private val syncHelper: NaturalSyncHelper,
    private val faceRecoStateDao: FaceRecoStateDao,
    private val faceRecoApiClient: FaceRecoApiClient,
    private val logouter: FaceRecoExpirationLogouter,
) : BaseScoped(dispatcherProvider.io), FaceRecoExpirationChecker {

    /**
     * Only NEW, PENDING, and FINALIZED with OK leave the session alone; every other status or
     * result triggers logout.
     */
    private suspend fun checkIfExpired() {
        val state = faceRecoStateDao.getState() ?: return
        val status = faceRecoApiClient.fetchStatus(state.sessionId)
        when (status.status) {
            ApiStatus.Status.NEW,
            ApiStatus.Status.PENDING -> Unit
            ApiStatus.Status.FINALIZED ->
                when (status.result) {
                    ApiStatus.Result.ALERT,
                    ApiStatus.Result.ERROR,
                    ApiStatus.Result.EXCEPTION -> logouter.logout()
                    ApiStatus.Result.OK -> Unit
                    // A finalized session with no result is treated like a failed one.
                    null -> logouter.logout()
                }
            ApiStatus.Status.CANCELLED,
            ApiStatus.Status.EXCEPTION,
            ApiStatus.Status.FAILED,
            ApiStatus.Status.TIMED_OUT -> logouter.logout()
        }
    }

    override fun setup() {
        // collect() without an action only drives the flow; its values are ignored.
        scope.launch {
            syncHelper.syncLatest(
                ttlKey = DummyTtlConfigKey,
                syncStaggerSeconds = { 0L },
                storageDispatcher = ServicesLambdaDispatcher(8),
                networkRequest = ::checkIfExpired,
            ).collect()
        }
    }
}
