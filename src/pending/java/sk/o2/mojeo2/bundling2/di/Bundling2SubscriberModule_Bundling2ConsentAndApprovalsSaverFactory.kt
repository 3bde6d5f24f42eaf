/*
 * Dagger Factory that assembles a Bundling2ConsentAndApprovalsSaverImpl for one subscriber. The
 * subscriber id comes from an InstanceFactory and the approval repository from the concrete
 * ApprovalRepositoryImpl_Factory. The other four inputs arrive as plain providers.
 */
package sk.o2.mojeo2.bundling2.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.approvals.ApprovalRepositoryImpl_Factory
import sk.o2.base.DispatcherProvider
import sk.o2.clock.RealClock
import sk.o2.consent.ConsentSender
import sk.o2.gdpr.GdprLogger
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaverImpl
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.subscriber.SubscriberId

class Bundling2SubscriberModule_Bundling2ConsentAndApprovalsSaverFactory(
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val subscriberId: InstanceFactory<SubscriberId>,
    private val consentSender: Provider<ConsentSender>,
    private val approvalRepository: ApprovalRepositoryImpl_Factory,
    private val bundling2Repository: Provider<Bundling2Repository>,
    private val gdprLogger: Provider<GdprLogger>
) : Factory<Bundling2ConsentAndApprovalsSaver> {
    /**
     * Every call reads all six inputs again and creates a new RealClock, so the clock is not
     * injected and cannot be replaced through this factory. Arguments are passed in the order the
     * impl constructor takes them.
     */
    override fun get(): Bundling2ConsentAndApprovalsSaver =
            Bundling2ConsentAndApprovalsSaverImpl(dispatcherProvider.get(), subscriberId.get(),
            consentSender.get(), approvalRepository.get(), bundling2Repository.get(),
            gdprLogger.get(), RealClock())

    companion object
}
