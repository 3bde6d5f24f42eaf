/*
 * Renders either the tariff details body or the bundling member screen body from eleven captured
 * values, chosen by kind. Each constructor fixes its kind and spreads its arguments over shared
 * Object and Function slots whose names do not match what they hold. invoke casts each slot back
 * so that the target receives the values in the constructor's parameter order. Both branches pass
 * two masks, the change mask with bit 0 set and the second mask as given, each through
 * updateChangedFlags.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.member.BundlingMemberScreenKt;
import sk.o2.mojeo2.bundling.member.BundlingMemberViewModel;
import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSubscriptions;
import sk.o2.tariff.TariffId;

public final class TariffMembersLambda implements Function2 {
    public final int kind;
    public final int $$changed;
    /**
     * Second mask, given by the last constructor parameter and passed as the final argument of
     * either target.
     */
    public final int $$default;
    public final Object member;
    public final List new_q;
    public final Function0 $onBack;
    public final Object changeDate;
    public final Object confirmText;
    public final Function detailItems;
    public final Object summaryItems;
    public final Function1 showDatePickerState;
    public final Function onCanonicalIdentifier;
    public final Object url;
    public final String rootState;

    /**
     * Kind 1, for ScreenBody. Most slots keep the parameter of the same name, and the last two
     * ints become the change mask and the second mask.
     */
    public TariffMembersLambda(String rootState, BundlingMemberViewModel.State.EditAction member, List new_q, Function0 $onBack, Function0 changeDate, Function0 confirmText, Function0 detailItems, Function0 summaryItems, Function1 showDatePickerState, Function0 url, Function0 onCanonicalIdentifier, int needMemberInfo, int changePromoState) {
        this.kind = 1;
        this.rootState = rootState;
        this.member = member;
        this.new_q = new_q;
        this.$onBack = $onBack;
        this.changeDate = changeDate;
        this.confirmText = confirmText;
        this.detailItems = detailItems;
        this.summaryItems = summaryItems;
        this.showDatePickerState = showDatePickerState;
        this.url = url;
        this.onCanonicalIdentifier = onCanonicalIdentifier;
        this.$$changed = needMemberInfo;
        this.$$default = changePromoState;
    }

    /**
     * Kind 0, for tariffDetails. Here slot names differ from the parameters; for example, the
     * tariff id string goes into url and the details string into summaryItems, and invoke reverses
     * this mapping.
     */
    public TariffMembersLambda(TariffId tariffId, List new_q, TariffItemSubscriptions $items, Function1 $additionalItems, String $changeDate, String $detailItems, List $summaryItems, String $tariffId, Function0 $onContactDataClick, Function2 $onConfirm, Function1 $onToggleReceiveUsageDetails, int changePlanViaPortal, int smsPackagesItemToShow) {
        this.kind = 0;
        this.member = tariffId;
        this.new_q = new_q;
        this.confirmText = $items;
        this.showDatePickerState = $additionalItems;
        this.rootState = $changeDate;
        this.summaryItems = $detailItems;
        this.changeDate = $summaryItems;
        this.url = $tariffId;
        this.$onBack = $onContactDataClick;
        this.onCanonicalIdentifier = $onConfirm;
        this.detailItems = $onToggleReceiveUsageDetails;
        this.$$changed = changePlanViaPortal;
        this.$$default = smsPackagesItemToShow;
    }

    @Override
    public final Object invoke(Object obj1, Object obj) {
        switch (kind) {
            case 0:
                Composer $composer = (Composer) obj1;
                ((Number) obj).intValue();
                int changed = $$changed;
                // A stored change mask of 6 becomes 7 before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The second mask is run through updateChangedFlags, as in the other branch.
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags($$default);
                // The casts here must match the parameter types of the kind 0 constructor, because
                // each slot is typed Object or Function.
                TariffComposablesKt.tariffDetails((TariffId) member, new_q, (TariffItemSubscriptions) confirmText, showDatePickerState, rootState, (String) summaryItems, (List) changeDate, (String) url, $onBack, (Function2) onCanonicalIdentifier, (Function1) detailItems, $composer, changedFlags, defaultFlags);
                break;
            // Handles kind 1 and any other non-zero kind.
            default:
                Composer $composer1 = (Composer) obj1;
                ((Number) obj).intValue();
                int changePlanViaPortal = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                int smsPackagesItemToShow = RecomposeScopeImplKt.updateChangedFlags($$default);
                // Arguments follow the order of the kind 1 constructor, from rootState through
                // onCanonicalIdentifier.
                BundlingMemberScreenKt.ScreenBody(rootState, (BundlingMemberViewModel.State.EditAction) member, new_q, $onBack, (Function0) changeDate, (Function0) confirmText, (Function0) detailItems, (Function0) summaryItems, (Function1) showDatePickerState, (Function0) url, (Function0) onCanonicalIdentifier, $composer1, changePlanViaPortal, smsPackagesItemToShow);
                break;
        }
        return Unit.INSTANCE;
    }
}
