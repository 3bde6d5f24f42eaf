/*
 * Bound as the app-scoped EmailDomainVerifier, it asks the verification API about a domain and
 * turns the outcome of the call into a Boolean. It ignores the value the API returns.
 */
package sk.o2.mojeo2.emailverification.domain

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.emailverification.remote.EmailVerificationApiClientImpl
import sk.o2.net.ApiException

@ContributesBinding(AppScope::class)
@Inject
internal class EmailDomainVerifierImpl(
    private val apiClient: EmailVerificationApiClientImpl,
) : EmailDomainVerifier {
    suspend fun verifyDomain(emailDomain: String): Boolean {
        return try {
            apiClient.verifyEmail(emailDomain)
            // Reaching this line means the call returned without throwing, and that alone counts
            // as acceptance.
            true
        } catch (e: ApiException) {
            // 400 and 404 mean the domain was rejected; other errors propagate
            when (e.code) {
                400, 404 -> false
                else -> throw e
            }
        }
    }
}
