/*
 * Re-invokes ChatMessageList with the seven values captured at construction, adding the composer
 * and a flag word computed from a(1).
 */
package sk.o2.mojeo2.chat;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatMessagesLambda implements Function2 {

    public final List items;
    public final LazyListState listState;
    public final float spacing;
    public final Function2 headerContent;
    public final Function1 onSelect;
    public final Function1 onLinkClick;
    public final Function1 onRetryClick;

    /**
     * The list and callbacks are stored as references, so later changes to the same list object
     * are seen on the next invoke.
     */
    public ChatMessagesLambda(List items, LazyListState listState, float spacing, Function2 headerContent, Function1 onSelect, Function1 onLinkClick, Function1 onRetryClick, int changed) {
        this.items = items;
        this.listState = listState;
        this.spacing = spacing;
        this.headerContent = headerContent;
        this.onSelect = onSelect;
        this.onLinkClick = onLinkClick;
        this.onRetryClick = onRetryClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.a(1);
        // Arguments keep their captured order; the three Function1 callbacks share a type, so
        // swapping onSelect, onLinkClick or onRetryClick would compile but send events to the
        // wrong handler.
        ChatScreenKt.ChatMessageList(this.items, this.listState, this.spacing, this.headerContent, this.onSelect, this.onLinkClick, this.onRetryClick, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
