/*
 * Loads rated events through RatedEventsApiClient and maps each raw API event into a typed domain
 * event, chosen by its eventType string. A 404 from the API counts as "no events", and any other
 * ApiException is rethrown. Mapping runs on the default dispatcher, and the result is ordered
 * newest first. Message and call events require fields that other types treat as optional, so one
 * malformed event fails the whole call.
 */
package sk.o2.mojeo2.ratedevents.data

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.parseSecondary
import sk.o2.net.ApiException
import sk.o2.timestamp.parseDateTimeMillis

@Inject
class RatedEventsRepository(
    private val apiClient: RatedEventsApiClient,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * `from` and `to` are epoch milliseconds and are passed through to the API client unchanged.
     */
    suspend fun ratedEvents(from: Long, to: Long): List<RatedEvent> {
        val apiEvents = try {
            apiClient.ratedEvents(from, to)
        } catch (e: ApiException) {
            // A 404 is treated as an empty history, not as an error. Every other ApiException code
            // escapes to the caller.
            if (e.code == 404) emptyList()
            else throw e
        }

        // Parsing timestamps and building objects for a possibly long list is moved off the
        // caller's dispatcher.
        return withContext(dispatcherProvider.default) {
            apiEvents.map { apiEvent ->
                with(apiEvent) {
                    // These shared values are computed once here and reused by every branch below.
                    val id = eventId.toString()
                    val amount = priceAfterWithVAT
                    // The event time string is converted to epoch milliseconds. It is used both
                    // for each event and for the final newest-first sort.
                    val date = eventTime.parseDateTimeMillis()
                    val title = eventTypeDescription
                    val subtitle = directionDescription

                    // Unlisted event types fall through to OtherEvent, so new server types still
                    // appear. For messages and calls, a null dialedDigits throws
                    // IllegalStateException and aborts the whole mapping. Digits that
                    // parseSecondary recognises become MsisdnPhoneNumber, and all others are kept
                    // raw as OtherPhoneNumber. A call's duration is multiplied by 1000 into
                    // durationMillis, so a duration of 90 becomes 90000. A data event with null
                    // volume gets usage 0. Only ET_MOBILE_DATA_PCRF_EVENT maps to RENEWAL, and the
                    // other data types map to USAGE.
                    when (eventType) {
                        "ET_OCS_MOBILE_MMS",
                        "ET_OCS_MOBILE_SMS",
                        "ET_MOBILE_MMS",
                        "ET_MOBILE_SMS",
                        "ET_ROAM_SMS_PREMIUM",
                        -> MessageEvent(
                            id = id,
                            price = amount,
                            timestamp = date,
                            description = title,
                            direction = subtitle,
                            phoneNumber = checkNotNull(dialedDigits) {
                                "No dialedDigits for '$eventId'"
                            }.let { digits ->
                                parseSecondary(digits)
                                    ?.let { MsisdnPhoneNumber(value = it) }
                                    ?: OtherPhoneNumber(value = digits)
                            }
                        )

                        "ET_OCS_MCFW",
                        "ET_OCS_MOC",
                        "ET_MCFW",
                        "ET_ROAM_CFW",
                        "ET_ROAM_MOC",
                        "ET_ROAM_MTC",
                        "ET_ROAM_MOC_PREMIUM",
                        "ET_OCS_ROAM_MTC",
                        "ET_MOC",
                        -> CallEvent(
                            id = id,
                            price = amount,
                            timestamp = date,
                            description = title,
                            direction = subtitle,
                            phoneNumber = checkNotNull(dialedDigits) {
                                "No dialedDigits for '$eventId'"
                            }.let { digits ->
                                parseSecondary(digits)
                                    ?.let { MsisdnPhoneNumber(value = it) }
                                    ?: OtherPhoneNumber(value = digits)
                            },
                            durationMillis = checkNotNull(duration) {
                                "No duration for '$eventId'"
                            } * 1000
                        )

                        "ET_OCS_MOBILE_DATA_PCRF_USAGE",
                        "ET_MOBILE_DATA_PCRF_EVENT",
                        "ET_MOBILE_DATA_PCRF_USAGE",
                        -> DataEvent(
                            id = id,
                            price = amount,
                            timestamp = date,
                            description = title,
                            direction = subtitle,
                            usage = volume ?: 0,
                            type = when (eventType) {
                                "ET_MOBILE_DATA_PCRF_EVENT",
                                -> DataEvent.Type.RENEWAL

                                else -> DataEvent.Type.USAGE
                            }
                        )

                        "ET_OCS_OCC",
                        "ET_OCS_BUNDLE",
                        -> PaymentEvent(id = id, price = amount, timestamp = date, description = title, direction = subtitle)

                        "ET_MOBILE_VAS2_RFD",
                        "ET_MOBILE_VAS2",
                        "ET_OCS_MOBILE_VAS2",
                        "ET_OCS_MOBILE_VAS2_RFD",
                        -> ThirdPartyServiceEvent(
                            id = id,
                            price = amount,
                            timestamp = date,
                            description = title,
                            direction = subtitle,
                            phoneNumber = dialedDigits?.let {
                                // Third-party services may have no number, so null dialedDigits
                                // yields a null phoneNumber instead of throwing.
                                parseSecondary(it)
                                    ?.let { MsisdnPhoneNumber(value = it) }
                                    ?: OtherPhoneNumber(value = it)
                            },
                            informationUrl = informationUrl
                        )

                        else -> OtherEvent(id = id, price = amount, timestamp = date, description = title, direction = subtitle)
                    }
                }
            }.sortedByDescending { it.timestamp }
        }
    }
}
