/*
 * Builds, on invoke, a shared flow over one of the repository's two DAO observations. The flow is
 * mapped by a repository-defined transform and moved to the default dispatcher. The variant chosen
 * at construction picks service details or service options, and the result goes through share with
 * GlobalScope, so it is bound to no narrower scope.
 */
package sk.o2.servicedetails;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

import sk.o2.base.ext.CoroutineExtKt;

public final class ServiceDetailsFlowProvider implements Function0 {
    public final int variant;
    public final ServiceDetailsRepositoryImpl repository;

    public ServiceDetailsFlowProvider(ServiceDetailsRepositoryImpl serviceDetailsRepositoryImpl, int i) {
        this.variant = i;
        this.repository = serviceDetailsRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        // Variant 0 observes detailsDao and any other value observes optionsDao. flowOn runs the
        // upstream observation and mapping on the provider's default dispatcher.
        switch (this.variant) {
            case 0:
                ServiceDetailsRepositoryImpl serviceDetailsRepositoryImpl = this.repository;
                return CoroutineExtKt.share(FlowKt.flowOn(new ServiceDetailsRepositoryImpl$servicesDetails_delegate$lambda$0$$inlined$map$1(serviceDetailsRepositoryImpl.detailsDao.observeAll()), serviceDetailsRepositoryImpl.dispatcherProvider.getDefault()), GlobalScope.INSTANCE);
            default:
                ServiceDetailsRepositoryImpl serviceDetailsRepositoryImpl2 = this.repository;
                return CoroutineExtKt.share(FlowKt.flowOn(new ServiceDetailsRepositoryImpl$servicesOptions_delegate$lambda$0$$inlined$map$1(serviceDetailsRepositoryImpl2.optionsDao.observeAll()), serviceDetailsRepositoryImpl2.dispatcherProvider.getDefault()), GlobalScope.INSTANCE);
        }
    }
}
