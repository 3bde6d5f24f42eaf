package sk.o2.mojeo2.chat.composables;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.chat.AgentImageItem;

/**
 * Click callback that hands the captured item to onDelete. Both classId branches do the same
 * thing.
 */
public final class AgentImageItemClickAction implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Function1 onDelete;
    public final AgentImageItem item;

    public AgentImageItemClickAction(Function1 onDelete, AgentImageItem item, int classId) {
        this.classId = classId;
        this.onDelete = onDelete;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onDelete = this.onDelete;
        AgentImageItem item = this.item;
        switch (this.classId) {
            case 0:
                RoundedCornerShape roundedCornerShape = ChatItemContentsKt.getChoiceShape();
                // The item object itself is passed. A null onDelete throws NullPointerException
                // here.
                onDelete.invoke(item);
                return Unit.INSTANCE;
            default:
                RoundedCornerShape roundedCornerShape2 = ChatItemContentsKt.getChoiceShape();
                onDelete.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
