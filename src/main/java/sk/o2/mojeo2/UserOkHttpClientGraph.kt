/*
 * Exposes the OkHttpClient bound with @UserQualifier in the UserScope graph, separate from other
 * OkHttpClient bindings.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.ContributesTo
import okhttp3.OkHttpClient
import sk.o2.base.di.UserQualifier
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
interface UserOkHttpClientGraph {
    @UserQualifier
    val okHttpClient: OkHttpClient
}
