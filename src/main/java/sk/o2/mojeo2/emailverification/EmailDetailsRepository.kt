/*
 * Contract for watching stored email details and fetching an authorized verification URL; either
 * value may be null.
 */
package sk.o2.mojeo2.emailverification

import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.url.Url

interface EmailDetailsRepository {
    fun observeEmailDetails(): Flow<EmailDetails?>

    suspend fun fetchVerificationUrl(): Url?
}
