/*
 * One Compose content lambda that picks what to draw from a screen index fixed at construction.
 * Indexes 0 and 2 to 16 each call one screen or row composable with the stored click callback.
 * Index 1 draws an icon button whose content comes from ScreenContentLambda. Any other index draws
 * a clickable box holding an icon whose description text is looked up with the stored changed
 * value. The same click callback is used on every path.
 */
package screens;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.composables.ScreenContentLambda;
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.InvitationAcceptedScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.success.MarketingApprovalSuccessScreenKt;
import sk.o2.mojeo2.invoicedelivery.info.InvoiceDeliveryInfoScreenKt;
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.teaser.DraraTecSetupBundlingTeaserScreenKt;
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerScreenKt;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckScreenKt;
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoScreenKt;
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogScreenKt;
import sk.o2.mojeo2.subscriberselection.rows.PermissionRequestRowKt;
import sk.o2.mojeo2.subscription.ui.detail.rows.ActivationRowKt;
import sk.o2.mojeo2.tariffchange.ui.change.success.TariffChangeSuccessDialogScreenKt;
import sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.OrderFailedPaymentScreenKt;
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsScreenKt;
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogScreenKt;
import sk.o2.mojeo2.ui.esim.whatisesim.WhatIsEsimDialogScreenKt;
import sk.o2.text.Texts;

public final class ScreenSwitchContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 16 have explicit cases, and any other value, negatives
     * included, reaches the box code after the switch.
     */
    public final int screen;
    /**
     * Forwarded to every target composable, and attached as the click handler in case 1 and in the
     * fallback box.
     */
    public final Function0 onClick;
    /**
     * Used three ways: with bit 1 set and passed through RecomposeScopeImplKt.a in cases 0 and 2
     * to 16, as the first argument of ScreenContentLambda in case 1, and as the key for
     * Texts.getText in the fallback.
     */
    public final int changed;

    /**
     * The constructor takes changed first, unlike the field order.
     */
    public ScreenSwitchContent(int changed, int screen, Function0 onClick) {
        this.screen = screen;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * o1 must be a Composer and o2 a non-null Integer, or the casts and unboxing throw; every path
     * that finishes returns Unit.a.
     */
    @Override public Object invoke(Object o1, Object o2) {
        int screen = this.screen;
        Function0 onClick = this.onClick;
        Unit unit = Unit.a;
        int changed = this.changed;
        switch (screen) {
            case 0: {
                Composer composer = (Composer)o1;
                ((Integer)o2).intValue();
                // The unboxing above only checks that the second argument is a non-null Integer;
                // the target gets the stored changed value with bit 1 set, passed through
                // RecomposeScopeImplKt.a, not the incoming one.
                PermissionRequestRowKt.a(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer)o1;
                int intValue = (Integer)o2;
                // Bit 0 of the incoming int and whether its two low bits differ from 2 go to
                // composer.p; for example 2 gives 0 and false, while 3 gives 1 and true. When p
                // returns false, composer.E runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The icon content is ScreenContentLambda built from the stored changed value
                    // and 0, wrapped by ComposableLambdaKt.b under the fixed integer 1620872774.
                    ComposableLambdaImpl impl = ComposableLambdaKt.b(1620872774, new ScreenContentLambda(changed, 0), composer);
                    // The click callback is the first argument; null, false, the wrapped content
                    // and the fixed 24576 and 14 follow as given.
                    IconButtonKt.a(this.onClick, null, false, impl, composer, 24576, 14);
                }
                else {
                    composer.E();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                // Cases 2 to 16 follow the case 0 pattern and differ only in the composable
                // called; getClass here plays the same role as the unboxing in case 0.
                InvitationAcceptedScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                MarketingApprovalSuccessScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                InvoiceDeliveryInfoScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                DraraTecLimitsDescriptionScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                DraraTecSetupBundlingTeaserScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer)o1;
                ((Integer)o2).intValue();
                DisclaimerScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer)o1;
                ((Integer)o2).intValue();
                // This case calls the method named d, not b.
                BiometricCheckScreenKt.d(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                BuyOutInfoScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                SuccessServiceDialogScreenKt.a(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer)o1;
                ((Integer)o2).intValue();
                // This case calls ActivationRowKt.e.
                ActivationRowKt.e(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                TariffChangeSuccessDialogScreenKt.a(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 13: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                OrderFailedPaymentScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 14: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                SimActivationInstructionsScreenKt.a(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 15: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                HowToActivateSimDialogScreenKt.b(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
            case 16: {
                Composer composer = (Composer)o1;
                ((Integer)o2).getClass();
                WhatIsEsimDialogScreenKt.a(onClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return unit;
            }
        }
        // Fallback for every screen value with no case above.
        Composer composer = (Composer)o1;
        int intValue = (Integer)o2;
        // Same composer.p gate as case 1, on the incoming int.
        if (composer.p(intValue & 1, (intValue & 3) != 2)) {
            Role role = new Role(0);
            // onClick goes to ClickableKt.b with a Role built from 0, and the resulting modifier
            // then goes through SizeKt.o with 48.
            Modifier modifier = SizeKt.o(ClickableKt.b(Modifier.Companion.v, false, null, role, this.onClick, 11), 48);
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.e, false);
            // hashCode, map and modifier1 are gathered before the node starts because the Updater
            // calls below write them into it.
            int hashCode = Long.hashCode(composer.l());
            PersistentCompositionLocalMap map = composer.n();
            Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.b.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null result from composer.j() takes the else branch, where ComposablesKt.a() runs
            // and throw null raises a NullPointerException if that call returns.
            if (composer.j() != null) {
                composer.C();
                // composer.f() decides between composer.D with ComposeUiNode's constructor
                // function and composer.o.
                if (composer.f()) {
                    composer.D(constructor);
                }
                else {
                    composer.o();
                }
                // The Updater calls write the measure policy, local map, hash, a further node
                // property and the modifier into the node before the icon is added and composer.r
                // runs.
                Updater.c(composer, policy, ComposeUiNode.Companion.f);
                Updater.c(composer, map, ComposeUiNode.Companion.e);
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                Updater.b(composer, ComposeUiNode.Companion.h);
                Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                // The painter comes from the fixed resource id 2131165439, and the icon's
                // description is Texts.getText of the stored changed value.
                IconKt.a(PainterResources_androidKt.a(2131165439, composer, 0), Texts.getText(changed), null, 0L, composer, 8, 12);
                // Reached only in the non-null j() branch, after the icon has been added.
                composer.r();
            }
            else {
                ComposablesKt.a();
                throw null;
            }
        }
        else {
            // When composer.p returns false the box is skipped and composer.E runs instead.
            composer.E();
        }
        return unit;
    }
}
