/*
 * Turns the services section of a subscriber's API complex into domain Service records and hands
 * them to ServiceDao in one replace call. process drops group "E" entries and splits off group "X"
 * entries, merging their extra-credit allowances into a single synthetic service. It then maps
 * each remaining entry's string codes (status, type, group, period, reset type, parameter kinds)
 * to enums, converts usage amounts to units chosen by the service type, and parses timestamps.
 * Entries whose status is neither "A" nor "D" are dropped. The asset-update timestamp is saved
 * only after the services have been written, and only when the complex carries one.
 */
package sk.o2.services

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import java.security.MessageDigest
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import sk.o2.complex.model.ApiFuAllowanceUsage
import sk.o2.complex.model.ApiProductOption
import sk.o2.complex.model.RecurringCharge
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.complex.model.ApiExtraCredit
import sk.o2.complex.model.ApiService
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.parseDateTimeMillis
import sk.o2.url.Url
import sk.o2.usageunits.fromString
import sk.o2.usageunits.toBytesOrZero
import sk.o2.usageunits.toSeconds
import sk.o2.usageunits.toSecondsOrZero

/**
 * Contributed into the app-scope set of ApiComplexProcessor implementations. Its only state
 * besides the two DAOs is the configured Json instance, so each process call works only from its
 * arguments.
 */
