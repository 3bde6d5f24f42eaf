/*
 * Builds, on invoke, either an info dialog for a usage tab or a forwarded tab click, depending on
 * the variant passed to the constructor. Variant 0 reads primary as a UsageDetailTab and secondary
 * as a UsageDetailController and returns a SimpleDialogController; any other variant reads primary
 * as a Function1 and secondary as an Other tab, calls the function with the converted tab and
 * returns Unit.
 */
package sk.o2.mojeo2.usage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.base.UsageDetailTab;
import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.text.Texts;

public final class UsageDetailTabDialog implements Function0 {
    // 0: builds the info dialog for a tab, otherwise forwards the other tab to a callback
    public final int variant;
    public final Object primary;
    public final Object secondary;

    /**
     * The fields are untyped, so a wrong pairing of variant and arguments is not caught here and
     * fails only at invoke, with a ClassCastException from the casts.
     */
    public UsageDetailTabDialog(int i, Object obj, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                UsageDetailTab usageDetailTab = (UsageDetailTab) this.primary;
                UsageDetailController usageDetailController = (UsageDetailController) this.secondary;
                // Ordinals 0 to 2 each pick their own text, ordinal 3 gives an empty string, and
                // any higher ordinal throws NoWhenBranchMatchedException; for example a tab with
                // ordinal 1 gets text 2131889053 here and 2131889052 from the second ladder.
                int ordinal = usageDetailTab.ordinal();
                String text;
                if (ordinal == 0) {
                    text = Texts.getText(2131889048);
                } else if (ordinal == 1) {
                    text = Texts.getText(2131889053);
                } else if (ordinal == 2) {
                    text = Texts.getText(2131889050);
                } else if (ordinal == 3) {
                    text = "";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                int ordinal2 = usageDetailTab.ordinal();
                String text2;
                if (ordinal2 == 0) {
                    text2 = Texts.getText(2131889047);
                } else if (ordinal2 == 1) {
                    text2 = Texts.getText(2131889052);
                } else if (ordinal2 == 2) {
                    text2 = Texts.getText(2131889049);
                } else if (ordinal2 == 3) {
                    text2 = "";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return new SimpleDialogController(0, 0, text, text2, Texts.getText(2131889051), usageDetailTab.name(), usageDetailController, 227);
            default:
                Function1 function1 = (Function1) this.primary;
                function1.invoke(UsageDetailViewModelKt.toUsageDetailTab((UsageDetailViewModel.State.Tab.Other) this.secondary));
                return Unit.INSTANCE;
        }
    }
}
