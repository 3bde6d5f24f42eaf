/*
 * Data-access contract for bundling. Its suspend methods do one-shot loads and changes and return
 * Result, so a failure comes back as a value instead of being thrown. The observe methods and
 * tierDetails return Flows for continuous reads. The handler's invite outcome reuses the type that
 * findMemberByMsisdn returns.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow

import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

interface Bundling2Repository {

  suspend fun loadBundling(): Result<Bundling2>

  suspend fun refreshMembers(): Result<Unit>

  suspend fun loadMembers(): Result<Bundling2.Members>

  /**
   * A success holding null means there is no self member, which is distinct from a failed load.
   */
  suspend fun loadSelfMember(): Result<Bundling2.Member?>

  suspend fun loadSelectedService(): Result<Bundling2.SelectedService>

  suspend fun setAdmin(memberId: SubscriberId, isAdmin: Boolean): Result<Unit>

  suspend fun setBenefitSuspension(
    memberId: SubscriberId,
    benefitId: Bundling2.Benefit.Id,
    suspended: Boolean
  ): Result<Unit>

  suspend fun loadTierId(): Result<Bundling2.TierId>

  suspend fun removeMember(
    memberId: SubscriberId
  ): Result<Unit>

  /**
   * On success it yields the same result type that the handler's InviteMemberEvent.Success
   * carries.
   */
  suspend fun findMemberByMsisdn(msisdn: Msisdn): Result<InviteBundling2MemberSuccessResult>

  /**
   * Unlike the other suspend methods, this returns no Result, so any failure can only surface as a
   * thrown exception.
   */
  suspend fun deleteAll()

  suspend fun updatePrice(price: Double, serviceId: Bundling2.SelectedService.Id): Result<Unit>
  /**
   * A success holding null means no benefit matches the id.
   */
  suspend fun loadBenefit(id: Bundling2.Benefit.Id): Result<Bundling2.Benefit?>
  suspend fun clearInvitations(): Result<Unit>
  suspend fun deleteIban(): Result<Unit>

  fun observeBundling(): Flow<Bundling2?>
  fun observeBenefits(serviceId: ServiceRemoteId): Flow<List<Bundling2.Benefit>>
  fun observeBenefit(id: Bundling2.Benefit.Id): Flow<Bundling2.Benefit?>
  fun observeSelfMember(): Flow<Bundling2.Member?>
  fun observeMembers(): Flow<List<Bundling2.Member>>
  fun observeMember(id: SubscriberId): Flow<Bundling2.Member?>
  fun observeInvitations(): Flow<List<Bundling2.InvitedMember>>
  fun observeHasBlockingPendingCashbackClaim(): Flow<Boolean>
  fun tierDetails(): Flow<List<Bundling2.TierDetails>>
  fun observeCashbackTransaction(id: String): Flow<Bundling2.CashbackTransaction?>
  suspend fun removeSelf(): Result<Unit>
}
