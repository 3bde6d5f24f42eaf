/*
 * Packs a render target, an argument and a variant number into one Compose Function2, and invoke
 * switches on the variant to decide what to draw. Variants 0 to 28 have their own cases and every
 * other value falls to the default. Most branches cast target to a screen controller and argument
 * to its view model, then pass both, with the composer and a changed value built from the constant
 * 1, to that controller's H1 or J1. Variant 4 passes a LimitItem and a Function1 to
 * DraraTecManageLimitsSelectorScreenKt.c. Variant 17, which the two-argument constructor creates,
 * builds its UI inline from a list of strings and a Function0, and it is the only branch that
 * reads flagsArg.
 */
package sk.o2.mojeo2.draratec.management.confirmation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.draratec.management.data.DraraTecManageAdditionalDataController;
import sk.o2.mojeo2.draratec.management.data.DraraTecManageAdditionalDataViewModel;
import sk.o2.mojeo2.draratec.management.freemsisdns.DraraTecManageFreeMsisdnsController;
import sk.o2.mojeo2.draratec.management.freemsisdns.DraraTecManageFreeMsisdnsViewModel;
import sk.o2.mojeo2.draratec.management.selector.DraraTecManageLimitsSelectorController;
import sk.o2.mojeo2.draratec.management.selector.DraraTecManageLimitsSelectorScreenKt;
import sk.o2.mojeo2.draratec.management.selector.DraraTecManageLimitsSelectorViewModel;
import sk.o2.mojeo2.draratec.management.selector.LimitItem;
import sk.o2.mojeo2.draratec.management.voiceandmessages.DraraTecManageAdditionalVoiceAndMessagesController;
import sk.o2.mojeo2.draratec.management.voiceandmessages.DraraTecManageAdditionalVoiceAndMessagesViewModel;
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupDialogController;
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupViewModel;
import sk.o2.mojeo2.draratec.security.DraraTecSecurityController;
import sk.o2.mojeo2.draratec.security.DraraTecSecurityViewModel;
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.DraraTecSetupAlreadyDoneDialogController;
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.DraraTecSetupAlreadyDoneViewModel;
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryController;
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryViewModel;
import sk.o2.mojeo2.draratec.setupwizard.teaser.DraraTecSetupBundlingTeaserDialogController;
import sk.o2.mojeo2.draratec.setupwizard.teaser.DraraTecSetupBundlingTeaserViewModel;
import sk.o2.mojeo2.draratec.setupwizard.termination.TerminateDraraTecSetupDialogController;
import sk.o2.mojeo2.draratec.setupwizard.termination.TerminateDraraTecSetupViewModel;
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController;
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessViewModel;
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipDialogController;
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipViewModel;
import sk.o2.mojeo2.login.LoginController;
import sk.o2.mojeo2.login.LoginViewModel;
import sk.o2.mojeo2.membergetmember.HowItWorksController;
import sk.o2.mojeo2.membergetmember.HowItWorksViewModel;
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressController;
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressViewModel;
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressController;
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressViewModel;
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionController;
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionViewModel;
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsController;
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsViewModel;
import sk.o2.mojeo2.multisim.order.exit.OrderExitDialogController;
import sk.o2.mojeo2.multisim.order.exit.OrderExitViewModel;
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroController;
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroViewModel;
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimDialogController;
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimViewModel;
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryController;
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryViewModel;
import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationDialogController;
import sk.o2.mojeo2.nbo.confirmactivation.NboConfirmActivationViewModel;
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController;
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationViewModel;
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessDialogController;
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessViewModel;
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveDialogController;
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveViewModel;
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorDialogController;
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorViewModel;

/**
 * Each branch trusts that target and argument were stored with the types its variant expects.
 * Nothing checks this pairing when the object is built, so a mismatch surfaces only inside invoke,
 * as a ClassCastException from the cast.
 */
public final class ConfirmationDispatchLambda implements Function2 {
    /**
     * Holds the controller whose H1 or J1 is called in most variants, the LimitItem in variant 4,
     * and the List of strings in variant 17.
     */
    public final Object target;
    /**
     * Holds the view model passed to the controller in most variants, the Function1 in variant 4,
     * and the Function0 given to the button call in variant 17.
     */
    public final Object argument;
    // Selects which composable this lambda forwards to
    public final int variant;

