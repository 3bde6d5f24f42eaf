/*
 * Holds two nullable subscriber flags decoded with kotlinx.serialization.
 */
package sk.o2.complex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiSubscriberSettings(
    val scopedSubscribersSetupRequired: Boolean?,
    val usedClubcardPromo: Boolean?,
)
