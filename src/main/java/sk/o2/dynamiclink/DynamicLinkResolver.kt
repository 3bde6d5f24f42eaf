package sk.o2.dynamiclink

import io.ktor.http.Url

interface DynamicLinkResolver {
    sealed class Result {
        /**
         * deeplink is never empty when the result is built by the resolver.
         */
        data class Success(
            val utmParams: Map<String, String>,
            val deeplink: String
        ) : Result()

        // Returned for links without a path.
        data object Ignored : Result()

        /**
         * Returned when the dynamic link config flag is false.
         */
        data object Disabled : Result()

        // Result when the backend could not resolve the link.
        data object UnknownLinkOrPath : Result()

        // Result when the app version is lower than the minimum version required by the link.
        data class UnsupportedVersion(val utmParams: Map<String, String>) : Result()
    }

    /**
     * Unexpected API failures are thrown instead of being mapped to a Result.
     */
    suspend fun resolve(url: Url): Result
}