    /**
     * marker is accepted but never stored or read. Callers must choose a variant whose case
     * matches the runtime types of target and argument.
     */
    public ConfirmationDispatchLambda(Object target, Object argument, int marker, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The fields are read into locals once, and Unit.a is the value every branch returns,
        // including variant 17 when it takes its skip path.
        int i = this.variant;
        Object target = this.target;
        Unit unit = Unit.a;
        Object argument = this.argument;
        switch (i) {
            // Controllers whose class names end in DialogController, and HowItWorksController, are
            // called through J1. All other controllers are called through H1. A new case must use
            // whichever of the two its controller declares.
            case 0: {
                Composer composer = (Composer) composerArg;
                // In every branch except 17, the changed value comes from the constant 1 and
                // flagsArg is ignored, so the controller receives the same value on each call.
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecManageLimitsConfirmationDialogController) target).J1((DraraTecManageLimitsConfirmationViewModel) argument, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecManageAdditionalDataController) target).H1((DraraTecManageAdditionalDataViewModel) argument, composer, changed);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecManageFreeMsisdnsController) target).H1((DraraTecManageFreeMsisdnsViewModel) argument, composer, changed);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecManageLimitsSelectorController) target).H1((DraraTecManageLimitsSelectorViewModel) argument, composer, changed);
                return unit;
            }
            // This is the only branch that calls a static function rather than a controller.
            // target is passed first as a LimitItem, and argument second as a Function1.
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                DraraTecManageLimitsSelectorScreenKt.c((LimitItem) target, (Function1) argument, composer, changed);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecManageAdditionalVoiceAndMessagesController) target).H1((DraraTecManageAdditionalVoiceAndMessagesViewModel) argument, composer, changed);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecMissingSetupDialogController) target).J1((DraraTecMissingSetupViewModel) argument, composer, changed);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecSecurityController) target).H1((DraraTecSecurityViewModel) argument, composer, changed);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecSetupAlreadyDoneDialogController) target).J1((DraraTecSetupAlreadyDoneViewModel) argument, composer, changed);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecSetupSummaryController) target).H1((DraraTecSetupSummaryViewModel) argument, composer, changed);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecSetupBundlingTeaserDialogController) target).J1((DraraTecSetupBundlingTeaserViewModel) argument, composer, changed);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((TerminateDraraTecSetupDialogController) target).J1((TerminateDraraTecSetupViewModel) argument, composer, changed);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecSetupSuccessDialogController) target).J1((DraraTecSetupSuccessViewModel) argument, composer, changed);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((DraraTecTooltipDialogController) target).J1((DraraTecTooltipViewModel) argument, composer, changed);
                return unit;
            }
            // Same shape as the other H1 cases: target must be a LoginController and argument a
            // LoginViewModel.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((LoginController) target).H1((LoginViewModel) argument, composer, changed);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((HowItWorksController) target).J1((HowItWorksViewModel) argument, composer, changed);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((MultiSimOrderDeliveryAddressController) target).H1((MultiSimOrderDeliveryAddressViewModel) argument, composer, changed);
                return unit;
            }
            // Built by the two-argument constructor. Unlike the other branches, it emits its
            // layout directly instead of delegating to a controller.
            case 17: {
                List list = (List) target;
                Function0 function0 = (Function0) argument;
                Composer composer = (Composer) composerArg;
                // flagsArg must be an Integer here; a null or a non-Integer value throws during
                // this unboxing. The other variants never touch flagsArg.
                int intValue = ((Integer) flagsArg).intValue();
                // Only the low two bits of the flags feed composer.p. For example, flags 2 give
                // p(0, false) and flags 3 give p(1, true). When p returns false, only composer.E
                // runs, and the whole layout below is left out.
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                } else {
                    // DimensKt.c and DimensKt.d are handed to PaddingKt.g in the order horizontal
                    // then vertical, so the d value is the second argument and the c value the
                    // third. DimensKt.c is used again in the button call.
                    float verticalPadding = DimensKt.c;
                    float horizontalPadding = DimensKt.d;
                    // The same base Modifier.Companion is used both for the padded modifier and
                    // for building the button's second argument.
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier modifier = PaddingKt.g(companion, horizontalPadding, verticalPadding);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
                    // The long from composer.l is folded to an int with Long.hashCode, and that
                    // int is later given to Updater.a.
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // ComposablesKt.a is called when composer.j returns null. If that call returns
                    // normally, the throw null that follows raises a NullPointerException, so the
                    // node setup below runs only when j is non-null.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // Either path is followed by the same Updater calls: when f is true, the node
                    // factory read from ComposeUiNode.Companion.b goes to composer.D, and
                    // otherwise composer.o is called.
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    // Five values are set one after another: the measure policy, the local map,
                    // the key hash, an entry keyed only by ComposeUiNode.Companion.h, and the
                    // materialized modifier. Each is paired with its own ComposeUiNode.Companion
                    // field, so changing a pairing changes which slot receives the value.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The text loop runs between this composer.M call with its constant key and
                    // the composer.G call after it. Both calls still happen when the list is
                    // empty, in which case no TextKt.b call is made but the button still follows.
                    composer.M(59103294);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Each element is cast to String, so a list holding any other type fails
                        // here. One TextKt.b call is made per element, in iteration order, with a
                        // style taken from MaterialTheme.c(composer).i.
                        TextKt.b((String) iterator.next(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).i, composer, 0, 0, 65534);
                    }
                    composer.G();
                    // The Function0 from the constructor is passed as the fifth argument. The
                    // button call comes after the text loop and after composer.G, outside the span
                    // keyed by 59103294.
                    ButtonsKt.k(null, androidx.versionedparcelable.a_2.l(companion, DimensKt.c, composer, 2131888201), false, null, function0, composer, 0, 13);
                    // composer.r is the final composer call on the non-skipped path; it is reached
                    // only after the node setup, the loop and the button.
                    composer.r();
                }
                return unit;
            }
            // This branch and the ones after it go back to the single-delegation pattern, and
            // flagsArg is ignored again.
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((MultiSimOrderEditDeliveryAddressController) target).H1((MultiSimOrderEditDeliveryAddressViewModel) argument, composer, changed);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((MultiSimOrderDeliveryMethodSelectionController) target).H1((MultiSimOrderDeliveryMethodSelectionViewModel) argument, composer, changed);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((MultiSimOrderESimActivationDetailsController) target).H1((MultiSimOrderESimActivationDetailsViewModel) argument, composer, changed);
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((OrderExitDialogController) target).J1((OrderExitViewModel) argument, composer, changed);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((MultiSimOrderOutroController) target).H1((MultiSimOrderOutroViewModel) argument, composer, changed);
                return unit;
            }
            // AboutESimDialogController follows the DialogController rule and is called through
            // J1.
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((AboutESimDialogController) target).J1((AboutESimViewModel) argument, composer, changed);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((MultiSimOrderSummaryController) target).H1((MultiSimOrderSummaryViewModel) argument, composer, changed);
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((NboConfirmActivationDialogController) target).J1((NboConfirmActivationViewModel) argument, composer, changed);
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((NboDeclineConfirmationDialogController) target).J1((NboDeclineConfirmationViewModel) argument, composer, changed);
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((GiftOfferingActivationSuccessDialogController) target).J1((GiftOfferingActivationSuccessViewModel) argument, composer, changed);
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((GiftOfferingBonusAlreadyActiveDialogController) target).J1((GiftOfferingBonusAlreadyActiveViewModel) argument, composer, changed);
                return unit;
            }
            // Any variant outside 0 to 28, including negative values, lands here. That input
            // therefore needs target to be a GiftOfferingErrorDialogController and argument a
            // GiftOfferingErrorViewModel.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = RecomposeScopeImplKt.a(1);
                ((GiftOfferingErrorDialogController) target).J1((GiftOfferingErrorViewModel) argument, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Fixes variant at 17, so list and function0 are only ever read by the branch for that
     * variant. The list may be empty, but it must not be null, because invoke calls its iterator.
     */
    public ConfirmationDispatchLambda(List list, Function0 function0) {
        this.variant = 17;
        this.target = list;
        this.argument = function0;
    }
}
