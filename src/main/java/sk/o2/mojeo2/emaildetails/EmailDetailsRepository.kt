/*
 * Gives the current subscriber's email details and a verification page URL.
 */
package sk.o2.mojeo2.emaildetails

import kotlinx.coroutines.flow.Flow
import sk.o2.url.Url

public interface EmailDetailsRepository {
    public fun observeEmailDetails(): Flow<EmailDetails?>

    public suspend fun fetchVerificationUrl(): Url
}
