/*
 * Implements the kid SIM repository for one subscriber by turning setup and limit requests into
 * service changes and keeping local state in DAOs. Every change method builds ServiceToSet entries
 * from services already cached in ServiceDao and sends them through call. Call records the
 * mutation as Sending, then as Sent or back to None, and refuses to start while another mutation
 * is recorded. saveSetupStatus fetches the extra voice and SMS credit and stores it together with
 * its sync time in one transaction, while sendingStateFlow flags the fetch in memory. The observe
 * methods read DAO and config flows, so they reflect stored data rather than the network.
 */
package sk.o2.mojeo2.draratec

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.base.di.SubscriberScope
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditDao
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesLowCreditThresholdConfigKey
import sk.o2.mojeo2.draratec.management.DraraTecInitialSetupDao
import sk.o2.mojeo2.draratec.management.DraraTecSetupProcessingStateDao
import sk.o2.mojeo2.draratec.remote.DraraTecApiClient
import sk.o2.mojeo2.subscriber.SubordinateSubscriber
import sk.o2.mojeo2.subscriber.SubordinateSubscribersApiClient
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.services.MODIFY
import sk.o2.services.Service
import sk.o2.services.ServiceActionSource
import sk.o2.services.ServiceDao
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceParameter
import sk.o2.services.ServiceToSet
import sk.o2.services.remote.ServiceApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.newSubscriberId
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser


/**
 * The wizard source tags the single request sent by performInitialSetup, and the modification
 * source tags each later change of free numbers or limits.
 */
internal val wizardActionSource = ServiceActionSource("draratec_wizard")
internal val modificationActionSource = ServiceActionSource("draratec_modification")

/**
 * Picks the first SLIDER parameter that has adjustment properties. Its key is where a limit is
 * written, and its value is read back as the purchased pack size in observeCredits.
 */
internal fun Service.findSliderParameter(): ServiceParameter? =
    parameters.find { it.type == ServiceParameter.Type.SLIDER && it.adjustmentProperties != null }



