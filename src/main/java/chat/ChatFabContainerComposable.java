/*
 * Wraps a ChatFabState, a click callback and a Compose changed mask, so that a later call with a
 * Composer re-runs ChatFabContainer with those captured values. The constructor only stores its
 * arguments. invoke reads them back, passes the Composer through and returns Unit.
 */
package chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.main.ChatFabState;
import sk.o2.mojeo2.main.ui.ChatFabContainerKt;

public final class ChatFabContainerComposable implements Function2 {

    public final int variant;

    public final ChatFabState chatFabState;

    public final Function0 onClick;

    /**
     * This is the caller's changed bit mask. invoke sets its lowest bit and hands the result to
     * updateChangedFlags before forwarding it.
     */
    public final int changed;

    public ChatFabContainerComposable(ChatFabState chatFabState, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.chatFabState = chatFabState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ChatFabState chatFabState = this.chatFabState;
        int changed = this.changed;
        Function0 onClick = this.onClick;
        // The second argument is unboxed and discarded, so it must be a non-null Integer or the
        // call throws before anything renders.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChatFabContainerKt.ChatFabContainer(chatFabState, onClick, composer, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChatFabContainerKt.ChatFabContainer(chatFabState, onClick, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
