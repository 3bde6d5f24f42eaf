package sk.o2.mojeo2.evdera;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 passes the id set and evdeRaId through SetsKt.g, and any other variant through
 * SetsKt.d; the result replaces evdeRaIds via copyWith.
 */
public final class EvdeRaIdSetUpdater implements Function1 {
    public final int variant;
    public final EvdeRaId evdeRaId;

    public EvdeRaIdSetUpdater(EvdeRaId evdeRaId, int variant) {
        this.variant = variant;
        this.evdeRaId = evdeRaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        EvdeRaId op = this.evdeRaId;
        FinDocsManager.State it = (FinDocsManager.State) obj;
        switch (i) {
            case 0:
                return it.copy(it.getSyncingFinDocs(), SetsKt.plus(it.getDownloadingFinDocsIds(), op));
            default:
                return it.copy(it.getSyncingFinDocs(), SetsKt.minus(it.getDownloadingFinDocsIds(), op));
        }
    }
}