/**
 * One instance per subscriber scope, so sendingStateFlow is shared by every caller in that scope,
 * and every DAO call is keyed by the injected subscriberId.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
internal class DraraTecRepositoryImpl(
    private val apiClient: DraraTecApiClient,
    private val serviceApiClient: ServiceApiClient,
    private val subordinateSubscribersApiClient: SubordinateSubscribersApiClient,
    private val initialSetupDao: DraraTecInitialSetupDao,
    private val setupProcessingStateDao: DraraTecSetupProcessingStateDao,
    private val additionalVoiceAndMessagesCreditDao: DraraTecAdditionalVoiceAndMessagesCreditDao,
    private val creditSyncTimestampDao: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao,
    private val serviceDao: ServiceDao,
    private val configDao: ConfigDao,
    private val subscriberId: SubscriberId,
    private val mutationIdGenerator: MutationIdGenerator,
    private val daoTransactor: DaoTransactor,
    private val clock: Clock,
    private val dispatcherProvider: DispatcherProvider,
): DraraTecRepository {
    /**
     * Kept only in memory and not persisted, so a new instance always starts at false even if an
     * earlier fetch was cut off.
     */
    private val sendingStateFlow = MutableStateFlow(false)

    /**
     * Needed because call rejects any stored state other than null or None. A Sending state left
     * behind would otherwise make every later change fail its check.
     */
    override suspend fun fetchSetupStatus() {
        withContext(dispatcherProvider.io) {
            setupProcessingStateDao.resetSendingMutationState(subscriberId)
        }
    }

    /**
     * Any API, parsing or database exception still propagates to the caller after the finally
     * block has cleared the flag.
     */
    override suspend fun saveSetupStatus() {
        withContext(dispatcherProvider.io) {
            try {
                // Flag the credit sync as running.
                sendingStateFlow.value = true
                // A response without credit yields null, which removes the stored credit. A
                // missing validTo only leaves validToTimestamp null. A validTo that fails to parse
                // throws before the transaction, so nothing is written.
                val additionalVoiceAndMessagesCredit = apiClient.draraTecAdditionalVoiceAndMessagesCredit().credit
                    ?.let {
                        DraraTecAdditionalVoiceAndMessagesCredit(
                            amount = it.amount,
                            validToTimestamp = it.validTo?.let { validTo ->
                                TimestampParser.parseIsoDateTimeMillis(validTo)
                            }
                        )
                    }
                // Save the fetched credit to the database.
                daoTransactor.runInTransaction {
                    // Inside the transaction, the credit and its sync timestamp are written
                    // together. On a null credit, only the removal happens and the old timestamp
                    // stays.
                    saveAdditionalVoiceAndMessagesCredit(additionalVoiceAndMessagesCredit)
                }
            } finally {
                // Reset local state flag regardless of API response.
                sendingStateFlow.value = false
            }
        }
    }

    /**
     * Both a missing row and None map to false, while Sending and any Sent state map to true. A
     * Sent mutation therefore keeps this true until something stores None again.
     */
    override fun observeSetup() =
        setupProcessingStateDao.observeMutationState(subscriberId = subscriberId)
            .map {
                it != null && it != MutationState.None
            }

    override fun observeCreditOrDefault(): Flow<Boolean> =
        initialSetupDao.observeHasPendingSetup(subscriberId)

    /**
     * combine emits only after all three sources have emitted once. Example: purchased 50, credit
     * 10.0 and threshold 10.0 give true; credit 10.5 gives false; a purchased value of 0 or a
     * non-numeric slider value always gives false. distinctUntilChanged drops repeated results.
     */
    override fun observeCredits(): Flow<Boolean> {
        // The slider value is a string, so toIntOrNull turns a missing service, a missing slider
        // or a non-numeric value into null.
        val additionalVoiceAndMessagesPackPurchasedFlow =
            serviceDao.watchServiceByRemoteId(DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES.remoteId, subscriberId)
                .map { data ->
                    data?.findSliderParameter()?.value?.toIntOrNull()
                }

        val additionalVoiceAndMessagesCreditFlow =
            additionalVoiceAndMessagesCreditDao.observeCredit(subscriberId)
                .map { data ->
                    data?.amount
                }

        // The threshold is non-null here, so a missing pack or missing credit is the only way the
        // comparison is skipped.
        val additionalVoiceAndMessagesLowCreditThresholdFlow =
            configDao.observe(DraraTecAdditionalVoiceAndMessagesLowCreditThresholdConfigKey)

        return combine(
            additionalVoiceAndMessagesPackPurchasedFlow,
            additionalVoiceAndMessagesCreditFlow,
            additionalVoiceAndMessagesLowCreditThresholdFlow,
        ) { purchased: Int?, credit: Double?, threshold: Double ->
            purchased != null && purchased > 0 && credit != null && credit <= threshold
        }.distinctUntilChanged()
    }

    /**
     * The service change is built before call, so an empty list or a missing service throws
     * without touching the stored mutation state.
     */
    override suspend fun changeFreeMsisdns(msisdns: List<Msisdn>) {
        withContext(dispatcherProvider.io) {
            val services = buildFreeMsisdnsServiceChange(msisdns).let(::listOf)
            call { mutationId ->
                serviceApiClient.setMultipleServices(
                    mutationId,
                    modificationActionSource,
                    services,
                )
            }
        }
    }

    /**
     * Returns null only when the API returns null. An empty response, or one where every entry is
     * filtered out, gives an empty list.
     */
    override suspend fun fetchSubordinateDraraTecSubscribers(): List<SubordinateSubscriber>? =
        withContext(dispatcherProvider.io) {
            val response = subordinateSubscribersApiClient.fetchSubordinateSubscribers()
                ?: return@withContext null
            // An entry is kept when isAlreadyConfigured is not true (null counts as not
            // configured) and it has a tariff of type KID_SIM_SCOPED with status "A". The first
            // such tariff's id becomes the tariff id.
            response.mapNotNull { subscriber ->
                if (subscriber.isAlreadyConfigured == true) {
                    return@mapNotNull null
                }
                val tariff = subscriber.tariffs?.find { tariff ->
                    tariff.tariffType == "KID_SIM_SCOPED"
                        && tariff.status == "A"
                } ?: return@mapNotNull null
                SubordinateSubscriber(
                    id = newSubscriberId(
                        serial = subscriber.id,
                        type = subscriber.type,
                    ),
                    tariffId = TariffId(tariff.id),
                )
            }
        }

    /**
     * Exposed as a read-only Flow, so only saveSetupStatus can change the value.
     */
    override fun observeSetupState(): Flow<Boolean> = sendingStateFlow

    /**
     * All four changes go out as one setMultipleServices request under one mutation id: configured
     * flag, free numbers, data credit, then voice and SMS credit. Any missing service or parameter
     * throws while building the list, before call runs.
     */
    override suspend fun performInitialSetup(
        msisdns: List<Msisdn>,
        additionalDataCredit: Int,
        additionalVoiceAndMessagesCredit: Int,
    ) {
        withContext(dispatcherProvider.io) {
            // The Kid SIM tariff service must already be cached locally. The flag is set through
            // its Is_Already_Configured parameter.
            val vaspService = serviceDao.getServiceByRemoteId(kidsSimRemoteId, subscriberId)
                ?: error("No Kid SIM tariff service.")
            val services = listOf(
                // Mark the Kid SIM tariff as configured.
                ServiceToSet(
                    remoteId = vaspService.remoteId,
                    instanceId = vaspService.instanceId,
                    action = MODIFY,
                    parameters = listOf(
                        ServiceParam(
                            key = "Is_Already_Configured",
                            value = "true",
                        )
                    )
                ),
                // Set free MSISDNs.
                buildFreeMsisdnsServiceChange(msisdns),
                // Set additional data credit.
                buildAdditionalDataServiceChange(additionalDataCredit),
                // Set additional voice and messages credit.
                buildAdditionalVoiceMessagesServiceChange(additionalVoiceAndMessagesCredit),
            )
            call { mutationId ->
                serviceApiClient.setMultipleServices(
                    mutationId = mutationId,
                    source = wizardActionSource,
                    servicesToActivate = services,
                )
            }
        }
    }

    /**
     * Sends only the voice and SMS slider change, tagged as a modification, through the same
     * mutation tracking as the other changes.
     */
    override suspend fun changeAdditionalVoiceAndMessagesLimit(limit: Int) {
        withContext(dispatcherProvider.io) {
            val services = buildAdditionalVoiceMessagesServiceChange(limit).let(::listOf)
            call { mutationId ->
                serviceApiClient.setMultipleServices(
                    mutationId = mutationId,
                    source = modificationActionSource,
                    servicesToActivate = services,
                )
            }
        }
    }

    /**
     * Same flow as the voice and SMS limit, but for the additional data service's slider.
     */
    override suspend fun changeAdditionalDataLimit(limit: Int) {
        withContext(dispatcherProvider.io) {
            val services = buildAdditionalDataServiceChange(limit).let(::listOf)
            call { mutationId ->
                serviceApiClient.setMultipleServices(
                    mutationId = mutationId,
                    source = modificationActionSource,
                    servicesToActivate = services,
                )
            }
        }
    }

    /**
     * Moves the stored state from null or None to Sending, then to Sent with the mutation id and
     * the current time. On any exception it resets the state to None and rethrows.
     */
    private suspend fun call(function: suspend (MutationId) -> Unit) {
        val state = setupProcessingStateDao.loadMutationState(subscriberId = subscriberId)
        // This failure is an IllegalStateException thrown before the try, so a mutation that is
        // already in progress is left as it was.
        check(state == null || state == MutationState.None) {
            "Kid SIM setup mutation state not None."
        }
        try {
            // Mark the setup as sending before the API call.
            setupProcessingStateDao.saveMutationState(
                subscriberId = subscriberId,
                state = MutationState.Sending,
            )
            // The id is generated only after Sending is stored, and the same id is passed to the
            // API and recorded in Sent.
            val mutationId = mutationIdGenerator.generate()
            function(mutationId)
            setupProcessingStateDao.saveMutationState(
                subscriberId = subscriberId,
                state = MutationState.Sent(id = mutationId, timestamp = clock.toEpochMillis()),
            )
        } catch (exception: Exception) {
            // Reset the mutation state on failure.
            setupProcessingStateDao.saveMutationState(
                subscriberId = subscriberId,
                state = MutationState.None,
            )
            throw exception
        }
    }

    /**
     * Throws if the data service or its slider parameter is missing. Only that one parameter is
     * set, with the limit as a decimal string, for example 500 becomes "500".
     */
    private fun buildAdditionalDataServiceChange(limit: Int): ServiceToSet {
        val additionalDataService = serviceDao.getServiceByRemoteId(
            serviceRemoteId = DraraTecSetupStep.ADDITIONAL_DATA.remoteId,
            subscriberId = subscriberId,
        ) ?: error("No Kid SIM additional data service.")
        val serviceParamKey = additionalDataService.findSliderParameter()?.key
            ?: error("No Kid SIM additional data service param key.")
        return ServiceToSet(
            remoteId = additionalDataService.remoteId,
            instanceId = additionalDataService.instanceId,
            action = MODIFY,
            parameters = ServiceParam(key = serviceParamKey, value = limit.toString()).let(::listOf)
        )
    }

    /**
     * Mirrors the data builder for the voice and SMS service: same errors, same single slider
     * parameter, same decimal-string value.
     */
    private fun buildAdditionalVoiceMessagesServiceChange(limit: Int): ServiceToSet {
        val additionalVoiceAndMessagesService = serviceDao.getServiceByRemoteId(
            serviceRemoteId = DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES.remoteId,
            subscriberId = subscriberId,
        ) ?: error("No Kid SIM additional voice and messages service.")
        val serviceParamKey = additionalVoiceAndMessagesService.findSliderParameter()?.key
            ?: error("No Kid SIM additional voice and messages service param key.")
        return ServiceToSet(
            remoteId = additionalVoiceAndMessagesService.remoteId,
            instanceId = additionalVoiceAndMessagesService.instanceId,
            action = MODIFY,
            parameters = ServiceParam(key = serviceParamKey, value = limit.toString()).let(::listOf)
        )
    }

    /**
     * PHONE parameters are filled by position in the service's parameter order. For example, three
     * parameters and two numbers fill the first two. Numbers beyond the count of PHONE parameters
     * are dropped.
     */
    private fun buildFreeMsisdnsServiceChange(msisdns: List<Msisdn>): ServiceToSet {
        if (msisdns.isEmpty()) {
            error("Empty list of free MSISDNs to change.")
        }
        val freeMsisdnsService = serviceDao.getServiceByRemoteId(
            serviceRemoteId = DraraTecSetupStep.FREE_MSISDNS.remoteId,
            subscriberId = subscriberId,
        ) ?: error("No Kid SIM free MSISDNS service.")
        val freeMsisdnServiceParams = freeMsisdnsService.parameters
            .filter { serviceParameter ->
                serviceParameter.type == ServiceParameter.Type.PHONE
            }
        if (freeMsisdnServiceParams.isEmpty()) {
            error("No Kid SIM free MSISDN service params.")
        }
        // Params without a matching MSISDN get an empty value.
        val serviceParams = freeMsisdnServiceParams.mapIndexed { index, serviceParameter ->
            ServiceParam(
                key = serviceParameter.key,
                value = msisdns.getOrNull(index)?.value
                    ?: "",
            )
        }
        return ServiceToSet(
            remoteId = freeMsisdnsService.remoteId,
            instanceId = freeMsisdnsService.instanceId,
            action = MODIFY,
            parameters = serviceParams,
        )
    }

    /**
     * Runs inside the caller's transaction. The sync timestamp is set to the current clock time
     * only when a credit was received.
     */
    private fun saveAdditionalVoiceAndMessagesCredit(
        draraTecAdditionalVoiceAndMessagesCredit: DraraTecAdditionalVoiceAndMessagesCredit?,
    ) {
        if (draraTecAdditionalVoiceAndMessagesCredit != null) {
            additionalVoiceAndMessagesCreditDao.saveCredit(
                subscriberId = subscriberId,
                draraTecAdditionalVoiceAndMessagesCredit = draraTecAdditionalVoiceAndMessagesCredit,
            )
            val now = clock.toEpochMillis()
            creditSyncTimestampDao.setLastSyncTimestamp(
                timestamp = now,
                subscriberId = subscriberId,
            )
        } else {
            // No credit in the response, so drop the stored one.
            additionalVoiceAndMessagesCreditDao.removeCredit(subscriberId = subscriberId)
        }
    }
}
