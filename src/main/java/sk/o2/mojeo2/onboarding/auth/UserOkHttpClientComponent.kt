/*
 * Contributes to UserScope components an accessor for the OkHttpClient bound under UserQualifier.
 */
package sk.o2.mojeo2.onboarding.auth

import com.squareup.anvil.annotations.ContributesTo
import okhttp3.OkHttpClient
import sk.o2.base.di.UserQualifier
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
interface UserOkHttpClientComponent {
    @get:UserQualifier
    val okHttpClient: OkHttpClient
}
