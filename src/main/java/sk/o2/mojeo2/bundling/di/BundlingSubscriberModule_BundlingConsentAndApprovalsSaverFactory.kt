/*
 * Builds a BundlingConsentAndApprovalsSaverImpl for Dagger from six injected sources plus the
 * system clock. Each get() reads the dispatcher, subscriber id, consent sender, approval
 * repository, bundling repository and GDPR logger from their providers and constructs a fresh
 * saver, so nothing is kept between calls.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.approvals.ApprovalRepositoryImpl_Factory
import sk.o2.base.DispatcherProvider
import sk.o2.clock.RealClock
import sk.o2.consent.ConsentSender
import sk.o2.gdpr.GdprLogger
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaverImpl
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.subscriber.SubscriberId

public class BundlingSubscriberModule_BundlingConsentAndApprovalsSaverFactory(
  @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField val subscriberIdProvider: InstanceFactory<SubscriberId>,
  @JvmField val subscriberConsentSenderProvider: Provider<ConsentSender>,
  @JvmField val approvalRepositoryProvider: ApprovalRepositoryImpl_Factory,
  @JvmField val bundlingRepositoryProvider: Provider<BundlingRepository>,
  @JvmField val gdprLoggerProvider: Provider<GdprLogger>,
) : Factory<BundlingConsentAndApprovalsSaver> {
  /**
   * The clock is fixed to kotlin.time.Clock.System instead of coming from a provider, so the saver
   * always sees real system time and no other clock can be passed in through this factory.
   */
  override fun get(): BundlingConsentAndApprovalsSaver = BundlingConsentAndApprovalsSaverImpl(dispatcherProvider.get(),
      subscriberIdProvider.get(), subscriberConsentSenderProvider.get(),
      approvalRepositoryProvider.get(), bundlingRepositoryProvider.get(), gdprLoggerProvider.get(),
      kotlin.time.Clock.System)

  public companion object {
}
}
