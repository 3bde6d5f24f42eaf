package usage.detail.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.usage.UsageDetailViewModel;
import sk.o2.services.ServiceId;

/**
 * Click handler that passes exactly one service id to onSelected per invoke and always returns
 * Unit.
 */
public final class CardClickAction implements Function0 {
    public final Function1 onSelected;
    public final UsageDetailViewModel.State.Card card;
    // 0 selects the card's own service, otherwise its related service
    public final int mode;

    public CardClickAction(Function1 onSelected, UsageDetailViewModel.State.Card card, int mode) {
        this.mode = mode;
        this.onSelected = onSelected;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        UsageDetailViewModel.State.Card card = this.card;
        switch (mode) {
            case 0:
                Function1 function1 = this.onSelected;
                ServiceId serviceId = card.getId();
                function1.invoke(serviceId);
                break;
            default:
                Function1 function12 = this.onSelected;
                // Any non-zero mode reads the card's action, so action must be non-null
                // on cards built with such a mode.
                ServiceId serviceId2 = card.getAction().getId();
                function12.invoke(serviceId2);
                break;
        }
        return unit;
    }
}
