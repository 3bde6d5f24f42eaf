/*
 * Keeps the current Firebase messaging token in a state flow for the app scope. setup starts a
 * collector that loads the token once at start and again each time refresh emits an event.
 * mapLatest cancels a load that is still running when a newer request arrives. Observers read the
 * state flow. It holds null until the first load finishes, and again whenever a load fails or Play
 * services are unusable.
 */
package sk.o2.push.fcm

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.messaging.FirebaseMessaging
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.push.token.PushTokenProvider
import dev.zacsweers.metro.binding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<FcmPushTokenProvider>())
@ContributesBinding(AppScope::class, binding = binding<PushTokenProvider>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
class FcmPushTokenProviderImpl(
    private val context: Context,
    dispatcherProvider: DispatcherProvider,
) : BaseScoped(dispatcherProvider.io), FcmPushTokenProvider {
    private val messaging = FirebaseMessaging.getInstance()
    /**
     * Each finished load overwrites this value, so a failed reload replaces an earlier token with
     * null.
     */
    private val tokenState = MutableStateFlow<String?>(null)
    /**
     * This flow has no replay and no buffer. With the collector running, refresh suspends until
     * the event is taken. Events emitted before setup has started collecting are lost.
     */
    private val tokenEvents = MutableSharedFlow<Unit>()

    override fun setup() {
        scope.launch {
            tokenEvents
                .onStart { emit(Unit) }
                .mapLatest { loadToken() }
                .collect { tokenState.value = it }
        }
    }

    override fun observeToken(): Flow<String?> = tokenState

    override suspend fun refresh() {
        tokenEvents.emit(Unit)
    }

    private suspend fun loadToken(): String? {
        // No token can be obtained without usable Google Play services.
        val playServicesStatus =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (playServicesStatus != ConnectionResult.SUCCESS) {
            return null
        }
        val result =
            resultOf {
                // The token task's success and failure listeners map onto resume and
                // resumeWithException of this suspended call.
                suspendCancellableCoroutine<String> { continuation ->
                    messaging.token
                        .addOnSuccessListener { continuation.resume(it) }
                        .addOnFailureListener { continuation.resumeWithException(it) }
                }
            }
        // Any result other than Ok, such as a failed token task, becomes a null token.
        return if (result is Ok) result.value else null
    }
}
