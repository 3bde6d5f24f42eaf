/*
 * Zero-argument callback whose two captured objects are reinterpreted per classId: 0 starts a
 * coroutine on a CoroutineScope with a JumpToBottomButton block bound to a LazyListState, 1 runs
 * two Function0 callbacks in order, and any other value passes an AgentMarkdownItem to a
 * Function1. ChoicesLambda builds the classId 0 form as its button click action.
 */
package sk.o2.mojeo2.chat.composables;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sk.o2.mojeo2.chat.AgentMarkdownItem;

public final class ActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int $classId;
    /**
     * The runtime types of $scope and $state must match the branch chosen by $classId, or invoke
     * fails with ClassCastException.
     */
    public final Object $scope;
    public final Object $state;

    public ActionLambda(int classId, Object scope, Object state) {
        this.$classId = classId;
        this.$scope = scope;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object state = this.$state;
        Object scope = this.$scope;
        switch (this.$classId) {
            case 0:
                BuildersKt.c((CoroutineScope) scope, null, null, new JumpToBottomButtonKt$JumpToBottomButton$1$1$1$1((LazyListState) state, null), 3);
                return Unit.INSTANCE;
            case 1:
                Function0 firstAction = (Function0) scope;
                Function0 secondAction = (Function0) state;
                RoundedCornerShape roundedCornerShape = ItemRowsKt.choiceShape;
                // firstAction always completes before secondAction starts, and an exception from
                // the first skips the second.
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            default:
                Function1 onSelect = (Function1) scope;
                AgentMarkdownItem agentMarkdownItem = (AgentMarkdownItem) state;
                RoundedCornerShape roundedCornerShape2 = ItemRowsKt.choiceShape;
                onSelect.invoke(agentMarkdownItem);
                return Unit.INSTANCE;
        }
    }
}
