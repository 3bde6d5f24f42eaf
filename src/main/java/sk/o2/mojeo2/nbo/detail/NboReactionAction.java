/*
 * Forwards one answer taken from the detail state to a reaction callback, together with the stored
 * Nbo. The variant picks the answer: 0 gives the positive one, 1 the remind one, and every other
 * value the negative one. The state's getter runs at invoke time, not when the action is built, so
 * each call sees the state object's answer at that moment.
 */
package sk.o2.mojeo2.nbo.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.nbo.Nbo;

public final class NboReactionAction implements Function0 {
    public final int variant;
    public final Function2 onReaction;
    public final Nbo nbo;
    public final NboDetailViewModel.State state;

    public NboReactionAction(Function2 onReaction, Nbo nbo, NboDetailViewModel.State state, int variant) {
        this.variant = variant;
        this.onReaction = onReaction;
        this.nbo = nbo;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function2 reaction = this.onReaction;
                Nbo target = this.nbo;
                NboDetailViewModel.State current = this.state;
                // The callback's own return value is discarded; the action always yields Unit.
                reaction.invoke(target, current.getPositiveAnswer());
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 reaction = this.onReaction;
                Nbo target = this.nbo;
                NboDetailViewModel.State current = this.state;
                reaction.invoke(target, current.getRemindAnswer());
                return Unit.INSTANCE;
            }
            // Values such as 2 or -1 both end up here, so any unexpected variant sends the
            // negative answer.
            default: {
                Function2 reaction = this.onReaction;
                Nbo target = this.nbo;
                NboDetailViewModel.State current = this.state;
                reaction.invoke(target, current.getNegativeAnswer());
                return Unit.INSTANCE;
            }
        }
    }
}
