/*
 * Wraps a click callback so it can run with no arguments. On invoke it takes an identifier from
 * the stored offer, picks the accessor by kind, and passes it to onClick.
 */
package sk.o2.mojeo2.dashboard.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.dashboard.NboItemItem;

public final class NboItemClickHandler implements Function0 {
    /**
     * Chooses which NboItemItem subtype offer is cast to; it must match offer's real class or
     * invoke throws ClassCastException.
     */
    public final int kind;
    public final Function1 onClick;
    public final NboItemItem offer;

    public NboItemClickHandler(Function1 onClick, NboItemItem item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.offer = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends the Universal id and 1 the GiftOffering id; 2, 3 and every other value send
        // the ScratchCard promotion id.
        switch (this.kind) {
            case 0:
                this.onClick.invoke(((NboItemItem.Universal) this.offer).getId());
                break;
            case 1:
                this.onClick.invoke(((NboItemItem.GiftOffering) this.offer).getId());
                break;
            case 2:
                this.onClick.invoke(((NboItemItem.ScratchCard) this.offer).getPromotionId());
                break;
            case 3:
                this.onClick.invoke(((NboItemItem.ScratchCard) this.offer).getPromotionId());
                break;
            default:
                this.onClick.invoke(((NboItemItem.ScratchCard) this.offer).getPromotionId());
                break;
        }
        return Unit.INSTANCE;
    }
}
