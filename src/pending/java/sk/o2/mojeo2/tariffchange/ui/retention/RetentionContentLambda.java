/*
 * Dispatches one composable call of type Function2 to one of 24 content renderers, chosen by an
 * integer variant fixed at construction. Each instance holds two captured values, and invoke casts
 * them to the types its variant expects. It then passes the Composer it receives to the chosen
 * renderer. Most variants hand a controller its view model through Content or renderScreen. A few
 * compose a layout, a confirm block or a subtitle. Variant 23 builds a clickable number row
 * inline, and any other variant composes a toolbar badge.
 */
package sk.o2.mojeo2.tariffchange.ui.retention;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import chat.ToolbarBadgeContent;
import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.formatter.MsisdnFormatterKt;
import sk.o2.mojeo2.base.composables.ComposableSlotContent;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem;
import sk.o2.mojeo2.main.ToolbarIconBadge;
import sk.o2.mojeo2.ratedevents.RatedEventsThunk;
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogController;
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.TariffTerminationConfirmationDialogViewModel;
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogController;
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogViewModel;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogController;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogViewModel;
import sk.o2.mojeo2.trackedorder.esiminstallation.activated.EsimActivatedController;
import sk.o2.mojeo2.trackedorder.esiminstallation.activated.EsimActivatedViewModel;
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailController;
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailViewModel;
import sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.OrderFailedPaymentController;
import sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.OrderFailedPaymentViewModel;
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationController;
import sk.o2.mojeo2.trackedorder.simactivation.activation.SimActivationViewModel;
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsDialogController;
import sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.SimActivationInstructionsViewModel;
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogController;
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogViewModel;
import sk.o2.mojeo2.ui.esim.complete.EsimInstallationCompleteController;
import sk.o2.mojeo2.ui.esim.complete.EsimInstallationCompleteViewModel;
import sk.o2.mojeo2.ui.esim.composables.EsimInstallationBaseLayoutKt;
import sk.o2.mojeo2.ui.esim.composables.Header;
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityController;
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityScreenKt;
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityViewModel;
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationController;
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationViewModel;
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationController;
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationViewModel;
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationController;
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel;
import sk.o2.mojeo2.ui.esim.whatisesim.WhatIsEsimDialogController;
import sk.o2.mojeo2.ui.esim.whatisesim.WhatIsEsimDialogViewModel;
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionController;
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionViewModel;
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationDialogController;
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationViewModel;
import sk.o2.mojeo2.usage.resetsuccess.ServiceUsageResetSuccessDialogController;
import sk.o2.mojeo2.usage.resetsuccess.ServiceUsageResetSuccessScreenKt;
import sk.o2.mojeo2.usage.resetsuccess.ServiceUsageResetSuccessViewModel;
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoDialogController;
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoViewModel;
import sk.o2.msisdn.Msisdn;

