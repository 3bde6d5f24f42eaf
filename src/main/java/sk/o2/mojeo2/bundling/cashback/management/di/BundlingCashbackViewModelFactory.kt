/*
 * Gathers the dependencies of the bundling cashback management view model through javax.inject
 * constructor injection. These are the dispatcher provider, the subscriber, bundling and OTP
 * repositories, the cashback claimer, the bundling syncer, the SAP operational state provider and
 * a UUID generator. Each one is exposed as a public val.
 */
package sk.o2.mojeo2.bundling.cashback.management.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingCashbackClaimer
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSapOperationalStateProviderImpl
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.otp.OtpRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.uuid.RealUuidGenerator

class BundlingCashbackViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: BundlingRepository,
    val otpRepository: OtpRepository,
    val cashbackClaimer: BundlingCashbackClaimer,
    val bundlingSyncer: BundlingSyncer,
    val bundlingSapOperationalStateProvider: BundlingSapOperationalStateProviderImpl,
    val uuidGenerator: RealUuidGenerator,
)
