/*
 * Runs a click callback and then, depending on b() of the list state, calls LazyListState.k on it.
 */
package sk.o2.mojeo2.chat;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatScrollLambda implements Function0 {

    public final Function0 onClick;
    public final LazyListState listState;

    public ChatScrollLambda(Function0 onClick, LazyListState listState) {
        this.onClick = onClick;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback runs before the list state is checked, so it fires even when b() returns
        // false.
        this.onClick.invoke();
        LazyListState lazyListState = this.listState;
        if (lazyListState.b()) {
            LazyListState.k(lazyListState);
        }
        return Unit.INSTANCE;
    }
}