@ContributesIntoSet(AppScope::class)
@Inject
class ServiceComplexProcessor(
    private val serviceDao: ServiceDao,
    private val assetUpdateTimestampDao: ServicesAssetUpdateTimestampDao,
) : ApiComplexProcessor {
    // The complex keeps these lists as raw JSON; absent keys read as null.
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Inside the mapping lambda further down, a local named id holds the computed ServiceId and
     * shadows this parameter. Outside that lambda, id is still the subscriber id, which is what
     * replaceServices and saveTimestamp receive. overwrite is passed unchanged as replaceAll.
     */
    override fun process(
        apiComplex: ApiComplex,
        id: SubscriberId,
        overwrite: Boolean,
    ) {
        // Only this list is read from servicesAndUsage; input order is kept for normal services in
        // the stored result.
        val apiServices = apiComplex.servicesAndUsage.service

        // This flag gates every service's allowed actions: when it is false, each produced Service
        // gets an empty action list whatever the API sends.
        val selfServiceManagementAllowed = apiComplex.subscriber.selfServiceManagement
        // services of group "E" are skipped entirely
        val (extraCreditApiServices, normalApiServices) =
            apiServices.filter { it.group != "E" }.partition { it.group == "X" }
        // Merges every "X" service into at most one service. Example: three X entries, two
        // carrying an EXTRACREDIT allowance with both remainingFU and validTo, one without; the
        // result is one service with two extra credits. All its other fields are copied from the
        // first X entry, even if that entry contributed no credit. The value is null when there
        // are no X entries or none yields a credit.
        val combinedApiExtraCreditApiService =
            extraCreditApiServices.takeIf { it.any() }?.let { extraApiServices ->
                val usage = mutableListOf<ApiExtraCredit>()
                extraApiServices.forEach { apiService ->
                    val fuAllowance = apiService.fuAllowanceUsage?.firstOrNull()?.let { json.decodeFromJsonElement(ApiFuAllowanceUsage.serializer(), it) }
                    val total = fuAllowance?.remainingFU
                    val validTo = fuAllowance?.validTo
                    val extraCredit =
                        if (fuAllowance?.type == "EXTRACREDIT" && total != null && validTo != null) {
                            ApiExtraCredit(validTo = validTo, amount = total)
                        } else {
                            null
                        }
                    if (extraCredit != null) {
                        usage += extraCredit
                    }
                }
                if (usage.any()) {
                    // first() cannot fail here because the takeIf above only lets non-empty lists
                    // through. fuAllowanceUsage is cleared, so the merged service ends up with
                    // null usage. The credits are re-encoded to JSON so they go back through the
                    // same decode path as any service's extraCredits further down.
                    val baseService = extraApiServices.first()
                    ApiService(
                        productId = baseService.productId,
                        productName = baseService.productName,
                        group = baseService.group,
                        isMultiInstance = baseService.isMultiInstance,
                        type = baseService.type,
                        optionId = baseService.optionId,
                        optionValue = baseService.optionValue,
                        status = baseService.status,
                        activateOn = baseService.activateOn,
                        listPriority = baseService.listPriority,
                        instanceId = baseService.instanceId,
                        priceWithVAT = baseService.priceWithVAT,
                        listPriceWithVAT = baseService.listPriceWithVAT,
                        originalPriceWithVAT = baseService.originalPriceWithVAT,
                        changeFeeValidityCycles = baseService.changeFeeValidityCycles,
                        changeFeeEndDate = baseService.changeFeeEndDate,
                        period = baseService.period,
                        allowedActions = baseService.allowedActions,
                        allowResetAfter = baseService.allowResetAfter,
                        resetPrice = baseService.resetPrice,
                        resetType = baseService.resetType,
                        resetFUSize = baseService.resetFUSize,
                        resetFUSizeUnit = baseService.resetFUSizeUnit,
                        resetProductIdOverride = baseService.resetProductIdOverride,
                        fuAllowanceUsage = null,
                        recurringCharge = baseService.recurringCharge,
                        parameters = baseService.parameters,
                        serviceTerms = baseService.serviceTerms,
                        validTo = baseService.validTo,
                        radostDaysLeft = baseService.radostDaysLeft,
                        activationUrl = baseService.activationUrl,
                        extraCredits = usage.map { json.encodeToJsonElement(ApiExtraCredit.serializer(), it) },
                        productOptions = baseService.productOptions,
                        eligibleCredit = baseService.eligibleCredit,
                        activationCode = baseService.activationCode,
                        priceLevels = baseService.priceLevels,
                        protectionPeriodEndDate = baseService.protectionPeriodEndDate,
                        proratedPrice = baseService.proratedPrice,
                        aggregatedServices = baseService.aggregatedServices,
                    )
                } else {
                    // With no usable credit, all X entries disappear from the stored services.
                    null
                }
            }

        // The merged extra-credit service, when present, is always appended after all normal
        // services.
        val combinedApiServices =
            buildList {
                normalApiServices.forEach { add(it) }
                combinedApiExtraCreditApiService?.let { add(it) }
            }

        // Each combined entry is mapped independently; the status decides whether it is kept at
        // all.
        val realServices =
            combinedApiServices.mapNotNull { apiService ->
                val status =
                    when (apiService.status) {
                        "A" ->
                            ServiceStatus.Active(
                                activeFromTimestamp = apiService.activateOn?.let { TimestampParser.parseIsoDateTimeMillis(it) },
                                activeToTimestamp = apiService.validTo?.let { TimestampParser.parseIsoDateTimeMillis(it) },
                            )

                        "D" -> ServiceStatus.Inactive
                        else -> return@mapNotNull null
                    }
                // Exact codes are checked first, then prefixes: "MIN_100" becomes Call and
                // "SMS_50" becomes Sms. A null or unmatched type becomes Other. The chosen type
                // also decides how usage amounts are converted below.
                val type =
                    when (apiService.type) {
                        "DATA_PREP", "DATA_POST" -> ServiceType.Data.PrepOrPost
                        "UL_DATA_POST", "UL_DATA_PREP" -> ServiceType.Data.Unlimited
                        "DATA_ROAM" -> ServiceType.Data.Roaming
                        "DATA_ROAM_Z2" -> ServiceType.Data.RoamingZ2
                        "DATA_ONLYUSED" -> ServiceType.Data.OnlyUsed
                        "ROAM_DATA_PREP", "ROAM_DATA_POST" -> ServiceType.Data.RoamingPrepOrPost
                        "DATA_APP" -> ServiceType.Data.App
                        "XMS_VOICE" -> ServiceType.XmsVoice
                        else ->
                            when {
                                // A prefix check, so any code starting with "MIN" that is not one
                                // of the exact data codes above counts as a call service.
                                apiService.type?.startsWith(prefix = "MIN") == true -> ServiceType.Call
                                apiService.type?.startsWith(prefix = "SMS") == true -> ServiceType.Sms
                                else -> ServiceType.Other
                            }
                    }
                // An empty result arises when the list is null, empty or self-service management
                // is off. Unknown action strings are dropped silently, and duplicates in the input
                // stay duplicated.
                val allowedActions =
                    apiService.allowedActions
                        ?.takeIf { it.isNotEmpty() && selfServiceManagementAllowed }
                        ?.mapNotNull {
                            // jsonPrimitive throws for a non-primitive element. A JSON null gives
                            // null content, which falls to the else branch and is skipped.
                            when (it.jsonPrimitive.contentOrNull) {
                                "deactivate" -> AllowedAction.DEACTIVATE
                                "activateAfterTest" -> AllowedAction.ACTIVATE_AFTER_TEST
                                "activate" -> AllowedAction.ACTIVATE
                                "modify" -> AllowedAction.MODIFY
                                "reset" -> AllowedAction.RESET
                                "offerPromoOrDeactivate" -> AllowedAction.GET_RETENTION_PROMO_OR_DEACTIVATE
                                "activateEshop" -> AllowedAction.ACTIVATE_IN_ESHOP
                                "deactivateAfterTest" -> AllowedAction.DEACTIVATE_AFTER_TEST
                                else -> null
                            }
                        }
                        ?: emptyList()
                // "X" maps to CREDIT_EXTRA, which in practice applies to the merged extra-credit
                // service. "E" never reaches this mapping because those entries were filtered out
                // earlier.
                val serviceGroup =
                    when (apiService.group) {
                        "NO_ASSET_P" -> ServiceGroup.NO_ASSET
                        "SCHED_CHANGE_TARIF" -> ServiceGroup.SCHEDULED_TARIFF_CHANGE
                        "A" -> ServiceGroup.ADDITIONAL
                        "L" -> ServiceGroup.APP
                        "P" -> ServiceGroup.PACKAGE
                        "V" -> ServiceGroup.VIRTUAL
                        "X" -> ServiceGroup.CREDIT_EXTRA
                        "CUMULATIVE_VOLUME" -> ServiceGroup.CUMULATIVE_VOLUME
                        "C" -> ServiceGroup.TRIAL
                        "D" -> ServiceGroup.DISCOUNT
                        "I" -> ServiceGroup.INCLUDED_IN_TARIFF
                        "J" -> ServiceGroup.PRICE_HOLDER
                        "S" -> ServiceGroup.SERVICE
                        "T" -> ServiceGroup.TERMINATION
                        else -> ServiceGroup.OTHER
                    }
                // A missing flag is treated as single-instance, which changes the id computed
                // next.
                val isMultiInstance = apiService.isMultiInstance ?: false
                // The id is derived deterministically, so the same product maps to the same
                // ServiceId on every refresh. The MD5 digest is 16 bytes, which encodes to 22
                // URL-safe Base64 characters without padding. Example: multi-instance productId
                // "P1" with instanceId "7" hashes "P1:7", while a single-instance "P1" hashes just
                // "P1". Two single-instance entries with the same productId therefore get the same
                // id.
                val id =
                    ServiceId(
                        value =
                            MessageDigest
                                .getInstance("MD5")
                                .digest(
                                    buildString {
                                        append(apiService.productId)
                                        if (isMultiInstance) {
                                            append(":")
                                            append(apiService.instanceId)
                                        }
                                    }.toByteArray(utf8),
                                ).encodeBase64WithMode(Base64Mode.URL_SAFE_NO_PADDING)
                                .let { String(it, utf8) },
                    )
                // Unknown or null period codes map to NONE rather than dropping the service.
                val period =
                    when (apiService.period) {
                        "H" -> ServicePeriod.HOUR
                        "D" -> ServicePeriod.DAY
                        "DU" -> ServicePeriod.DAY_IF_USED
                        "W" -> ServicePeriod.WEEK
                        "28D" -> ServicePeriod.FOUR_WEEKS
                        "M" -> ServicePeriod.MONTH
                        "U" -> ServicePeriod.PER_USE
                        else -> ServicePeriod.NONE
                    }
                // Usage comes only from the first allowance element. Its validTo is parsed to
                // millis and a missing resetCount becomes 0. For the merged extra-credit service
                // this is always null, because its allowance list was cleared.
                val serviceUsage =
                    apiService.fuAllowanceUsage?.firstOrNull()?.let { json.decodeFromJsonElement(ApiFuAllowanceUsage.serializer(), it) }?.let { fuAllowanceUsage ->
                        val usageValidTo = fuAllowanceUsage.validTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }
                        val resetCount = fuAllowanceUsage.resetCount ?: 0
                        when (type) {
                            is ServiceType.Data -> {
                                // For data services, each amount is converted to bytes together
                                // with its own unit field, parsed by fromString; the value and
                                // unit pairs must stay matched when fields are added.
                                val utilizedFU =
                                    fuAllowanceUsage.utilizedFU.toBytesOrZero(
                                        fuAllowanceUsage.utilizedFUUnit.fromString(),
                                    )
                                val remainingFU =
                                    fuAllowanceUsage.remainingFU.toBytesOrZero(
                                        fuAllowanceUsage.remainingFUUnit.fromString(),
                                    )
                                val initialRolloverFU =
                                    fuAllowanceUsage.initialRolledoverFU.toBytesOrZero(
                                        fuAllowanceUsage.initialRolledoverFUUnit.fromString(),
                                    )
                                val rolloverFU =
                                    fuAllowanceUsage.rolledOverFU.toBytesOrZero(fuAllowanceUsage.rolledOverFUUnit.fromString())
                                val totalFU =
                                    fuAllowanceUsage.totalFU.toBytesOrZero(fuAllowanceUsage.totalFUUnit.fromString())
                                val utilizedEU =
                                    fuAllowanceUsage.utilizedEUFU.toBytesOrZero(fuAllowanceUsage.utilizedEUFUUnit.fromString())
                                val remainingEU =
                                    fuAllowanceUsage.remainingEUFU.toBytesOrZero(fuAllowanceUsage.remainingEUFUUnit.fromString())
                                val totalEU =
                                    fuAllowanceUsage.totalEUFU.toBytesOrZero(fuAllowanceUsage.totalEUFUUnit.fromString())
                                val remainingBonus =
                                    fuAllowanceUsage.remainingBonusFU.toBytesOrZero(fuAllowanceUsage.remainingBonusFUUnit.fromString())
                                val totalBonus =
                                    fuAllowanceUsage.totalBonusFU.toBytesOrZero(fuAllowanceUsage.totalBonusFUUnit.fromString())
                                ServiceUsage(
                                    utilizedFU = utilizedFU,
                                    remainingFU = remainingFU,
                                    rolloverFU = rolloverFU,
                                    initialRolloverFU = initialRolloverFU,
                                    totalFU = totalFU,
                                    utilizedEUFU = utilizedEU,
                                    remainingEUFU = remainingEU,
                                    totalEUFU = totalEU,
                                    remainingBonusFU = remainingBonus,
                                    totalBonusFU = totalBonus,
                                    validTo = usageValidTo,
                                    resetCount = resetCount,
                                )
                            }

                            is ServiceType.Call -> {
                                // Call amounts go through seconds conversion without consulting
                                // the unit fields. totalFU uses toSeconds, while every other
                                // amount uses toSecondsOrZero.
                                val utilizedFU = fuAllowanceUsage.utilizedFU.toSecondsOrZero()
                                val remainingFU = fuAllowanceUsage.remainingFU.toSecondsOrZero()
                                val initialRolloverFU = fuAllowanceUsage.initialRolledoverFU.toSecondsOrZero()
                                val rolloverFU = fuAllowanceUsage.rolledOverFU.toSecondsOrZero()
                                val totalFU = fuAllowanceUsage.totalFU.toSeconds()
                                val utilizedEU = fuAllowanceUsage.utilizedEUFU.toSecondsOrZero()
                                val remainingEU = fuAllowanceUsage.remainingEUFU.toSecondsOrZero()
                                val totalEU = fuAllowanceUsage.totalEUFU.toSecondsOrZero()
                                val remainingBonus = fuAllowanceUsage.remainingBonusFU.toSecondsOrZero()
                                val totalBonus = fuAllowanceUsage.totalBonusFU.toSecondsOrZero()
                                ServiceUsage(
                                    utilizedFU = utilizedFU,
                                    remainingFU = remainingFU,
                                    rolloverFU = rolloverFU,
                                    initialRolloverFU = initialRolloverFU,
                                    totalFU = totalFU,
                                    utilizedEUFU = utilizedEU,
                                    remainingEUFU = remainingEU,
                                    totalEUFU = totalEU,
                                    remainingBonusFU = remainingBonus,
                                    totalBonusFU = totalBonus,
                                    validTo = usageValidTo,
                                    resetCount = resetCount,
                                )
                            }

                            else -> {
                                // For every other type (SMS, XMS voice, other), amounts are taken
                                // as plain longs with no unit conversion. As in the call branch,
                                // totalFU alone uses the variant without the OrZero suffix.
                                val utilizedFU = fuAllowanceUsage.utilizedFU.toLongOrZero()
                                val remainingFU = fuAllowanceUsage.remainingFU.toLongOrZero()
                                val initialRolloverFU = fuAllowanceUsage.initialRolledoverFU.toLongOrZero()
                                val rolloverFU = fuAllowanceUsage.rolledOverFU.toLongOrZero()
                                val totalFU = fuAllowanceUsage.totalFU.toLong()
                                val utilizedEU = fuAllowanceUsage.utilizedEUFU.toLongOrZero()
                                val remainingEU = fuAllowanceUsage.remainingEUFU.toLongOrZero()
                                val totalEU = fuAllowanceUsage.totalEUFU.toLongOrZero()
                                val remainingBonus = fuAllowanceUsage.remainingBonusFU.toLongOrZero()
                                val totalBonus = fuAllowanceUsage.totalBonusFU.toLongOrZero()

                                ServiceUsage(
                                    utilizedFU = utilizedFU,
                                    remainingFU = remainingFU,
                                    rolloverFU = rolloverFU,
                                    initialRolloverFU = initialRolloverFU,
                                    totalFU = totalFU,
                                    utilizedEUFU = utilizedEU,
                                    remainingEUFU = remainingEU,
                                    totalEUFU = totalEU,
                                    remainingBonusFU = remainingBonus,
                                    totalBonusFU = totalBonus,
                                    validTo = usageValidTo,
                                    resetCount = resetCount,
                                )
                            }
                        }
                    }
                // Only the first recurring-charge element is read. Its price and the parsed
                // change-fee expiration both stay null when no charge is present.
                val serviceRecurringCharge = apiService.recurringCharge?.firstOrNull()?.let { json.decodeFromJsonElement(RecurringCharge.serializer(), it) }
                val recurringChargePrice = serviceRecurringCharge?.priceWithVAT
                val chargeChangeValidity = serviceRecurringCharge?.changeFeeExpiration?.let { TimestampParser.parseIsoDateTimeMillis(it) }
                // A missing reset price is stored as 0.0, so a zero price cannot be told apart
                // from an absent one.
                val resetPrice = apiService.resetPrice ?: 0.0
                val resetType =
                    when (apiService.resetType) {
                        "add" -> ServiceResetType.ADD
                        "reset" -> ServiceResetType.RESET
                        "speed" -> ServiceResetType.SPEED
                        else -> ServiceResetType.NONE
                    }
                // The reset size is converted to bytes with its unit whatever the service type.
                val resetFUSize =
                    apiService.resetFUSize.toBytesOrZero(
                        apiService.resetFUSizeUnit.fromString(),
                    )
                val resetProductIdOverride = apiService.resetProductIdOverride?.let { ServiceRemoteId(it) }
                // Parameters without a key are dropped. Unknown type or validation codes become
                // null rather than excluding the parameter. A null parameter list yields an empty
                // list, not null.
                val parameters =
                    apiService.parameters?.parameter?.mapNotNull {
                        val key = it.key ?: return@mapNotNull null
                        val type =
                            when (it.type) {
                                "MSISDN" -> ServiceParameter.Type.PHONE
                                "SLIDER" -> ServiceParameter.Type.SLIDER
                                "EMAIL" -> ServiceParameter.Type.EMAIL
                                else -> null
                            }
                        // The three number-range codes all collapse to AUTO_TOP_UP_AMOUNT, so the
                        // specific range is not kept in the domain model.
                        val validationType =
                            when (it.validationType) {
                                "REGEX_TESCO_CLUBCARD" -> ServiceParameter.ValidationType.CLUB_CARD
                                "REGEX_MSISDN_SK" -> ServiceParameter.ValidationType.MSISDN
                                "TOPUP_TYPE_ENUM" -> ServiceParameter.ValidationType.TOP_UP_INTERVAL_TYPE
                                "REGEX_NUMBER_RNG_5_30", "REGEX_NUMBER_RNG_6_30", "REGEX_NUMBER_RNG_6_50" ->
                                    ServiceParameter.ValidationType.AUTO_TOP_UP_AMOUNT

                                "REGEX_EMAIL" -> ServiceParameter.ValidationType.EMAIL
                                else -> null
                            }
                        val adjustmentProperties =
                            it.sliderProperties?.let { properties ->
                                ServiceParameter.AdjustmentProperties(
                                    properties.minValue,
                                    properties.maxValue,
                                    properties.defaultValue,
                                    properties.primaryUnitConversionFactor,
                                    properties.primaryUnit,
                                    properties.secondaryUnitConversionFactor,
                                    properties.secondaryUnit,
                                )
                            }

                        // The raw JSON primitive is normalised to a string by trying boolean, then
                        // long, then double, then the raw content. Examples: true gives "true", 42
                        // gives "42", "5.50" gives "5.5", "1e3" gives "1000.0", and text such as
                        // "abc" stays "abc". An absent value gives the empty string.
                        val value =
                            it.value
                                ?.let {
                                    // The inner it is the JSON value and shadows the parameter
                                    // entry of the outer lambda.
                                    it.booleanOrNull?.toString()
                                        ?: try {
                                            // A numeric string beyond the long range falls through
                                            // to the double attempt via the catch below.
                                            it.longOrNull?.toString()
                                        } catch (_: IllegalArgumentException) {
                                            // value is out of the range for long
                                            null
                                        } ?: it.content.toDoubleOrNull()?.toString()
                                    ?: it.content
                                }
                                ?: ""

                        // Missing mandatory, changeable and visible flags all default to false.
                        ServiceParameter(
                            key = key,
                            value = value,
                            type = type,
                            displayName = it.displayName,
                            validationType = validationType,
                            adjustmentProperties = adjustmentProperties,
                            isMandatory = it.isMandatory ?: false,
                            isChangeable = it.isChangeable ?: false,
                            isVisible = it.isVisible ?: false,
                        )
                    } ?: emptyList()

                // A null term list yields an empty list. Each termId is wrapped as-is, without
                // filtering.
                val terms =
                    apiService.serviceTerms?.serviceTerm?.map {
                        ServiceTermId(it.termId)
                    } ?: emptyList()

                // A missing value becomes 0.
                val allowResetAfter = apiService.allowResetAfter ?: 0
                val activationUrl = apiService.activationUrl?.let { Url(it) }
                // Only this exact eligibility code marks the service as eligible for extra credit;
                // any other value, including null, gives false.
                val eligibleForExtraCredit = apiService.eligibleCredit == "GC_PC_XC"
                // Unlike parameters, this stays null, not empty, when the API sends no
                // extraCredits. For the merged service it holds the credits collected earlier, and
                // their validTo strings are parsed here.
                val extraCredits =
                    apiService.extraCredits?.map { json.decodeFromJsonElement(ApiExtraCredit.serializer(), it) }?.map {
                        ServiceExtraCredit(amount = it.amount, validToTimestamp = it.validTo.parseDateTimeMillis())
                    }
                // selectedOptions is null when productOptions is absent. Each option id and value
                // is wrapped as typed ids without validation.
                val selectedOptions =
                    apiService.productOptions?.map { json.decodeFromJsonElement(ApiProductOption.serializer(), it) }?.map {
                        ServiceOption(ServiceOptionsId(it.id), ServiceOptionItemId(it.value))
                    }
                val antiFraudProtectEndDate =
                    apiService.protectionPeriodEndDate
                        ?.let { TimestampParser.parseIsoDateTimeMillis(it) }
                // A price change exists only when an original price is present and at least one of
                // the validity cycles or the fee end date is given. The end date is parsed only if
                // present.
                val priceChange =
                    apiService.originalPriceWithVAT
                        ?.takeIf {
                            apiService.changeFeeValidityCycles != null || apiService.changeFeeEndDate != null
                        }?.let {
                            ServicePriceChange(
                                originalPriceWithVAT = it,
                                changeValidityCycles = apiService.changeFeeValidityCycles,
                                changeFeeEndTimestamp =
                                    apiService.changeFeeEndDate?.let {
                                        TimestampParser.parseIsoDateTimeMillis(it)
                                    },
                            )
                        }
                // A missing aggregated-services list becomes empty. Each element must be a JSON
                // primitive for jsonPrimitive to succeed.
                val aggregatedServices = apiService.aggregatedServices.orEmpty().map { ServiceRemoteId(it.jsonPrimitive.content) }
                // Every freshly processed service starts with MutationState.None, so any pending
                // mutation state on stored rows depends on how replaceServices merges them.
                return@mapNotNull Service(
                    id = id,
                    remoteId = ServiceRemoteId(apiService.productId),
                    name = apiService.productName,
                    group = serviceGroup,
                    type = type,
                    status = status,
                    instanceId = apiService.instanceId,
                    listPriority = apiService.listPriority,
                    period = period,
                    allowedActions = allowedActions,
                    aliquotPrice = apiService.proratedPrice,
                    listPriceWithVAT = apiService.listPriceWithVAT,
                    priceWithVAT = apiService.priceWithVAT,
                    priceChange = priceChange,
                    usage = serviceUsage,
                    recurringChargePriceWithVAT = recurringChargePrice,
                    recurringChargeExpirationTimestamp = chargeChangeValidity,
                    resetPrice = resetPrice,
                    resetType = resetType,
                    resetFUSize = resetFUSize,
                    resetIdOverride = resetProductIdOverride,
                    parameters = parameters,
                    serviceTermIds = terms,
                    allowResetAfter = allowResetAfter,
                    activationUrl = activationUrl,
                    eligibleForExtraCredit = eligibleForExtraCredit,
                    extraCredits = extraCredits,
                    selectedOptions = selectedOptions,
                    antiFraudPeriodEndTimestamp = antiFraudProtectEndDate,
                    mutationState = MutationState.None,
                    aggregatedServiceIds = aggregatedServices,
                )
            }

        // All mapped services are written in one call. overwrite decides whether the DAO replaces
        // everything for the subscriber.
        serviceDao.replaceServices(
            services = realServices,
            subscriberId = id,
            replaceAll = overwrite,
        )

        // The timestamp is saved only when present, and only after the services have been stored.
        apiComplex.subscriber.assetLastUpdatedAt?.let {
            assetUpdateTimestampDao.saveTimestamp(timestamp = it, id = id)
        }
    }
}
