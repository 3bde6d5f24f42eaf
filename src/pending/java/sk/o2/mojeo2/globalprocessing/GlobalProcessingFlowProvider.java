/*
 * Builds a stream of the boolean that the repository's isGlobalProcessing computes from nine
 * sources read off its sub-repositories, with the tariff-change repository supplying two of them.
 * invoke hands the nine sources and a reference to isGlobalProcessing to combine9. It passes the
 * result through FlowKt.n and then FlowKt.y with the default dispatcher. The chain ends at
 * CoroutineExtKt.share with GlobalScope. Each invoke call builds a new chain.
 */
package sk.o2.mojeo2.globalprocessing;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

import sk.o2.base.ext.CombineExtKt;
import sk.o2.base.ext.CoroutineExtKt;

public final class GlobalProcessingFlowProvider implements Function0 {
    public final GlobalProcessingRepositoryImpl repository;

    public GlobalProcessingFlowProvider(GlobalProcessingRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GlobalProcessingRepositoryImpl globalProcessingRepositoryImpl = this.repository;
        // The source order must match the descriptor of isGlobalProcessing: two booleans, two
        // lists, then five booleans, so observeProcessingServices and observeProcessingOffers fill
        // the list slots. The 9 equals the number of sources, so adding a source means changing
        // combine9, that count and the descriptor together.
        return CoroutineExtKt.share(FlowKt.y(FlowKt.n(CombineExtKt.combine9(globalProcessingRepositoryImpl.subscriptionRepository.observeSubscriptionProcessing(), globalProcessingRepositoryImpl.promotionItemRepository.observePromotionItemProcessing(), globalProcessingRepositoryImpl.serviceRepository.observeProcessingServices(), globalProcessingRepositoryImpl.nboRepository.observeProcessingOffers(), globalProcessingRepositoryImpl.tariffChangeRepository.observeTariffChange(), globalProcessingRepositoryImpl.tariffChangeRepository.observeTariffChangeState(), globalProcessingRepositoryImpl.draraTecRepository.observeDraraTecProcessing(), globalProcessingRepositoryImpl.comfortPayRepository.observeComfortPayProcessing(), globalProcessingRepositoryImpl.promoCodesRepository.observePromoCodeProcessing(), new GlobalProcessingRepositoryImpl$isGlobalProcessing$2$1(9, globalProcessingRepositoryImpl, GlobalProcessingRepositoryImpl.class, "isGlobalProcessing", "isGlobalProcessing(ZZLjava/util/List;Ljava/util/List;ZZZZZ)Z", 0))), globalProcessingRepositoryImpl.dispatcherProvider.getDefault()), GlobalScope.INSTANCE);
    }
}
