/*
 * Serializable response body holding a nullable list of benefit usage strings.
 */
package sk.o2.mojeo2.bundling.remote

import kotlinx.serialization.Serializable

@Serializable
data class BenefitUsagesResponse(val benefitUsages: List<String>?)
