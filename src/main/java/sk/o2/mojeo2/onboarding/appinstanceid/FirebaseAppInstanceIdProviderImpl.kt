/*
 * Fetches the Firebase Analytics app instance id by suspending until its task reports success or
 * failure. Every non-Ok outcome becomes null, so callers see either an id or nothing.
 */
package sk.o2.mojeo2.onboarding.appinstanceid

import sk.o2.onboarding.di.OnboardingScope

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@ContributesBinding(OnboardingScope::class)
@Inject
internal class FirebaseAppInstanceIdProviderImpl(
    private val context: Context,
) : FirebaseAppInstanceIdProvider {

    override suspend fun getAppInstanceId(): String? {
        val analytics = FirebaseAnalytics.getInstance(context)
        val result = resultOf {
            // The task completes once, so only one listener resumes the continuation. A failure
            // resumes with its exception for resultOf to report as a non-Ok result.
            suspendCancellableCoroutine<String?> { continuation ->
                analytics.appInstanceId
                    .addOnSuccessListener { id: String? -> continuation.resume(id) }
                    .addOnFailureListener { continuation.resumeWithException(it) }
            }
        }
        return if (result is Ok) result.value else null
    }
}
