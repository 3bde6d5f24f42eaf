/*
 * Wraps one String and one int for eight text composables. invoke casts its two arguments to
 * Composer and Integer and picks the target by switchId. Depending on the branch, the stored int
 * is treated either as a flags word or as a plain value.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.bundling.about.faq.composables.HeaderKt;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsScreenKt;
import sk.o2.mojeo2.dashboard.rows.UsageRowKt;
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoScreenKt;
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationScreenKt;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsScreenKt;

public final class StringComposeLambda implements Function2 {
    public final int switchId;
    public final int changedBits;
    public final String text;

    public StringComposeLambda(String str, int i, int i2, int i3) {
        this.switchId = i3;
        this.changedBits = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        String text = this.text;
        Composer composer = (Composer) obj;
        // The cast runs before the switch, so a non-Integer second argument throws in every
        // branch; a null passes here and throws at the next call on num.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                obj2.getClass();
                // Branches 0 to 3 set bit 0 of the stored int and pass it as flags; for example, 4
                // becomes 5 before updateChangedFlags.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HeaderKt.header(text, composer, a);
                break;
            case 1:
                num.intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ToolbarKt.ToolbarTitle(text, composer, a2);
                break;
            case 2:
                num.intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashbackTransactionDetailsScreenKt.SectionTitle(text, composer, a3);
                break;
            case 3:
                num.intValue();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CashbackTransactionDetailsScreenKt.BodyText(text, composer, a4);
                break;
            case 4:
                num.getClass();
                // From here on, the stored int is the composable's first argument, and the flags
                // word is the constant 1 rather than a value taken from any field.
                int a5 = RecomposeScopeImplKt.updateChangedFlags(1);
                UsageRowKt.UsageValueRow(this.changedBits, text, composer, a5);
                break;
            case 5:
                num.getClass();
                int a6 = RecomposeScopeImplKt.updateChangedFlags(1);
                VelsaRioInfoScreenKt.InfoRow(this.changedBits, text, composer, a6);
                break;
            case 6:
                num.getClass();
                int a7 = RecomposeScopeImplKt.updateChangedFlags(1);
                DraraTecManageLimitsConfirmationScreenKt.valueRow(this.changedBits, text, composer, a7);
                break;
            // The default branch, for switchId 7 or any other value, uses the constant 7 as flags
            // instead of 1.
            default:
                num.getClass();
                int a8 = RecomposeScopeImplKt.updateChangedFlags(7);
                EntrepreneurDetailsScreenKt.SingleRow(this.changedBits, text, composer, a8);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as the four-argument constructor, with switchId as the last parameter.
     */
    public StringComposeLambda(String str, int i, int i2) {
        this.switchId = i2;
        this.text = str;
        this.changedBits = i;
    }
}
