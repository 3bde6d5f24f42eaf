/*
 * Gathers every dependency the cashback claim view model needs into one constructor-injected
 * holder that the subscriber graph can hand out. Its fields are public vals, so they can be read
 * when the view model is built. The dispatcher, SAP state provider and UUID generator are
 * requested as concrete implementation classes, not interfaces.
 */
package sk.o2.mojeo2.bundling.cashback.claim.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingCashbackClaimer
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSapOperationalStateProviderImpl
import sk.o2.mojeo2.otp.OtpRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.uuid.RealUuidGenerator

@Inject
class BundlingCashbackClaimViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val cashbackRepository: BundlingCashbackRepository,
    val otpRepository: OtpRepository,
    val cashbackClaimer: BundlingCashbackClaimer,
    val sapOperationalStateProvider: BundlingSapOperationalStateProviderImpl,
    val uuidGenerator: RealUuidGenerator,
)
