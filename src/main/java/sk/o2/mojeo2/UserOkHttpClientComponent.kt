/*
 * Exposes the UserScope OkHttpClient under UserQualifier; AppStartComponentsInitializer casts a
 * UserComponent to this type to reuse that client.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo

import okhttp3.OkHttpClient

import sk.o2.base.di.UserQualifier
import sk.o2.base.di.UserScope

@ContributesTo(UserScope::class)
interface UserOkHttpClientComponent {
    @get:UserQualifier
    val okHttpClient: OkHttpClient
}
