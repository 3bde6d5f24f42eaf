/*
 * Converts API service records into domain Service objects. mapServices sorts the input by
 * productGroup: "X" records are gathered as extra credits, "E" records are dropped, and all others
 * pass through. Qualifying extra credits are folded into one synthetic record that is appended to
 * the rest. Each record is then mapped field by field, and a record is skipped when its status is
 * neither "A" nor "D". serviceUsage converts the first allowance usage, choosing how to handle
 * units from the type that parseServiceType derives from productType.
 */
package sk.o2.services

import java.security.MessageDigest
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import sk.o2.complex.model.ApiExtraCredit
import sk.o2.complex.model.ApiFuAllowanceUsage
import sk.o2.complex.model.ApiService
import sk.o2.hash.Base64Flags
import sk.o2.hash.defaultCharset
import sk.o2.hash.encodeBase64
import sk.o2.mutation.MutationState
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.parseTimestamp
import sk.o2.url.Url
import sk.o2.usageunits.UsageUnitMapper
import sk.o2.usageunits.toBaseUnits
import sk.o2.usageunits.toCallDuration
import sk.o2.usageunits.toCallDurationOrZero

/**
 * Implementing Function2 lets an instance be called directly with the record list and the change
 * flag; invoke just forwards to mapServices.
 */
class ServiceMapper : Function2<List<ApiService>, Boolean, List<Service>> {

    /**
     * Turns the API's unit strings into units for toBaseUnits, both for capacity and for every
     * data-type field in serviceUsage.
     */
    val usageUnitMapper = UsageUnitMapper

    /**
     * Checks the exact codes first and only then the prefix tests, so "XMS_VOICE" maps to XmsVoice
     * and "DATA_ROAM_Z2" to RoamingZ2. For example, "MIN_100" gives Call, "SMS50" gives Sms, and
     * any other string or null gives Other.
     */
    fun parseServiceType(raw: String?): ServiceType {
        return when (raw) {
            "DATA_PREP", "DATA_POST" -> ServiceType.Data.PrepOrPost
            "UL_DATA_POST", "UL_DATA_PREP" -> ServiceType.Data.Unlimited
            "DATA_ROAM" -> ServiceType.Data.Roaming
            "DATA_ROAM_Z2" -> ServiceType.Data.RoamingZ2
            "DATA_ONLYUSED" -> ServiceType.Data.OnlyUsed
            "ROAM_DATA_PREP", "ROAM_DATA_POST" -> ServiceType.Data.RoamingPrepOrPost
            "DATA_APP" -> ServiceType.Data.App
            "XMS_VOICE" -> ServiceType.XmsVoice
            else -> when {
                // With a null raw, the safe call yields null, so == true is false and null falls
                // through to Other instead of throwing.
                raw?.startsWith("MIN") == true -> ServiceType.Call
                raw?.startsWith("SMS") == true -> ServiceType.Sms
                else -> ServiceType.Other
            }
        }
    }

