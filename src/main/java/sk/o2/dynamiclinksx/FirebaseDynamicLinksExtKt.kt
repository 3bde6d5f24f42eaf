package sk.o2.dynamiclinksx

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.yield
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf

/**
 * Returns the Firebase Dynamic Link from specified [intent] iff Play Services are available
 * and null iff Play Services are not available or the link could not be obtained.
 *
 * See [FirebaseDynamicLinks.getDynamicLink].
 */
public suspend fun awaitFirebaseDynamicLink(context: Context, intent: Intent): Uri? {
    // First check if Play Services are available.
    // If not, we can't get the dynamic link.
    val availability = GoogleApiAvailability.getInstance()

    // Any status other than SUCCESS, such as an outdated install, yields null.
    val isPlayServicesAvailable =
        availability.isGooglePlayServicesAvailable(
            context,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        ) == ConnectionResult.SUCCESS

    if (!isPlayServicesAvailable) {
        return null
    }

    // If we met any problems getting the dynamic link, the result is null.
    val result = resultOf {
        suspendCancellableCoroutine { continuation ->

            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener { dynamicLinkData ->
                    // Removing the DYNAMIC_LINK_DATA extra "consumes" it from the intent.
                    intent.removeExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
                    // Link data can be null, so a missing link resumes with null instead of
                    // failing.
                    continuation.resume(dynamicLinkData?.link)
                }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
        }
    }
    // Throws if the coroutine was cancelled meanwhile, so no result is returned after
    // cancellation.
    yield()
    // Any non-Ok result, including a failure listener's exception, becomes null.
    return (result as? Ok<*>)?.value as Uri?
}
