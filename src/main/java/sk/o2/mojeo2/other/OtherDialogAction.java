package sk.o2.mojeo2.other;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

/**
 * Serves several actions selected by id. What parent must be depends on id, and a mismatched
 * pair throws ClassCastException in invoke.
 */
public final class OtherDialogAction implements Function0<Object> {
    public final int id;
    public final Object parent;

    public OtherDialogAction(int id, Object parent) {
        this.id = id;
        this.parent = parent;
    }

    public final Object invoke() {
        int i = this.id;
        Object obj = this.parent;
        switch (i) {
            case 0:
                OtherController otherController = (OtherController) obj;
                return new SimpleDialogController<>(1, 0, Integer.valueOf(2131887101), 2131887100, Integer.valueOf(2131887099), Integer.valueOf(sk.o2.mojeo2.base.ui.R.string.global_cancel), null, otherController);
            case 1:
                OtherController otherController2 = (OtherController) obj;
                return new SimpleDialogController<>(0, 0, Integer.valueOf(2131887787), 2131887786, Integer.valueOf(2131887785), Integer.valueOf(sk.o2.mojeo2.base.ui.R.string.global_cancel), null, otherController2);
            // Every id besides 0 and 1 runs parent as a Function0.
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
