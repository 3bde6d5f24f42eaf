/*
 * Toggles one boolean of a FaqState held in a MutableState. invoke reads the current value, builds
 * a copy with a single flag negated and writes that copy back. kind picks the flag: 3 the first
 * section, any other unlisted value the second, 0 the third, 1 the fourth and 2 the cancellation
 * section.
 */
package sk.o2.mojeo2.subscription.ui.faq;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqToggleAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public FaqToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind flips the expanded flag of one FAQ section
        switch (this.kind) {
            case 0:
                {
                    MutableState mutableState = this.state;
                    FaqState faqState = (FaqState) mutableState.getValue();
                    // Under Kotlin's copy$default convention, each set mask bit keeps that
                    // property from faqState, so the false arguments in those positions are
                    // ignored. 27 is binary 11011, which leaves only the third property taken from
                    // the argument. Masks 23, 15, 30 and 29 likewise clear only the fourth, fifth,
                    // first and second bit.
                    mutableState.setValue(FaqState.copy$default(faqState, false, false, !faqState.thirdSectionExpanded, false, false, 27));
                    break;
                }
            case 1:
                {
                    MutableState mutableState = this.state;
                    FaqState faqState = (FaqState) mutableState.getValue();
                    mutableState.setValue(FaqState.copy$default(faqState, false, false, false, !faqState.fourthSectionExpanded, false, 23));
                    break;
                }
            case 2:
                {
                    MutableState mutableState = this.state;
                    FaqState faqState = (FaqState) mutableState.getValue();
                    mutableState.setValue(FaqState.copy$default(faqState, false, false, false, false, !faqState.cancellationSectionExpanded, 15));
                    break;
                }
            case 3:
                {
                    MutableState mutableState = this.state;
                    FaqState faqState = (FaqState) mutableState.getValue();
                    mutableState.setValue(FaqState.copy$default(faqState, !faqState.firstSectionExpanded, false, false, false, false, 30));
                    break;
                }
            default:
                {
                    MutableState mutableState = this.state;
                    FaqState faqState = (FaqState) mutableState.getValue();
                    mutableState.setValue(FaqState.copy$default(faqState, false, !faqState.secondSectionExpanded, false, false, false, 29));
                    break;
                }
        }
        return Unit.a;
    }
}
