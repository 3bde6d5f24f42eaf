/*
 * Adds to the user-scoped graph a getter for the OkHttpClient bound under UserQualifier.
 */
package sk.o2.mojeo2.onboarding.auth

import dev.zacsweers.metro.ContributesTo
import okhttp3.OkHttpClient
import sk.o2.base.di.UserQualifier
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
internal interface UserOkHttpClientGraph {
    @get:UserQualifier val okHttpClient: OkHttpClient
}
