/*
 * Holds a color and, when invoked with a Composer, draws ChatFabDot in that color with a changed
 * mask of updateChangedFlags(1), then returns Unit.
 */
package chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.main.ui.ChatFabKt;

public final class ChatFabComposable implements Function2 {

    public final long color;

    /**
     * The first argument is not kept, so it has no effect on what invoke draws.
     */
    public ChatFabComposable(int ignored, long color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatFabKt.ChatFabDot(this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
