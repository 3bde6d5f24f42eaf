/*
 * A rated event for a third-party service that adds an optional phone number and information URL.
 */
package sk.o2.mojeo2.ratedevents.data

data class ThirdPartyServiceEvent(
    override val id: String,
    override val price: Double,
    override val timestamp: Long,
    override val description: String?,
    override val direction: String?,
    val phoneNumber: PhoneNumber?,
    val informationUrl: String?,
) : RatedEvent()
