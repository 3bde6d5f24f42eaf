/*
 * Buy-outs reply: a list of options, each carrying a display name and seoId.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class BuyOutsResponse(
    val buyOuts: List<BuyOut>,
) {
    @Serializable
    data class BuyOut(
        val displayName: String,
        val seoId: String,
    )
}
