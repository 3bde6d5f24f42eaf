/*
 * Fetches the user profile over HTTP and maps the wire model ApiUser1 into the ApiUser model,
 * bound as UserApiClient in UserScope. fetchUserData runs checkEnvironmentConfig on the injected
 * config first, then GETs a relative path, validates and deserializes the body into UserResponse,
 * and converts its user field.
 */
package sk.o2.user

import com.squareup.anvil.annotations.ContributesBinding
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.base.EnvironmentConfig
import sk.o2.base.checkEnvironmentConfig
import sk.o2.base.di.UserScope
import sk.o2.net.bodyValidated

@ContributesBinding(UserScope::class)
class UserApiClientImpl(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : UserApiClient {

    override suspend fun fetchUserData(): ApiUser {
        checkEnvironmentConfig(environmentConfig)
        return fetchUserV1()
    }

    private suspend fun fetchUserV1(): ApiUser =
        ktorClient.get("api/me/2.0.0")
            .bodyValidated<UserResponse>()
            .user.run {
                // Fields are copied as they are, except type and dtmAnalyticsToken, which are
                // turned into strings, and phone, which is turned into a string only when present,
                // so a null phone stays null.
                ApiUser(
                    type = type.toString(),
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phonePrefix = phonePrefix,
                    phone = phone?.toString(),
                    customerSegment = customerSegment?.let {
                        // This when is used as a value and lists both segments with no else
                        // branch, so every ApiUser1 segment must appear here for it to compile.
                        when (it) {
                            ApiUser1.ApiCustomerSegment.RESIDENT -> ApiUser.ApiCustomerSegment.RESIDENT
                            ApiUser1.ApiCustomerSegment.BUSINESS -> ApiUser.ApiCustomerSegment.BUSINESS
                        }
                    },
                    pinStatus = pinStatus,
                    defaultProfilePath = defaultProfilePath,
                    webSessionId = webSessionId,
                    subscribers = subscribers?.map {
                        // A null subscriber list stays null rather than becoming empty; each entry
                        // keeps only id, name and defaultProfilePath.
                        ApiUser.ApiSubscriber(id = it.id, name = it.name, defaultProfilePath = it.defaultProfilePath)
                    },
                    dtmAnalyticsToken = dtmAnalyticsToken?.toString(),
                )
            }
}
