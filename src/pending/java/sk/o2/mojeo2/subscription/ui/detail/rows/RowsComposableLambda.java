/*
 * Bundles a subject, an event callback, a content value and two more callbacks, so one Function2
 * can re-run one of four composables with the composer it is given. kind decides both the target
 * and how the untyped fields are cast: 0 goes to SubscriptionsRow, 1 to ConfirmationDialog, 2 to
 * UsageTab and any other value to UsageCard. Every branch sets bit 0 of updated and passes the
 * result through RecomposeScopeImplKt.a.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.subscription.ui.detail.SubscriptionsItem;
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogScreenKt;
import sk.o2.mojeo2.usage.UsageDetailScreenKt;
import sk.o2.mojeo2.usage.UsageDetailViewModel;
import sk.o2.mojeo2.usage.composable.ItemsKt;
import sk.o2.validation.ValidatorStatus;

public final class RowsComposableLambda implements Function2 {
    /**
     * Typed Object because it holds a Function2 for kind 0, kind 2 and the default, but a
     * ValidatorStatus for kind 1.
     */
    public final Object content;
    public final int kind;
    public final Function1 onEvent;
    /**
     * Cast to Function0 for kinds 0 and 1 and to Function1 for kind 2 and the default; onSecondary
     * follows the same rule.
     */
    public final Function onPrimary;
    public final Function onSecondary;
    public final Object subject;
    public final int updated;

    /**
     * The caller must pair kind with matching value types. A mismatch surfaces only when invoke
     * runs, as a ClassCastException.
     */
    public RowsComposableLambda(Object obj, Function1 function1, Function2 function2, Function function, Function function3, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.onEvent = function1;
        this.content = function2;
        this.onPrimary = function;
        this.onSecondary = function3;
        this.updated = i;
    }

    /**
     * Fixes kind at 1 for ConfirmationDialog, with the string as subject and the ValidatorStatus
     * kept in content.
     */
    public RowsComposableLambda(String str, ValidatorStatus validatorStatus, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.subject = str;
        this.content = validatorStatus;
        this.onEvent = function1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.updated = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    SubscriptionsItem item = (SubscriptionsItem) this.subject;
                    Function2 function2 = (Function2) this.content;
                    Function0 function0 = (Function0) this.onPrimary;
                    Function0 function02 = (Function0) this.onSecondary;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is set before the call: updated 6 becomes 7 and updated 7 stays 7,
                    // then RecomposeScopeImplKt.a receives the result. obj2 is only cast, which
                    // throws on a non-Integer or null.
                    int a = RecomposeScopeImplKt.a(this.updated | 1);
                    SubscriptionsRowKt.SubscriptionsRow(item, this.onEvent, function2, function0, function02, composer, a);
                    break;
                }
            case 1:
                {
                    String str = (String) this.subject;
                    ValidatorStatus validatorStatus = (ValidatorStatus) this.content;
                    Function0 function03 = (Function0) this.onPrimary;
                    Function0 function04 = (Function0) this.onSecondary;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int a3 = RecomposeScopeImplKt.a(this.updated | 1);
                    TariffTerminationConfirmationDialogScreenKt.ConfirmationDialog(str, validatorStatus, this.onEvent, function03, function04, composer2, a3);
                    break;
                }
            case 2:
                {
                    // Kind 2 reads subject as a usage tab's data. The default reads it as a usage
                    // card, so any kind above 2 lands on UsageCard.
                    UsageDetailViewModel.State.Tab.Data data = (UsageDetailViewModel.State.Tab.Data) this.subject;
                    Function2 function2 = (Function2) this.content;
                    Function1 function1 = (Function1) this.onPrimary;
                    Function1 function12 = (Function1) this.onSecondary;
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int a4 = RecomposeScopeImplKt.a(this.updated | 1);
                    UsageDetailScreenKt.UsageTab(data, this.onEvent, function2, function1, function12, composer3, a4);
                    break;
                }
            default:
                {
                    UsageDetailViewModel.State.Card card = (UsageDetailViewModel.State.Card) this.subject;
                    Function2 function22 = (Function2) this.content;
                    Function1 function13 = (Function1) this.onPrimary;
                    Function1 function14 = (Function1) this.onSecondary;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int a5 = RecomposeScopeImplKt.a(this.updated | 1);
                    ItemsKt.UsageCard(card, this.onEvent, function22, function13, function14, composer4, a5);
                    break;
                }
        }
        return Unit.a;
    }
}
