/*
 * Manages one subscriber's ComfortPay payment setting by combining locally stored state with calls
 * to the remote payment API. The stored payment type and mutation state are read and written
 * through comfortPayDao, always keyed by the injected subscriberId. load/save and update share one
 * flow: they check that no mutation is in flight, mark it Sending, send the new payment type with
 * a fresh mutation id, then store Sent, or reset to None on any failure. getRole reads the remote
 * recurring-payment arrangement to decide whether this subscriber pays or benefits.
 */
package sk.o2.mojeo2.comfortpay

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.comfortpay.remote.ApiPaymentType
import sk.o2.mojeo2.comfortpay.remote.ComfortPayApiClient
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight
import sk.o2.net.ApiException
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.newSubscriberId

/**
 * A single instance per subscriber scope, so every instance serves exactly one subscriberId.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<ComfortPayRepository>())
@Inject
@SingleIn(SubscriberScope::class)
internal class ComfortPayRepositoryImpl(
  private val subscriberId: SubscriberId,
  private val apiClient: ComfortPayApiClient,
  private val subscriberDao: SubscriberDao,
  private val comfortPayDao: ComfortPayDao,
  private val mutationIdGenerator: MutationIdGenerator,
  private val dispatcherProvider: DispatcherProvider,
  private val clock: Clock,
) : ComfortPayRepository {
  /**
   * Every status is wrapped as a success, so this flow itself never emits a failure.
   */
  override fun observeSettings(): Flow<Result<PaymentSettings?>> = observeStatus().map { Result.success(it) }

  /**
   * Load and update refuse to start while the state is in flight.
   */
  override fun observeMutationState(): Flow<MutationState> = comfortPayDao.mutationState(subscriberId)
    .distinctUntilChanged()

  /**
   * Emits the stored payment settings, null while the subscriber has none.
   */
  override fun observeStatus(): Flow<PaymentSettings?> = comfortPayDao.observePaymentType(subscriberId)
    .map { type -> type?.let(::PaymentSettings) }
    .distinctUntilChanged()

  override suspend fun getRole(): ComfortPayRole? = withContext(dispatcherProvider.io) {
    // Precondition: the stored type must be COMFORT_PAY, otherwise this throws instead of
    // returning a role.
    if (observeStatus().first()?.type != PaymentSettings.Type.COMFORT_PAY) error("Fetching role for inactive ComfortPay.")
    val arrangement = try {
      apiClient.recurringPaymentArrangement()
    } catch (e: ApiException) {
      // A 404 means there is no arrangement, so the role is null; any other API error propagates.
      if (e.code == 404) null else throw e
    } ?: return@withContext null
    val payerSubscriberId = newSubscriberId(arrangement.payerSubscriberId.toLong(), arrangement.payerSubscriberType)
    // This yields subscriberId if that subscriber is stored, else null, which never equals the
    // payer and so gives Beneficiary.
    val enablerId = subscriberDao.getAllSubscribers().firstOrNull { activeSubscriber ->
      activeSubscriber.id == subscriberId
    }?.id
    // The caller is the Enabler when this stored subscriber is the payer.
    if (enablerId == payerSubscriberId) ComfortPayRole.Enabler else {
      // The card's MSISDN is preferred; otherwise the stored payer's MSISDN is used, and this
      // throws if the payer is not stored.
      val msisdn = arrangement.tokenizedPaymentMethod?.paymentCard?.msisdn?.let { Msisdn(it) }
        ?: (subscriberDao.getSubscriberById(payerSubscriberId) ?: error("No enabler MSISDN provided.")).msisdn
      ComfortPayRole.Beneficiary(msisdn)
    }
  }

  /** Saving the settings is activating ComfortPay. */
  override suspend fun save(): Result<MutationState> = load()

  override suspend fun load(): Result<MutationState> = runCatching {
    withContext(dispatcherProvider.io) {
      if (observeMutationState().first().isInFlight) error("Comfort pay service is already processing.")
      try {
        // Sending is written before the request, so an overlapping load or update fails the
        // in-flight check above.
        comfortPayDao.updateMutationState(subscriberId, MutationState.Sending)
        val mutationId = mutationIdGenerator.generate()
        apiClient.setPaymentType(mutationId, ApiPaymentType.COMFORT_PAY)
        val sent = MutationState.Sent(
          id = mutationId,
          timestamp = clock.toEpochMillis(),
        )
        comfortPayDao.updateMutationState(
          subscriberId = subscriberId,
          mutationState = sent,
        )
        sent
      } catch (e: Exception) {
        // Any failure, including the API call, leaves the state None so later changes are not
        // blocked, and the rethrow becomes a failed Result.
        comfortPayDao.updateMutationState(subscriberId, MutationState.None)
        throw e
      }
    }
  }

  /** Resets a mutation left Sending (e.g. by a killed process), so it no longer blocks changes. */
  override suspend fun clearSettings(): Result<MutationState> = runCatching {
    withContext(dispatcherProvider.io) {
      // Returns the state the dao reports after the reset, which may still be Sent or None.
      comfortPayDao.resetSendingMutationState(subscriberId)
      observeMutationState().first()
    }
  }

  override suspend fun update(): Result<MutationState> = runCatching {
    withContext(dispatcherProvider.io) {
      if (observeMutationState().first().isInFlight) error("Comfort pay service is already processing.")
      try {
        comfortPayDao.updateMutationState(subscriberId, MutationState.Sending)
        val mutationId = mutationIdGenerator.generate()
        // The same flow as load, but switches the payment type to bank transfer.
        apiClient.setPaymentType(mutationId, ApiPaymentType.BANK_TRANSFER)
        val sent = MutationState.Sent(
          id = mutationId,
          timestamp = clock.toEpochMillis(),
        )
        comfortPayDao.updateMutationState(
          subscriberId = subscriberId,
          mutationState = sent,
        )
        sent
      } catch (e: Exception) {
        comfortPayDao.updateMutationState(subscriberId, MutationState.None)
        throw e
      }
    }
  }

  /** Checks that ComfortPay can be activated; fails when the subscriber is not eligible. */
  override suspend fun refresh(): Result<PaymentSettings?> = runCatching {
    // An ineligible subscriber makes this call throw, which runCatching turns into a failed
    // Result; unlike the other calls, it runs on the caller's dispatcher.
    apiClient.checkPaymentTypeEligibility(ApiPaymentType.COMFORT_PAY)
    observeStatus().first()
  }
}