// Shared composable lambda; the variant selects which content is composed with the two captured values.
public final class RetentionContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 23 each have their own case, and every other int,
     * negative ones included, falls to the toolbar badge branch.
     */
    public final int variant;
    /**
     * First captured value. Usually a controller, but depending on the variant it can be a Header,
     * a Function0, a Msisdn, a Function1 or a ToolbarIconBadge. It is cast in invoke without a
     * check.
     */
    public final Object first;
    /**
     * Second captured value, usually the view model matching the controller in first. Variants 11,
     * 13, 21, 23 and the default instead expect a ComposableLambdaImpl, a Function0, a String, a
     * FreeMsisdnItem and a String respectively.
     */
    public final Object second;

    /**
     * Stores the variant and both captured values as given. Nothing is validated, so a wrong
     * pairing only shows up when invoke casts them.
     */
    public RetentionContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same three fields as the other constructor, with the variant passed last instead
     * of first.
     */
    public RetentionContentLambda(Object first, Object second, int marker, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Receives the Composer as its first argument and the changed flags, boxed as an Integer, as
     * its second. Both are cast before use. Every branch returns Unit, so callers get nothing back
     * beyond the composition side effects.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The single value returned by every branch, including the skipped paths of variant 23 and
        // the default.
        Unit unit = Unit.a;
        Object second = this.second;
        Object first = this.first;
        // The variant must agree with the runtime types of first and second. For example, variant
        // 5 expects an OrderDetailController and an OrderDetailViewModel. Any mismatch fails with
        // a ClassCastException at the cast in that case, before anything is composed.
        switch (this.variant) {
            case 0:
                TariffChangeRetentionController tariffChangeRetentionController = (TariffChangeRetentionController) first;
                ((Integer) changedObject).intValue();
                // Controller-based variants all follow this shape: cast first to the controller
                // and second to its view model, then call Content or renderScreen with the
                // composer and RecomposeScopeImplKt.a(1).
                tariffChangeRetentionController.Content((TariffChangeRetentionViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 1:
                TariffTerminationConfirmationDialogController tariffTerminationConfirmationDialogController = (TariffTerminationConfirmationDialogController) first;
                ((Integer) changedObject).intValue();
                // Dialog-style controllers in this switch are driven through renderScreen rather
                // than Content, but take the same three arguments.
                tariffTerminationConfirmationDialogController.renderScreen((TariffTerminationConfirmationDialogViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 2:
                TariffTerminationSuccessDialogController tariffTerminationSuccessDialogController = (TariffTerminationSuccessDialogController) first;
                ((Integer) changedObject).intValue();
                tariffTerminationSuccessDialogController.renderScreen((TariffTerminationSuccessDialogViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 3:
                TariffSelectionSubscriptionsDialogController tariffSelectionSubscriptionsDialogController = (TariffSelectionSubscriptionsDialogController) first;
                ((Integer) changedObject).intValue();
                tariffSelectionSubscriptionsDialogController.renderScreen((TariffSelectionSubscriptionsDialogViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 4:
                EsimActivatedController esimActivatedController = (EsimActivatedController) first;
                ((Integer) changedObject).intValue();
                esimActivatedController.Content((EsimActivatedViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 5:
                OrderDetailController orderDetailController = (OrderDetailController) first;
                ((Integer) changedObject).intValue();
                orderDetailController.Content((OrderDetailViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 6:
                OrderFailedPaymentController orderFailedPaymentController = (OrderFailedPaymentController) first;
                ((Integer) changedObject).intValue();
                orderFailedPaymentController.Content((OrderFailedPaymentViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 7:
                SimActivationController simActivationController = (SimActivationController) first;
                ((Integer) changedObject).intValue();
                simActivationController.Content((SimActivationViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 8:
                SimActivationInstructionsDialogController simActivationInstructionsDialogController = (SimActivationInstructionsDialogController) first;
                ((Integer) changedObject).intValue();
                simActivationInstructionsDialogController.renderScreen((SimActivationInstructionsViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 9:
                HowToActivateSimDialogController howToActivateSimDialogController = (HowToActivateSimDialogController) first;
                ((Integer) changedObject).intValue();
                howToActivateSimDialogController.renderScreen((HowToActivateSimDialogViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 10:
                EsimInstallationCompleteController esimInstallationCompleteController = (EsimInstallationCompleteController) first;
                ((Integer) changedObject).intValue();
                esimInstallationCompleteController.Content((EsimInstallationCompleteViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 11:
                // Unlike the neighbouring cases, first here is a Header and not a controller. The
                // second value must already be a ComposableLambdaImpl, because it is cast to that
                // class rather than to a function interface.
                Header header = (Header) first;
                ((Integer) changedObject).intValue();
                // This is the only branch that passes 49 instead of 1 to RecomposeScopeImplKt.a.
                // Keep that argument if this call is edited.
                EsimInstallationBaseLayoutKt.EsimInstallationBaseLayout(header, (ComposableLambdaImpl) second, (Composer) composerObject, RecomposeScopeImplKt.a(49));
                return unit;
            case 12:
                EsimInstallationEligibilityController esimInstallationEligibilityController = (EsimInstallationEligibilityController) first;
                ((Integer) changedObject).intValue();
                esimInstallationEligibilityController.Content((EsimInstallationEligibilityViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 13:
                // Both callbacks are passed to ConfirmContent in the order they were captured, so
                // swapping first and second when constructing variant 13 swaps the two actions.
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                ((Integer) changedObject).intValue();
                EsimInstallationEligibilityScreenKt.ConfirmContent(firstAction, secondAction, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 14:
                EsimInstallationController esimInstallationController = (EsimInstallationController) first;
                ((Integer) changedObject).intValue();
                esimInstallationController.Content((EsimInstallationViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 15:
                EsimInstallationTerminationController esimInstallationTerminationController = (EsimInstallationTerminationController) first;
                ((Integer) changedObject).intValue();
                esimInstallationTerminationController.Content((EsimInstallationTerminationViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 16:
                EsimInstallationVerificationController esimInstallationVerificationController = (EsimInstallationVerificationController) first;
                ((Integer) changedObject).intValue();
                esimInstallationVerificationController.Content((EsimInstallationVerificationViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 17:
                WhatIsEsimDialogController whatIsEsimDialogController = (WhatIsEsimDialogController) first;
                ((Integer) changedObject).intValue();
                whatIsEsimDialogController.renderScreen((WhatIsEsimDialogViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 18:
                UnsupportedVersionController unsupportedVersionController = (UnsupportedVersionController) first;
                ((Integer) changedObject).intValue();
                unsupportedVersionController.Content((UnsupportedVersionViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 19:
                ServiceUsageResetConfirmationDialogController serviceUsageResetConfirmationDialogController = (ServiceUsageResetConfirmationDialogController) first;
                ((Integer) changedObject).intValue();
                serviceUsageResetConfirmationDialogController.renderScreen((ServiceUsageResetConfirmationViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 20:
                ServiceUsageResetSuccessDialogController serviceUsageResetSuccessDialogController = (ServiceUsageResetSuccessDialogController) first;
                ((Integer) changedObject).intValue();
                serviceUsageResetSuccessDialogController.renderScreen((ServiceUsageResetSuccessViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 21:
                // The phone number and a ready-made subtitle string are handed unchanged to
                // showMsisdnSubtitle.
                Msisdn msisdn = (Msisdn) first;
                String subtitle = (String) second;
                ((Integer) changedObject).intValue();
                ServiceUsageResetSuccessScreenKt.showMsisdnSubtitle(msisdn, subtitle, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 22:
                ServiceUsageSuspendedInfoDialogController serviceUsageSuspendedInfoDialogController = (ServiceUsageSuspendedInfoDialogController) first;
                ((Integer) changedObject).intValue();
                serviceUsageSuspendedInfoDialogController.renderScreen((ServiceUsageSuspendedInfoViewModel) second, (Composer) composerObject, RecomposeScopeImplKt.a(1));
                return unit;
            case 23:
                // onClick is never called directly here. It is captured, together with the item,
                // into the icon's click handler built further down.
                Function1 onClick = (Function1) first;
                FreeMsisdnItem freeMsisdnItem = (FreeMsisdnItem) second;
                Composer itemComposer = (Composer) composerObject;
                // Unlike the earlier variants, this branch reads the changed flags. Its low bit
                // and whether its low two bits differ from 2 decide whether the row is built. For
                // example, a value of 2 gives false for the second argument, while 3 gives true.
                int intValue = ((Integer) changedObject).intValue();
                if (itemComposer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier fullWidth = SizeKt.d(companion, 1.0f);
                    // The same default padding is applied around the whole row and reused as the
                    // width of the spacer before the icon.
                    float padding = DimensKt.defaultPadding;
                    Modifier rowModifier = PaddingKt.f(fullWidth, padding);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, itemComposer, 54);
                    // The row node setup below applies, in this order, the measure policy, the
                    // composition locals, the key hash, the node update and the materialized
                    // modifier. The modifier is resolved before the node is opened.
                    int rowKeyHash = Long.hashCode(itemComposer.l());
                    PersistentCompositionLocalMap rowLocals = itemComposer.n();
                    Modifier rowMaterialized = ComposedModifierKt.d(itemComposer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (itemComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    itemComposer.C();
                    // itemComposer.f() selects between calling D with the ComposeUiNode
                    // constructor and calling o(). The updater calls after it run on either path.
                    if (itemComposer.f()) {
                        itemComposer.D(constructor);
                    } else {
                        itemComposer.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(itemComposer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(itemComposer, rowLocals, setLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(itemComposer, rowKeyHashValue, setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.b(itemComposer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(itemComposer, rowMaterialized, setModifier);
                    // The column's modifier is produced through RowScopeInstance from the plain
                    // companion modifier, not from the row's padded modifier. So the padding
                    // applies only to the row.
                    Modifier columnModifier = RowScopeInstance.a.a(companion, 1.0f, false);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, itemComposer, 0);
                    // The column repeats the row's setup sequence with its own policy, locals, key
                    // hash and modifier. It reuses the same setter functions obtained for the row.
                    int columnKeyHash = Long.hashCode(itemComposer.l());
                    PersistentCompositionLocalMap columnLocals = itemComposer.n();
                    Modifier columnMaterialized = ComposedModifierKt.d(itemComposer, columnModifier);
                    if (itemComposer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    itemComposer.C();
                    if (itemComposer.f()) {
                        itemComposer.D(constructor);
                    } else {
                        itemComposer.o();
                    }
                    Updater.c(itemComposer, columnPolicy, setMeasurePolicy);
                    Updater.c(itemComposer, columnLocals, setLocals);
                    // For the column, the key-hash and node-update steps go through
                    // ApprovalsUtils.updateComposable. It receives the same setKeyHash and
                    // nodeUpdate functions that the row passed to Updater.a and Updater.b.
                    ApprovalsUtils.updateComposable(columnKeyHash, itemComposer, setKeyHash, itemComposer, nodeUpdate);
                    Updater.c(itemComposer, columnMaterialized, setModifier);
                    String name = freeMsisdnItem.name;
                    Msisdn itemMsisdn = freeMsisdnItem.msisdn;
                    // The primary line shows the item's name, or the formatted number when the
                    // name is null. For example, a null name shows only the formatted number once,
                    // while a name shows the name here and the number on the second line.
                    TextKt.b(name == null ? MsisdnFormatterKt.formatMsisdn(itemMsisdn) : name, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, MaterialTheme.c(itemComposer).e, itemComposer, 0, 0, 65534);
                    // The formatted number is shown as a secondary line only when a name is present.
                    if (freeMsisdnItem.name != null) {
                        // Each branch of this if brackets its work with an M call and a G call,
                        // using a different key per branch, so the two paths pass distinct keys.
                        itemComposer.M(335394022);
                        String formattedMsisdn = MsisdnFormatterKt.formatMsisdn(itemMsisdn);
                        TextStyle secondaryStyle = MaterialTheme.c(itemComposer).l;
                        // The secondary line takes its color from resolveContentColor applied to
                        // the current content color local. Its text style is
                        // MaterialTheme.c(itemComposer).l instead of the .e style used for the
                        // primary line.
                        TextKt.b(formattedMsisdn, null, ColorsKt.resolveContentColor(((Color) itemComposer.k(ContentColorKt.a)).a, itemComposer), 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, itemComposer, 0, 0, 65530);
                        itemComposer.G();
                    } else {
                        itemComposer.M(335623298);
                        itemComposer.G();
                    }
                    itemComposer.r();
                    // The spacer and icon are composed after the first itemComposer.r() call,
                    // outside the block in which the text column was set up.
                    SpacerKt.a(itemComposer, SizeKt.s(companion, padding));
                    // A new RatedEventsThunk is built from onClick and the item, then stored with
                    // q, only when either input is reported changed or the slot read by x() holds
                    // Composer.Companion.a. Otherwise the stored handler is reused across
                    // recompositions.
                    boolean changed = itemComposer.L(onClick) | itemComposer.z(freeMsisdnItem);
                    Object onIconClick = itemComposer.x();
                    if (changed || onIconClick == Composer.Companion.a) {
                        onIconClick = new RatedEventsThunk(17, onClick, freeMsisdnItem);
                        itemComposer.q(onIconClick);
                    }
                    // The stored handler is cast to Function0 here. Whatever was stored by an
                    // earlier pass must therefore implement Function0, which the RatedEventsThunk
                    // built above is expected to satisfy.
                    Modifier iconModifier = ClickableKt.b(companion, false, null, null, (Function0) onIconClick, 15);
                    // The icon's tint comes from MaterialTheme.a(itemComposer).b(), and its
                    // painter is loaded from a fixed drawable resource id.
                    IconKt.a(PainterResources_androidKt.a(2131165600, itemComposer, 0), null, iconModifier,
                            MaterialTheme.a(itemComposer).b(), itemComposer, 56, 0);
                    itemComposer.r();
                } else {
                    // Reached when the changed-flag check above returns false, in which case none
                    // of the row, text, spacer or icon calls run.
                    itemComposer.E();
                }
                return unit;
            default:
                // Catch-all branch: any variant other than 0 to 23 expects a ToolbarIconBadge and
                // a String. Passing an unlisted variant with other types fails at these casts.
                ToolbarIconBadge toolbarIconBadge = (ToolbarIconBadge) first;
                String badgeText = (String) second;
                Composer badgeComposer = (Composer) composerObject;
                int badgeChanged = ((Integer) changedObject).intValue();
                // The same changed-flag test as variant 23 decides whether the badge is composed,
                // or whether only badgeComposer.E() runs.
                if (badgeComposer.p(badgeChanged & 1, (badgeChanged & 3) != 2)) {
                    // The toolbar icon is wrapped in a ToolbarBadgeContent and the badge text in a
                    // ComposableSlotContent. Each is passed through ComposableLambdaKt.b with its
                    // own key and the current composer before BadgeKt.b receives them as its first
                    // and third arguments.
                    BadgeKt.b(ComposableLambdaKt.b(-23267926, new ToolbarBadgeContent(toolbarIconBadge, 1), badgeComposer), null,
                            ComposableLambdaKt.b(-713099416, new ComposableSlotContent(badgeText, 17), badgeComposer), badgeComposer, 390, 2);
                } else {
                    badgeComposer.E();
                }
                return unit;
        }
    }
}
