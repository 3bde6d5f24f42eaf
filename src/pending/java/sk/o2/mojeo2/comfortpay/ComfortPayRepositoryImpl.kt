package sk.o2.mojeo2.comfortpay

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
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
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.newSubscriberId

@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
class ComfortPayRepositoryImpl(
  private val subscriberId: SubscriberId,
  private val apiClient: ComfortPayApiClient,
  private val permissionResolver: PermissionResolver,
  private val subscriberDao: SubscriberDao,
  private val comfortPayDao: ComfortPayDao,
  private val mutationIdGenerator: MutationIdGenerator,
  private val dispatcherProvider: DispatcherProvider,
  private val clock: Clock,
) : ComfortPayRepository {
  /**
   * Emits true while a mutation is in flight; load and update refuse to start while it is true.
   */
  override fun observeSettings(): Flow<Boolean> = comfortPayDao.mutationState(subscriberId)
    .map { it.isInFlight() }
    .distinctUntilChanged()

  /**
   * Emits true only when the stored payment type is COMFORT_PAY.
   */
  override fun observeMutationState(): Flow<Boolean> = comfortPayDao.observePaymentType(subscriberId)
    .map { it == PaymentSettings.Type.COMFORT_PAY }
    .distinctUntilChanged()

  override fun observeStatus() = permissionResolver.resolve(
    PermissionMappers({ it.comfortPay }, { it.comfortPayChange })
  )

  override suspend fun fetchComfortPayRole(): ComfortPayRole? = withContext(dispatcherProvider.io) {
    // Precondition: the stored payment type must be COMFORT_PAY, otherwise this throws
    // IllegalStateException.
    if (!observeMutationState().first()) error("Fetching role for inactive ComfortPay.")
    val arrangement = try {
      apiClient.recurringPaymentArrangement()
    } catch (e: ApiException) {
      // A 404 means no arrangement exists, so the role is null; any other API error propagates.
      if (e.code == 404) null else throw e
    } ?: return@withContext null
    val payerSubscriberId = newSubscriberId(arrangement.payerId.toLong(), arrangement.payerIdType)
    val enablerId = subscriberDao.getAllSubscribers().firstOrNull { activeSubscriber ->
      activeSubscriber.isDefault
    }?.id
    // The caller is the Enabler when the default stored subscriber is the payer.
    if (enablerId == payerSubscriberId) ComfortPayRole.Enabler else {
      // The card's MSISDN is preferred; otherwise the payer must be a stored subscriber, else this
      // throws.
      val msisdn = arrangement.tokenizedPaymentMethod?.paymentCard?.msisdn?.let { Msisdn(it) }
        ?: (subscriberDao.getSubscriberById(payerSubscriberId) ?: error("No enabler MSISDN provided.")).msisdn
      ComfortPayRole.Beneficiary(msisdn)
    }
  }

  override suspend fun load() {
    withContext(dispatcherProvider.io) {
      if (observeSettings().first()) error("Comfort pay service is already processing.")
      try {
        // Sending is written before the request so observers see the in-flight state during the
        // call.
        comfortPayDao.updateMutationState(subscriberId, MutationState.Sending)
        val mutationId = mutationIdGenerator.generate()
        apiClient.setPaymentType(mutationId, ApiPaymentType.COMFORT_PAY)
        comfortPayDao.updateMutationState(
          subscriberId = subscriberId,
          mutationState = MutationState.Sent(
            id = mutationId,
            timestamp = clock.toEpochMillis(),
          ),
        )
      } catch (e: Exception) {
        // Resetting to None on any failure keeps the in-flight guard from blocking later attempts.
        comfortPayDao.updateMutationState(subscriberId, MutationState.None)
        throw e
      }
    }
  }

  override suspend fun resetSendingMutationState() {
    withContext(dispatcherProvider.io) {
      comfortPayDao.clearSettings(subscriberId)
    }
  }

  override suspend fun update() {
    withContext(dispatcherProvider.io) {
      if (observeSettings().first()) error("Comfort pay service is already processing.")
      try {
        comfortPayDao.updateMutationState(subscriberId, MutationState.Sending)
        val mutationId = mutationIdGenerator.generate()
        // Same flow as load, but switches the payment type to BANK_TRANSFER.
        apiClient.setPaymentType(mutationId, ApiPaymentType.BANK_TRANSFER)
        comfortPayDao.updateMutationState(
          subscriberId = subscriberId,
          mutationState = MutationState.Sent(
            id = mutationId,
            timestamp = clock.toEpochMillis(),
          ),
        )
      } catch (e: Exception) {
        comfortPayDao.updateMutationState(subscriberId, MutationState.None)
        throw e
      }
    }
  }

  override suspend fun refresh() {
    apiClient.checkPaymentTypeEligibility(ApiPaymentType.COMFORT_PAY)
  }
}
