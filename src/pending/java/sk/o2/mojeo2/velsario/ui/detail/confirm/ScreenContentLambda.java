/*
 * Re-invokes one of thirty composable functions for the Compose runtime, chosen by an integer
 * variant fixed at construction. Each ScreenContentLambda pairs that variant with a single
 * captured argument. When invoke receives a Composer and a changed-flags Integer, it switches on
 * the variant, casts the argument to the type the chosen composable expects, and calls it with the
 * Composer and a fresh flags value. Nothing is shared between instances and no field changes after
 * construction, so one instance can be invoked any number of times. The variant and the argument
 * type must agree, or the cast in invoke fails.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.consent.ui.ConsentViewModel;
import sk.o2.mojeo2.velsario.ui.list.DeviceInsurancesScreenKt;
import sk.o2.mojeo2.velsario.ui.list.DeviceInsurancesViewModel;
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchScreenKt;
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchViewModel;
import sk.o2.mojeo2.documents.ui.DocsScreenKt;
import sk.o2.mojeo2.documents.ui.DocsViewModel;
import sk.o2.mojeo2.documents.ui.detail.DocDetailScreenKt;
import sk.o2.mojeo2.documents.ui.detail.DocDetailViewModel;
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoScreenKt;
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoViewModel;
import sk.o2.mojeo2.evdera.list.EvdeRaDocumentItem;
import sk.o2.mojeo2.evdera.list.FinDocsScreenKt;
import sk.o2.mojeo2.evdera.list.FinDocsViewModel;
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogKt;
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitViewModel;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorScreenKt;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorViewModel;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessScreenKt;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessViewModel;
import sk.o2.mojeo2.intro.consent.ConsentDialogScreenKt;
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardScreenKt;
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardViewModel;
import sk.o2.mojeo2.intro.other.ui.IntroOtherScreenKt;
import sk.o2.mojeo2.intro.other.ui.IntroOtherViewModel;
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailScreenKt;
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailViewModel;
import sk.o2.mojeo2.invoicedelivery.info.InvoiceDeliveryInfoScreenKt;
import sk.o2.mojeo2.invoicedelivery.info.InvoiceDeliveryInfoViewModel;
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnScreenKt;
import sk.o2.mojeo2.invoicedelivery.msisdn.InvoiceDeliveryMsisdnViewModel;
import sk.o2.mojeo2.invoicedelivery.selection.InvoiceDeliverySelectionScreenKt;
import sk.o2.mojeo2.invoicedelivery.selection.InvoiceDeliverySelectionViewModel;
import sk.o2.mojeo2.draratec.credit.confirmation.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationScreenKt;
import sk.o2.mojeo2.draratec.credit.confirmation.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel;
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessScreenKt;
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel;
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionScreenKt;
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionViewModel;
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingScreenKt;
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingViewModel;
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionScreenKt;
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionViewModel;
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupScreenKt;
import sk.o2.mojeo2.draratec.missingvalues.DraraTecMissingSetupViewModel;
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.DraraTecSetupAlreadyDoneScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.DraraTecSetupAlreadyDoneViewModel;
import sk.o2.mojeo2.draratec.setupwizard.teaser.DraraTecSetupBundlingTeaserScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.teaser.DraraTecSetupBundlingTeaserViewModel;
import sk.o2.mojeo2.draratec.setupwizard.termination.TerminateDraraTecSetupScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.termination.TerminateDraraTecSetupViewModel;
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessScreenKt;
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessViewModel;
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipScreenKt;
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipViewModel;

/**
 * Shared recomposition lambda: {@code variant} selects which screen composable is
 * re-invoked with the captured {@code argument}.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each name one composable, and every other
     * value, negative or above 28, falls to the default branch. Because the field is final, an
     * instance always re-runs the same composable.
     */
    public final int variant;

    /**
     * The single value handed to the chosen composable, usually its view model. For variant 7 it
     * is an EvdeRaDocumentItem and for variant 13 a PagerState. It is typed as Object so one class
     * can serve every branch, which moves the type check to the cast inside invoke.
     */
    public final Object argument;

    /**
     * Stores the variant and argument as given, without checking that they match. A mismatch only
     * surfaces later, as a ClassCastException when invoke casts the argument.
     */
    public ScreenContentLambda(int unused, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
    }

    /**
     * Called with a Composer and a boxed Integer of changed flags, the (Composer, Int) -> Unit
     * shape the Compose runtime uses for a restart block. Every branch unboxes the Integer and
     * discards it, so its value never affects what is drawn. A null second argument still fails at
     * the unboxing, and a non-Integer one fails at the cast.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Worked example: an instance built with variant 15 and an InvoiceDeliveryEmailViewModel
        // reaches case 15, casts the argument back to that view model and calls
        // InvoiceDeliveryEmailScreen. Built with variant 40, it would instead reach the default
        // branch and cast to DraraTecTooltipViewModel, which fails unless the argument has that
        // type.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // updateChangedFlags(1) is passed instead of the incoming flags. In the Compose
                // runtime's changed-mask convention, the low bit set here asks the callee to
                // recompose rather than skip. Every branch below passes this same value.
                ConfirmVelsaRioActivationScreenKt.ConfirmVelsaRioActivationScreen((ConfirmVelsaRioActivationViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DeviceInsurancesScreenKt.DeviceInsurancesScreen((DeviceInsurancesViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VelsaRioSearchScreenKt.VelsaRioSearchScreen((VelsaRioSearchViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DocsScreenKt.DocsScreen((DocsViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DocDetailScreenKt.DocDetailScreen((DocDetailViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InvalidEmailDomainInfoScreenKt.InvalidEmailDomainInfoScreen((InvalidEmailDomainInfoViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FinDocsScreenKt.FinDocsScreen((FinDocsViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike its neighbours, this branch re-runs a single list item, EvdeRaItem, so
                // the captured argument is a document item rather than a view model. Variant 6
                // re-runs the whole FinDocsScreen from the same file.
                FinDocsScreenKt.EvdeRaItem((EvdeRaDocumentItem) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // PayByDebitDialog is a dialog composable, yet it is re-run the same way as the
                // full screens, with its view model as the argument.
                PayByDebitDialogKt.PayByDebitDialog((PayByDebitViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GiftForwardingErrorScreenKt.GiftForwardingErrorScreen((GiftForwardingErrorViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GiftForwardingSuccessScreenKt.GiftForwardingSuccessScreen((GiftForwardingSuccessViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The consent dialog takes a ConsentViewModel from the shared consent UI package,
                // not a view model from the intro package, so the argument for variant 11 must be
                // of that type.
                ConsentDialogScreenKt.ConsentDialogScreen((ConsentViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IntroDashboardScreenKt.IntroDashboardScreen((IntroDashboardViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variant 13 re-runs only the page indicator of the intro dashboard and takes the
                // PagerState that drives it, while variant 12 re-runs the full dashboard with its
                // view model.
                IntroDashboardScreenKt.PageIndicator((PagerState) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IntroOtherScreenKt.IntroOtherScreen((IntroOtherViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 15 to 18 cover the four invoice delivery screens (email, info, msisdn
                // and selection), each taking the view model of its own screen.
                InvoiceDeliveryEmailScreenKt.InvoiceDeliveryEmailScreen((InvoiceDeliveryEmailViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InvoiceDeliveryInfoScreenKt.InvoiceDeliveryInfoScreen((InvoiceDeliveryInfoViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InvoiceDeliveryMsisdnScreenKt.InvoiceDeliveryMsisdnScreen((InvoiceDeliveryMsisdnViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InvoiceDeliverySelectionScreenKt.InvoiceDeliverySelectionScreen((InvoiceDeliverySelectionViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variants 19 to 28 and the default branch all target DraraTec screens, and each
                // casts to the view model that shares its screen's name.
                DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationScreenKt.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationScreen((DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessScreenKt.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessScreen((DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecLimitsDescriptionScreenKt.DraraTecLimitsDescriptionScreen((DraraTecLimitsDescriptionViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecGlobalProcessingScreenKt.DraraTecGlobalProcessingScreen((DraraTecGlobalProcessingViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecAntiFraudProtectionScreenKt.DraraTecAntiFraudProtectionScreen((DraraTecAntiFraudProtectionViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecMissingSetupScreenKt.DraraTecMissingSetupScreen((DraraTecMissingSetupViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecSetupAlreadyDoneScreenKt.DraraTecSetupAlreadyDoneScreen((DraraTecSetupAlreadyDoneViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecSetupBundlingTeaserScreenKt.DraraTecSetupBundlingTeaserScreen((DraraTecSetupBundlingTeaserViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TerminateDraraTecSetupScreenKt.TerminateDraraTecSetupScreen((TerminateDraraTecSetupViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecSetupSuccessScreenKt.DraraTecSetupSuccessScreen((DraraTecSetupSuccessViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            // Catch-all branch: besides the tooltip variant itself, any value outside 0 to 28
            // lands here. An unexpected variant is therefore only noticed if its argument fails
            // the cast to DraraTecTooltipViewModel.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DraraTecTooltipScreenKt.DraraTecTooltipScreen((DraraTecTooltipViewModel) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        // Returns Unit.INSTANCE because Function2 must return an Object. Every branch breaks out
        // of the switch to reach this single return.
        return Unit.INSTANCE;
    }
}