    /**
     * isChangeAvailable only affects the allowed actions; when it is false, every service gets an
     * empty action list. Output order follows the input for ordinary services, and the merged
     * extra-credit record, if any, comes last.
     */
    fun mapServices(remotes: List<ApiService>, isChangeAvailable: Boolean): List<Service> {
        val extraCreditsRemote: MutableList<ApiService> = mutableListOf()
        val servicesRemote: MutableList<ApiService> = mutableListOf()

        // Each record lands in at most one bucket, so "E" records never reach the output and "X"
        // records appear only through the merged entry built below.
        remotes.forEach {
            when (it.productGroup) {
                "X" -> extraCreditsRemote.add(it)
                "E" -> {
                    // Not mapped
                }
                else -> {
                    servicesRemote.add(it)
                }
            }
        }

        // Map all extra credits into single entity under `ApiService`
        if (extraCreditsRemote.isNotEmpty()) {
            // Only the first allowance usage of each credit is examined. It counts only if its
            // type is "EXTRACREDIT" and both discount and validUntil are present, and the discount
            // becomes the credit balance. For example, three "X" records where one lacks
            // validUntil yield two ApiExtraCredit entries.
            val creditsUsages = extraCreditsRemote.mapNotNull { credit ->
                credit.allowanceUsages?.firstOrNull()?.let { usage ->
                    val balance = usage.discount
                    val validUntil = usage.validUntil
                    if (usage.type == "EXTRACREDIT" && balance != null && validUntil != null) {
                        ApiExtraCredit(validUntil, balance)
                    } else null
                }
            }

            // If no credit qualifies, nothing is added, and every "X" record disappears from the
            // result.
            if (creditsUsages.isNotEmpty()) {
                // The merged record takes its productId, name, status and other fields from the
                // first "X" record, even when that record's own usage was rejected above.
                val firstExtraCredit = extraCreditsRemote.first()
                // allowanceUsages is cleared so that serviceUsage returns null for this record,
                // and the credits travel in extraCredits, which the mapping turns into
                // ServiceExtraCredit values.
                val apiExtraCredit = firstExtraCredit.copy(
                    allowanceUsages = null,
                    extraCredits = creditsUsages,
                )

                // Added after the partition, so it is mapped last, and its "X" productGroup maps
                // to ServiceGroup.CREDIT_EXTRA.
                servicesRemote.add(apiExtraCredit)
            }
        }

        // A status other than "A" or "D", including null, makes the when yield null, and the elvis
        // returns null from the lambda, so the record is left out.
        return servicesRemote.mapNotNull { remote ->
            val status: ServiceStatus = when (remote.status) {
                "A" -> ServiceStatus.Active(
                    activationDate = remote.activationDate?.let { TimestampParser.parse(it) },
                    deactivationDate = remote.deactivationDate?.let { TimestampParser.parse(it) },
                )
                "D" -> ServiceStatus.Inactive
                else -> null
            } ?: return@mapNotNull null

            // The id is an MD5 digest of the productId, with ":" and the instanceId appended only
            // when multiInstance is true. It is encoded with encodeBase64 using the
            // NO_WRAP_NO_PADDING_URL_SAFE flag and then turned into a string. For example,
            // productId "P1" with instanceId "7" hashes "P1:7" when multi-instance and just "P1"
            // otherwise, so non-multi-instance records sharing a productId get equal ids.
            Service(
                ServiceId(
                    "${remote.productId}${if (remote.multiInstance == true) ":${remote.instanceId}" else ""}"
                        .toByteArray(defaultCharset)
                        .let { MessageDigest.getInstance("MD5").digest(it) }
                        .encodeBase64(Base64Flags.NO_WRAP_NO_PADDING_URL_SAFE)
                        .toString(defaultCharset),
                ),
                ServiceRemoteId(remote.productId),
                remote.productName,
                when (remote.productGroup) {
                    "A" -> ServiceGroup.ADDITIONAL
                    "C" -> ServiceGroup.TRIAL
                    "D" -> ServiceGroup.DISCOUNT
                    "I" -> ServiceGroup.INCLUDED_IN_TARIFF
                    "J" -> ServiceGroup.PRICE_HOLDER
                    "L" -> ServiceGroup.APP
                    "P" -> ServiceGroup.PACKAGE
                    "S" -> ServiceGroup.SERVICE
                    "T" -> ServiceGroup.TERMINATION
                    "V" -> ServiceGroup.VIRTUAL
                    "X" -> ServiceGroup.CREDIT_EXTRA
                    "NO_ASSET_P" -> ServiceGroup.NO_ASSET
                    "SCHED_CHANGE_TARIF" -> ServiceGroup.SCHEDULED_TARIFF_CHANGE
                    else -> ServiceGroup.OTHER
                },
                parseServiceType(remote.productType),
                status,
                remote.instanceId,
                remote.sortOrder,
                when (remote.chargePeriod) {
                    "D" -> ServicePeriod.DAY
                    "DU" -> ServicePeriod.DAY_IF_USED
                    "H" -> ServicePeriod.HOUR
                    "M" -> ServicePeriod.MONTH
                    "U" -> ServicePeriod.PER_USE
                    "W" -> ServicePeriod.WEEK
                    "28D" -> ServicePeriod.FOUR_WEEKS
                    else -> ServicePeriod.NONE
                },
                if (remote.allowedActions?.isNotEmpty() == true && isChangeAvailable) {
                    // Reached only when the list is non-empty and changes are available. Unknown
                    // action strings are dropped, so a list of "activate" and "foo" gives just
                    // ACTIVATE.
                    remote.allowedActions.orEmpty().mapNotNull { action ->
                        when (action) {
                            "activate" -> AllowedAction.ACTIVATE
                            "activateAfterTest" -> AllowedAction.ACTIVATE_AFTER_TEST
                            "activateEshop" -> AllowedAction.ACTIVATE_IN_ESHOP
                            "deactivate" -> AllowedAction.DEACTIVATE
                            "deactivateAfterTest" -> AllowedAction.DEACTIVATE_AFTER_TEST
                            "modify" -> AllowedAction.MODIFY
                            "offerPromoOrDeactivate" -> AllowedAction.GET_RETENTION_PROMO_OR_DEACTIVATE
                            "reset" -> AllowedAction.RESET
                            else -> null
                        }
                    }
                } else emptyList(),
                remote.finalPrice,
                remote.originalPrice,
                remote.price,
                remote.oldPrice?.let { price ->
                    if (remote.newPrice != null || remote.priceChangeDate != null) {
                        // Built only when oldPrice is present and at least one of newPrice or
                        // priceChangeDate is set. An oldPrice on its own gives no price change.
                        ServicePriceChange(
                            oldPrice = price,
                            newPrice = remote.newPrice,
                            date = remote.priceChangeDate?.let { TimestampParser.parse(it) },
                        )
                    } else null
                },
                serviceUsage(
                    type = parseServiceType(remote.productType),
                    remote = remote.allowanceUsages?.firstOrNull(),
                ),
                remote.recurringCharges?.firstOrNull()?.amount,
                remote.recurringCharges?.firstOrNull()?.endDate?.let { TimestampParser.parse(it) },
                remote.speed ?: 0.0,
                when (remote.speedChange) {
                    "add" -> ServiceResetType.ADD
                    "reset" -> ServiceResetType.RESET
                    "speed" -> ServiceResetType.SPEED
                    else -> ServiceResetType.NONE
                },
                remote.capacity.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.capacityUnit)),
                remote.changeServiceWithId?.let { ServiceRemoteId(it) },
                remote.parameters?.items?.mapNotNull { parameter ->
                    val code = parameter.code ?: return@mapNotNull null
                    // Parameters without a code are skipped. The value is normalised by trying
                    // boolean, then long, then double, then the raw content. A null primitive
                    // becomes an empty string, and the string "5.50" becomes "5.5" because it is
                    // neither a boolean nor a long. Missing flags default to false.
                    ServiceParameter(
                        code = code,
                        description = parameter.description,
                        type = when (parameter.type) {
                            "EMAIL" -> ServiceParameter.Type.EMAIL
                            "MSISDN" -> ServiceParameter.Type.PHONE
                            "SLIDER" -> ServiceParameter.Type.SLIDER
                            else -> null
                        },
                        regex = when (parameter.validation) {
                            "REGEX_EMAIL" -> ServiceParameter.ValidationType.EMAIL
                            "REGEX_MSISDN_SK" -> ServiceParameter.ValidationType.MSISDN
                            "REGEX_TESCO_CLUBCARD" -> ServiceParameter.ValidationType.CLUB_CARD
                            "REGEX_NUMBER_RNG_6_30", "REGEX_NUMBER_RNG_6_50" -> ServiceParameter.ValidationType.AUTO_TOP_UP_AMOUNT
                            else -> null
                        },
                        adjustmentProps = parameter.sliderProperties?.let {
                            // Slider properties are copied one to one and stay null when the
                            // parameter has none.
                            ServiceParameter.AdjustmentProperties(
                                min = it.min,
                                max = it.max,
                                step = it.step,
                                stepping = it.stepping,
                                textPattern = it.textPattern,
                                textSuffix = it.textSuffix,
                                unit = it.unit,
                            )
                        },
                        value = parameter.value.let { primitive ->
                            primitive?.booleanOrNull?.toString()
                                ?: primitive?.longOrNull?.toString()
                                ?: primitive?.content?.toDoubleOrNull()?.toString()
                                ?: primitive?.content.orEmpty()
                        },
                        isRequired = parameter.isRequired ?: false,
                        isDiscrete = parameter.isDiscrete ?: false,
                        showDescription = parameter.showDescription ?: false,
                    )
                } ?: emptyList(),
                remote.terms?.items?.map { ServiceTermId(it.id) } ?: emptyList(),
                remote.bgColor?.toInt() ?: 0,
                remote.imageUrl?.let { Url(it) },
                remote.priceHolderCode == "GC_PC_XC",
                remote.extraCredits?.map {
                    // For the merged record these come from the qualifying ApiExtraCredit list,
                    // with amount becoming remaining. A null extraCredits stays null rather than
                    // becoming an empty list.
                    ServiceExtraCredit(
                        remaining = it.amount,
                        validUntil = it.validUntil.parseTimestamp(),
                    )
                },
                remote.options?.map {
                    // Each option becomes one ServiceOption with wrapped ids, and a null options
                    // list stays null.
                    ServiceOption(
                        categoryId = ServiceOptionsId(it.categoryId),
                        itemId = ServiceOptionItemId(it.itemId),
                    )
                },
                remote.purchaseDate?.let { TimestampParser.parse(it) },
                MutationState.None,
            )
        }
    }

    /**
     * Converts one allowance usage. Data types use toBaseUnits with the unit from the field's
     * matching unit property, Call uses call durations, and other types use plain long conversion.
     * The caller passes only the first entry of allowanceUsages.
     */
    fun serviceUsage(
        type: ServiceType,
        remote: ApiFuAllowanceUsage?,
    ): ServiceUsage? {
        // No usage entry means the service has no usage block at all, which is also the case for
        // the merged extra-credit record.
        remote ?: return null
        return ServiceUsage(
            remaining = if (type is ServiceType.Data) {
                // Each data field pairs with its own unit field, such as remaining with
                // remainingUnit, so values arriving in different units all come out in base units.
                remote.remaining.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.remainingUnit))
            } else if (type is ServiceType.Call) {
                // For call services the unit fields are not consulted at all; only the raw value
                // goes through toCallDurationOrZero.
                remote.remaining.toCallDurationOrZero()
            } else {
                remote.remaining.toLongOrZero()
            },
            discount = if (type is ServiceType.Data) {
                remote.discount.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.discountUnit))
            } else if (type is ServiceType.Call) {
                remote.discount.toCallDurationOrZero()
            } else {
                remote.discount.toLongOrZero()
            },
            usage = if (type is ServiceType.Data) {
                remote.usage.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.usageUnit))
            } else if (type is ServiceType.Call) {
                remote.usage.toCallDurationOrZero()
            } else {
                remote.usage.toLongOrZero()
            },
            used = if (type is ServiceType.Data) {
                remote.used.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.usedUnit))
            } else if (type is ServiceType.Call) {
                remote.used.toCallDurationOrZero()
            } else {
                remote.used.toLongOrZero()
            },

            allowanceUnit = if (type is ServiceType.Data) {
                // Unlike the other fields, allowance goes through toCallDuration and toLong rather
                // than the OrZero variants.
                remote.allowance.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.allowanceUnit))
            } else if (type is ServiceType.Call) {
                remote.allowance.toCallDuration()
            } else {
                remote.allowance.toLong()
            },
            remainingAllowance = if (type is ServiceType.Data) {
                remote.remainingAllowance.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.remainingAllowanceUnit))
            } else if (type is ServiceType.Call) {
                remote.remainingAllowance.toCallDurationOrZero()
            } else {
                remote.remainingAllowance.toLongOrZero()
            },
            usageAllowance = if (type is ServiceType.Data) {
                remote.usageAllowance.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.usageAllowanceUnit))
            } else if (type is ServiceType.Call) {
                remote.usageAllowance.toCallDurationOrZero()
            } else {
                remote.usageAllowance.toLongOrZero()
            },
            totalAllowance = if (type is ServiceType.Data) {
                remote.totalAllowance.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.totalAllowanceUnit))
            } else if (type is ServiceType.Call) {
                remote.totalAllowance.toCallDurationOrZero()
            } else {
                remote.totalAllowance.toLongOrZero()
            },
            remainingDiscount = if (type is ServiceType.Data) {
                remote.remainingDiscount.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.remainingDiscountUnit))
            } else if (type is ServiceType.Call) {
                remote.remainingDiscount.toCallDurationOrZero()
            } else {
                remote.remainingDiscount.toLongOrZero()
            },
            totalDiscount = if (type is ServiceType.Data) {
                remote.totalDiscount.toBaseUnits(usageUnitMapper.mapUsageUnit(remote.totalDiscountUnit))
            } else if (type is ServiceType.Call) {
                remote.totalDiscount.toCallDurationOrZero()
            } else {
                remote.totalDiscount.toLongOrZero()
            },

            validUntil = remote.validUntil?.let { TimestampParser.parse(it) },
            daysRemaining = remote.daysRemaining ?: 0,
        )
    }

    /**
     * p1 is the API record list and p2 the change-availability flag, passed on in that order.
     */
    override fun invoke(p1: List<ApiService>, p2: Boolean): List<Service> = mapServices(p1, p2)
}
