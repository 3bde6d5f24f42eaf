/*
 * Stores one content value, up to three further arguments and a changed flag, then forwards them
 * to one of six composables chosen by variant. The targets are the service detail item, the
 * deactivation dialog, the current-tariff section, the selectable tariff list, the SIM-activated
 * body and the eSIM-completion content. Arguments are kept as Object or Function and cast only
 * inside invoke, so a mismatched type surfaces as a ClassCastException when composed, not when
 * constructed. Each branch ORs bit 1 into changed before passing it on.
 */
package sk.o2.mojeo2.services.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationScreenKt;
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationViewModel;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeScreenKt;
import sk.o2.mojeo2.tariffchange.ui.TariffChangeViewModel;
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffItem;
import sk.o2.mojeo2.trackedorder.simactivation.activated.SimActivatedScreenKt;
import sk.o2.mojeo2.trackedorder.simactivation.activated.SimActivatedViewModel;
import sk.o2.mojeo2.ui.esim.complete.EsimInstallationCompleteScreenKt;
import sk.o2.mojeo2.ui.esim.complete.EsimInstallationCompleteViewModel;

public final class ServiceDetailDelegatingComposable implements Function2 {
    // Selects which composable the stored arguments are forwarded to
    public final int variant;
    /**
     * Cast per variant to ServiceDetailItem, DeactivationConfirmationViewModel.State,
     * CurrentTariffItem, SelectableTariffItems, SimActivatedViewModel.State or
     * EsimInstallationCompleteViewModel.State.
     */
    public final Object content;
    public final int changed;
    /**
     * Typed Object rather than Function because variant 2 stores a CurrentTariffDiscountNote here;
     * the other variants store a Function0 or Function1.
     */
    public final Object primary;
    public final Function secondary;
    public final Function tertiary;

    /**
     * Parameter order is content, primary, secondary, tertiary, changed, then variant last, which
     * differs from both specialised constructors below.
     */
    public ServiceDetailDelegatingComposable(Object obj, Object obj2, Function function, Function function2, int i, int i2) {
        this.variant = i2;
        this.content = obj;
        this.primary = obj2;
        this.secondary = function;
        this.tertiary = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 4 falls through to the eSIM branch, including the 5 set by its
        // dedicated constructor.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ServiceDetailItem serviceDetailItem = (ServiceDetailItem) this.content;
                    Function0 function0 = (Function0) this.primary;
                    Function1 function1 = (Function1) this.secondary;
                    Function1 function12 = (Function1) this.tertiary;
                    // For changed 6 this yields RecomposeScopeImplKt.a(7); an already odd value
                    // such as 5 is passed as 5.
                    int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
                    ServiceDetailScreenKt.ServiceDetailItemContent(serviceDetailItem, function0, function1, function12, composer, updatedChanged);
                    return Unit.a;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    DeactivationConfirmationScreenKt.DeactivationConfirmationDialog((DeactivationConfirmationViewModel.State) this.content, (Function0) this.primary, (Function0) this.secondary, (Function0) this.tertiary, composer2, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.a;
                }
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // primary is cast to the discount note, not a function, so only secondary and
                    // tertiary are callbacks in this branch.
                    TariffChangeScreenKt.CurrentTariffSection((CurrentTariffItem) this.content, (TariffChangeViewModel.State.CurrentTariffDiscountNote) this.primary, (Function1) this.secondary, (Function1) this.tertiary, composer3, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.a;
                }
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Arguments go out as secondary, tertiary, primary, the same order the
                    // variant-3 constructor takes them, so that constructor's signature mirrors
                    // this call.
                    TariffChangeScreenKt.SelectableTariffList((TariffChangeViewModel.State.SelectableTariffItems) this.content, (Function1) this.secondary, (Function1) this.tertiary, (Function1) this.primary, composer4, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.a;
                }
            case 4:
                {
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SimActivatedScreenKt.ScreenBody((SimActivatedViewModel.State) this.content, (Function0) this.primary, (Function0) this.secondary, (Function0) this.tertiary, composer5, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.a;
                }
            default:
                {
                    Composer composer6 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Here tertiary is passed before secondary, and secondary is the only
                    // Function1; the variant-5 constructor takes them in this call order.
                    EsimInstallationCompleteScreenKt.Content((EsimInstallationCompleteViewModel.State) this.content, (Function0) this.primary, (Function0) this.tertiary, (Function1) this.secondary, composer6, RecomposeScopeImplKt.a(this.changed | 1));
                    return Unit.a;
                }
        }
    }

    /**
     * Sets variant 3 and stores each argument in the field SelectableTariffList reads it from.
     */
    public ServiceDetailDelegatingComposable(TariffChangeViewModel.State.SelectableTariffItems content, Function1 secondary, Function1 tertiary, Function1 primary, int changed) {
        this.variant = 3;
        this.content = content;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changed = changed;
    }

    /**
     * Sets variant 5, which reaches the default branch, and types primary and tertiary as
     * Function0 and secondary as Function1 to match EsimInstallationCompleteScreenKt.Content.
     */
    public ServiceDetailDelegatingComposable(EsimInstallationCompleteViewModel.State content, Function0 primary, Function0 tertiary, Function1 secondary, int changed) {
        this.variant = 5;
        this.content = content;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changed = changed;
    }
}
