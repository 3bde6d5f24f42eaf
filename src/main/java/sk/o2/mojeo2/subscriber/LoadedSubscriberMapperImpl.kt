/*
 * Turns one API complex payload into a prepaid or a postpaid loaded subscriber. invoke first reads
 * the subscriber and its services-and-usage block and builds the fields both kinds share: the
 * active tariff, timestamps, network zone, SSO account and business type. It then branches on the
 * subscriber type, adding credit for prepaid, or billing-cycle data and an invoice profile for
 * postpaid. A missing required field ends the call with an IllegalStateException from error, so
 * callers get an exception and never a null result.
 */
package sk.o2.mojeo2.subscriber

import sk.o2.base.EnvironmentConfig
import sk.o2.complex.LoadedSubscriberMapper
import sk.o2.complex.model.ApiComplex
import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.ExpiredCredit
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.ValidCredit
import sk.o2.subscriber.newSubscriberId
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.parseDateTimeMillis
import sk.o2.subscriber.SubscriberPermission

class LoadedSubscriberMapperImpl(private val environmentConfig: EnvironmentConfig) :
    LoadedSubscriberMapper {

    /**
     * permissions, isDefault and customerId pass unchanged into the result. defaultProfileId is
     * read only on the postpaid path, where it decides whether the invoice profile is marked
     * default.
     */
    override fun invoke(
        apiComplex: ApiComplex,
        permissions: Set<SubscriberPermission>,
        isDefault: Boolean,
        defaultProfileId: InvoiceProfileId?,
        customerId: CustomerId
    ): LoadedSubscriber {
        val subscriber = apiComplex.subscriber
        val servicesAndUsage = apiComplex.servicesAndUsage

        val usageAt = servicesAndUsage.usageAt

        val subscriberId = newSubscriberId(subscriber.id, subscriber.type)
        val msisdn = Msisdn(subscriber.msisdn.toString())
        // Takes the first tariff whose status is "A". A null tariff list, or a list with no such
        // tariff, throws; if several tariffs have that status, only the first in list order is
        // used.
        val tariff = subscriber.tariffs?.find { it.status == "A" } ?: error("No active tariff")
        // Type codes outside the nine listed give a null type instead of failing. KID_SIM_SCOPED
        // is the one code whose enum name differs, mapping to KID_SIM.
        val tariffEntity = Tariff(
            id = TariffId(tariff.id),
            name = tariff.name ?: "",
            type = when (tariff.tariffType) {
                "UNUSED" -> Tariff.Type.UNUSED
                "PREPAID_FER" -> Tariff.Type.PREPAID_FER
                "POSTPAID" -> Tariff.Type.POSTPAID
                "POSTPAID_FER" -> Tariff.Type.POSTPAID_FER
                "POSTPAID_IND" -> Tariff.Type.POSTPAID_IND
                "POSTPAID_IND_CABLE" -> Tariff.Type.POSTPAID_IND_CABLE
                "POSTPAID_COMPANY" -> Tariff.Type.POSTPAID_COMPANY
                "POSTPAID_TV" -> Tariff.Type.POSTPAID_TV
                "KID_SIM_SCOPED" -> Tariff.Type.KID_SIM
                else -> null
            }
        )
        val activationTimestamp = TimestampParser.parseIsoDateTimeMillis(subscriber.activationDate ?: error("No activation date"))
        // Only the exact strings "prepaid" and "postpaid" pass; any other value, such as
        // "Prepaid", throws. The subscriber id above is built from the same type string before
        // this check runs.
        val isPrepaid = when (subscriber.type) {
            "prepaid" -> true
            "postpaid" -> false
            else -> error("Unknown subscriber type '${subscriber.type}'")
        }
        // usageAt is parsed with the parseDateTimeMillis extension, not the ISO parser used for
        // the activation date.
        val usageGeneratedTimestamp = usageAt.parseDateTimeMillis()
        // Codes 1, 2 and 4 map to the named zones through the file-level constants. Every other
        // value, for example 3, becomes OTHER instead of failing.
        val networkZone = when (servicesAndUsage.lastNetworkZone) {
            NETWORK_ZONE_O2_SK -> NetworkZone.O2_SK
            NETWORK_ZONE_OTHER_SK -> NetworkZone.OTHER_SK
            NETWORK_ZONE_EU -> NetworkZone.EU
            else -> NetworkZone.OTHER
        }
        val ssoAccount = apiComplex.ssoAccount.mapToSsoAccountOrNull()
        // Read from the active tariff but passed on only in the postpaid result.
        val includedSubscriptionSlots = tariff.maxIncludedSubscriptions
        // Only "entrepreneur" and "company" are recognised; any other value, null included, leaves
        // the business type null.
        val businessType = when (subscriber.businessType) {
            "entrepreneur" -> BusinessType.ENTREPRENEUR
            "company" -> BusinessType.COMPANY
            else -> null
        }

        return if (isPrepaid) {
            val currentPrepaidCredit = servicesAndUsage.currentCredit
            // A missing credit block, or a credit block with no validTo date, both give
            // ExpiredCredit. A ValidCredit is built only when both are present, and the expiry is
            // not compared with the current time.
            val credit: Credit = if (currentPrepaidCredit == null) {
                ExpiredCredit
            } else {
                val creditValidTo = currentPrepaidCredit.creditValidTo
                if (creditValidTo == null) {
                    ExpiredCredit
                } else {
                    val expirationTimestamp = TimestampParser.parseIsoDateTimeMillis(creditValidTo)
                    val credit = ValidCredit(
                        amount = currentPrepaidCredit.creditAmount,
                        validToTimestamp = expirationTimestamp,
                    )
                    credit
                }
            }
            PrepaidLoadedSubscriber(
                id = subscriberId,
                msisdn = msisdn,
                permissions = permissions,
                isSelected = false,
                isDefault = isDefault,
                customerId = customerId,
                tariff = tariffEntity,
                activationTimestamp = activationTimestamp,
                usageGeneratedTimestamp = usageGeneratedTimestamp,
                networkZone = networkZone,
                ssoAccount = ssoAccount,
                businessType = businessType,
                credit = credit
            )
        } else {
            // Both billing-cycle dates are required. The start and end bounds are parsed by two
            // different TimestampParser functions.
            val billingCycleStartTimestamp = TimestampParser.parseIsoDateStartMillis(
                subscriber.startOfBC ?: error("No startOfBC"),
            )
            val billingCycleEndTimestamp = TimestampParser.parseIsoDateEndMillis(
                subscriber.endOfBC ?: error("No endOfBC"),
            )
            // The day count and the tariff-change flag are also required on this path; a null in
            // either one throws.
            val daysTillEndOfBillingCycle = subscriber.daysTillEndOfBC ?: error("No daysTillEndOfBC")
            val changedTariffInCurrentBillingCycle = subscriber.isChangedTariffInCurrentBc ?: error("No isChangedTariffInCurrentBc")

            // baCuRefNo becomes the profile id as a string. The profile is marked default only
            // when that id equals defaultProfileId, so a null defaultProfileId never marks it
            // default.
            val invoiceProfileId = InvoiceProfileId(subscriber.baCuRefNo?.toString() ?: error("No BACuRefNo"))
            // baName is required and becomes the address; the invoice email stays optional.
            val invoiceProfileAddress = subscriber.baName ?: error("No BAName")
            val invoiceProfileEmail = subscriber.email?.invoiceEmail
            val invoiceProfile = InvoiceProfile(
                id = invoiceProfileId,
                isDefault = invoiceProfileId == defaultProfileId,
                address = invoiceProfileAddress,
                email = invoiceProfileEmail
            )
            // actualPrice falls back to 0.0 when the usage summary, or its price, is absent.
            PostPaidLoadedSubscriber(
                id = subscriberId,
                msisdn = msisdn,
                permissions = permissions,
                isSelected = false,
                isDefault = isDefault,
                customerId = customerId,
                tariff = tariffEntity,
                activationTimestamp = activationTimestamp,
                usageGeneratedTimestamp = usageGeneratedTimestamp,
                networkZone = networkZone,
                ssoAccount = ssoAccount,
                businessType = businessType,
                invoiceProfile = invoiceProfile,
                billingCycleStartTimestamp = billingCycleStartTimestamp,
                billingCycleEndTimestamp = billingCycleEndTimestamp,
                daysTillEndOfBillingCycle = daysTillEndOfBillingCycle,
                changedTariffInCurrentBillingCycle = changedTariffInCurrentBillingCycle,
                actualPrice = servicesAndUsage.usageSummary?.priceAfterAppliedFUWithVAT ?: 0.0,
                maxIncludedSubscriptions = includedSubscriptionSlots
            )
        }
    }
}
