/*
 * Renders one of 30 Compose screens or screen parts, picked by an integer id fixed at
 * construction. Each instance is a two-argument Kotlin function: invoke takes a Composer and an
 * Integer, switches on screenId, casts screenArg to the type that branch expects and hands both to
 * the matching screen function. Almost every branch is a one-line delegation. Branch 3 is the
 * exception: it builds a column inline, fills it from a SlotItem that is either Empty or Filled,
 * and adds a divider and a substatus row beneath.
 */
package sk.o2.mojeo2.membergetmember;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.documentcapture.DocumentCaptureViewModel;
import sk.o2.facereco.documentreview.DocumentReviewForm;
import sk.o2.facereco.documentreview.DocumentReviewViewModel;
import sk.o2.facereco.facecapture.FaceCaptureViewModel;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotScreenKt;
import sk.o2.mojeo2.multisim.management.slot.MultiSimSlotViewModel;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsScreenKt;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsViewModel;
import sk.o2.mojeo2.multisim.management.slots.SlotItem;
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionScreenKt;
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionViewModel;
import sk.o2.mojeo2.multisim.order.exit.OrderExitScreenKt;
import sk.o2.mojeo2.multisim.order.exit.OrderExitViewModel;
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroScreenKt;
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroViewModel;
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionScreenKt;
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionViewModel;
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimScreenKt;
import sk.o2.mojeo2.multisim.order.simtypeselection.aboutesim.AboutESimViewModel;
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationScreenKt;
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationViewModel;
import sk.o2.mojeo2.nbo.detail.NboDetailScreenKt;
import sk.o2.mojeo2.nbo.detail.NboDetailViewModel;
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessScreenKt;
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessViewModel;
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveScreenKt;
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveViewModel;
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorDialogScreenKt;
import sk.o2.mojeo2.nbo.gift.error.GiftOfferingErrorViewModel;
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningScreenKt;
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningViewModel;
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionViewModel;
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionViewModel;
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsViewModel;
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackScreenKt;
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackViewModel;
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitScreenKt;
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitViewModel;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleScreenKt;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleViewModel;
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureScreenKt;
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewScreenKt;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionScreenKt;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionViewModel;
import sk.o2.mojeo2.onboarding.facereco.facecapture.FaceCaptureScreenKt;
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoScreenKt;
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoViewModel;

/**
 * Both fields are final, so a given instance renders the same branch with the same argument on
 * every call to invoke.
 */
public final class ScreenContentDispatcher implements Function2 {
    /**
     * Branch selector read by invoke: 0 to 28 pick named cases, and any other value falls into the
     * default branch, which treats screenArg as a BuyOutInfoViewModel.
     */
    public final /* synthetic */ int screenId;
    /**
     * Payload for the selected branch: a view model in most cases, a DocumentReviewForm.Images in
     * case 26, and a SlotItem in case 3. Its runtime type must match the branch or invoke throws
     * ClassCastException.
     */
    public final Object screenArg;

    /**
     * The branch id comes from the second int. The first int is not stored.
     */
    public /* synthetic */ ScreenContentDispatcher(int i, int i2, Object obj) {
        this.screenId = i2;
        this.screenArg = obj;
    }

    /**
     * Shortcut for the slot-row content, fixing the branch to case 3 so screenArg is always a
     * SlotItem.
     */
    public ScreenContentDispatcher(SlotItem slotItem) {
        this.screenId = 3;
        this.screenArg = slotItem;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts inside throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.screenId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.screenArg;
        // Dispatch by screenId. Cases 0 to 28 each name their screen, and every other id, negative
        // ones included, reaches the default branch.
        switch (i) {
            case 0:
                // HowItWorksViewModel and HowItWorksScreenKt carry no import, so they resolve from
                // this same package.
                HowItWorksViewModel viewModel = (HowItWorksViewModel) obj3;
                ((Integer) obj2).intValue();
                // Most delegating branches pass RecomposeScopeImplKt.a(1) as the final argument.
                // Cases 24, 25, 26 and 28 pass RecomposeScopeImplKt.a(9) instead, so keep each
                // branch's value when editing it.
                HowItWorksScreenKt.HowItWorksScreen(viewModel, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 1:
                MultiSimSlotViewModel viewModel2 = (MultiSimSlotViewModel) obj3;
                ((Integer) obj2).intValue();
                MultiSimSlotScreenKt.MultiSimSlotScreen(viewModel2, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 2:
                MultiSimSlotsViewModel viewModel3 = (MultiSimSlotsViewModel) obj3;
                ((Integer) obj2).intValue();
                MultiSimSlotsScreenKt.MultiSimSlotsScreen(viewModel3, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 3:
                // From here the content is built inline rather than through a single screen
                // function, so the composer calls below must stay balanced and in order.
                SlotItem slotItem = (SlotItem) obj3;
                Composer composer = (Composer) obj;
                // The Integer is read here, unlike in the other branches, because its low bits
                // drive the check on the next line.
                int i2 = ((Integer) obj2).intValue();
                // Two values derived from i2 go into composer.p: i2 & 1, and whether the low two
                // bits differ from 2. For i2 = 2 that gives (0, false); for i2 = 3 it gives (1,
                // true); for i2 = 0 it gives (0, true). A false result skips all column building
                // and goes to composer.E().
                if (composer.p(i2 & 1, (i2 & 3) != 2)) {
                    // The same companion modifier is the base for the column, the header or slot,
                    // and the substatus row.
                    Modifier.Companion companion = Modifier.Companion.v;
                    // Column modifier: the companion with a 1.0f fraction, then the theme's
                    // HorizontalPadding and VerticalPadding constants from DimensKt.
                    Modifier columnModifier = PaddingKt.g(SizeKt.d(companion, 1.0f), DimensKt.HorizontalPadding, DimensKt.VerticalPadding);
                    Arrangement.Horizontal arrangement = Arrangement.a;
                    // Measure policy for the column, built from ItemSpacing through Arrangement.g
                    // and from Alignment.Companion.m. It is applied to the node below.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(DimensKt.ItemSpacing), Alignment.Companion.m,
                            composer, 0);
                    // Long.hashCode folds the long into an int by XOR-ing its upper and lower 32
                    // bits. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    // The column modifier is materialized against this composer before it is
                    // written to the node, after the policy and local values.
                    Modifier materializedModifier = ComposedModifierKt.d(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    // Node factory passed to composer.D only when composer.f() reports true.
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    Applier applier = composer.j();
                    // A null applier stops composition here. If ComposablesKt.a() returns
                    // normally, the following throw null still raises a NullPointerException.
                    if (applier == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Column node: reuse or create it, then apply policy, locals, key hash and modifier
                    composer.C();
                    // Exactly one of D or o runs for each composition of this node, before any
                    // Updater call writes to it.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // SlotItem is handled as two subtypes. Empty draws only MultiSimHeader, and
                    // Filled draws SubscriberSlot with its text and icon. Each path opens and
                    // closes its own group through composer.M and composer.G.
                    if (slotItem instanceof SlotItem.Empty) {
                        composer.M(-1033890425);
                        MultiSimSlotsScreenKt.MultiSimHeader(SizeKt.d(companion, 1.0f), composer, 6);
                        composer.G();
                    } else {
                        // Any SlotItem that is neither Empty nor Filled throws whatever
                        // androidx.camera.core.impl.a_2.s returns, so adding a new subtype needs
                        // its own branch here.
                        if (!(slotItem instanceof SlotItem.Filled)) {
                            throw androidx.camera.core.impl.a_2.s(-1033891682, composer);
                        }
                        composer.M(-1033887418);
                        SlotItem.Filled filledItem = (SlotItem.Filled) slotItem;
                        // Title, subtitle and label come from the Filled fields, while the icon is
                        // read through getIcon on the base type.
                        MultiSimSlotsScreenKt.SubscriberSlot(SizeKt.d(companion, 1.0f), filledItem.title, filledItem.subtitle, filledItem.label, slotItem.getIcon(), composer, 6);
                        composer.G();
                    }
                    // The divider comes after the header or slot and before the substatus, for
                    // both kinds of item.
                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
                    Modifier rowModifier = SizeKt.d(companion, 1.0f);
                    // For Empty items this is null, so SlotSubstatus gets a null substatus while
                    // still getting getStatus from the base type. For a Filled item it gets that
                    // item's substatus.
                    SlotItem.Filled filled = slotItem instanceof SlotItem.Filled ? (SlotItem.Filled) slotItem : null;
                    MultiSimSlotsScreenKt.SlotSubstatus(rowModifier, filled != null ? filled.substatus : null, slotItem.getStatus(), composer, 6);
                    // Called only on the path that built the column, after all three children.
                    composer.r();
                } else {
                    // Reached when composer.p returns false. No column, header, divider or
                    // substatus is emitted on this path.
                    composer.E();
                }
                return unit;
            case 4:
                // The remaining cases follow the same pattern: cast screenArg, unbox the Integer
                // so a wrong type fails fast, call the screen with the Composer, and return Unit.
                MultiSimOrderCategorySelectionViewModel viewModel4 = (MultiSimOrderCategorySelectionViewModel) obj3;
                ((Integer) obj2).intValue();
                MultiSimOrderCategorySelectionScreenKt.MultiSimOrderCategorySelectionScreen(viewModel4, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 5:
                OrderExitViewModel viewModel5 = (OrderExitViewModel) obj3;
                ((Integer) obj2).intValue();
                OrderExitScreenKt.OrderExitScreen(viewModel5, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 6:
                MultiSimOrderIntroViewModel viewModel6 = (MultiSimOrderIntroViewModel) obj3;
                ((Integer) obj2).intValue();
                MultiSimOrderIntroScreenKt.MultiSimOrderIntroScreen(viewModel6, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 7:
                MultiSimOrderSimTypeSelectionViewModel viewModel7 = (MultiSimOrderSimTypeSelectionViewModel) obj3;
                ((Integer) obj2).intValue();
                MultiSimOrderSimTypeSelectionScreenKt.MultiSimOrderSimTypeSelectionScreen(viewModel7, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 8:
                AboutESimViewModel viewModel8 = (AboutESimViewModel) obj3;
                ((Integer) obj2).intValue();
                AboutESimScreenKt.AboutESimScreen(viewModel8, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 9:
                // Cases 9 to 13 cover the decline, detail and gift-offering screens, each needing
                // its own view model type in screenArg.
                NboDeclineConfirmationViewModel viewModel9 = (NboDeclineConfirmationViewModel) obj3;
                ((Integer) obj2).intValue();
                NboDeclineConfirmationScreenKt.NboDeclineConfirmationScreen(viewModel9, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 10:
                NboDetailViewModel viewModel10 = (NboDetailViewModel) obj3;
                ((Integer) obj2).intValue();
                NboDetailScreenKt.NboDetailScreen(viewModel10, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 11:
                // Case 11 is the activation-success screen. Its view model must be a
                // GiftOfferingActivationSuccessViewModel.
                GiftOfferingActivationSuccessViewModel viewModel11 = (GiftOfferingActivationSuccessViewModel) obj3;
                ((Integer) obj2).intValue();
                GiftOfferingActivationSuccessScreenKt.GiftOfferingActivationSuccessScreen(viewModel11, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 12:
                GiftOfferingBonusAlreadyActiveViewModel viewModel12 = (GiftOfferingBonusAlreadyActiveViewModel) obj3;
                ((Integer) obj2).intValue();
                GiftOfferingBonusAlreadyActiveScreenKt.GiftOfferingBonusAlreadyActiveScreen(viewModel12, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 13:
                // Case 13 shows the error dialog screen, not an inline error.
                GiftOfferingErrorViewModel viewModel13 = (GiftOfferingErrorViewModel) obj3;
                ((Integer) obj2).intValue();
                GiftOfferingErrorDialogScreenKt.GiftOfferingErrorDialogScreen(viewModel13, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 14:
                // Cases 14 to 23 cover onboarding document-selection, email-verification, exit and
                // promotion screens.
                DocumentCaptureReasoningViewModel viewModel14 = (DocumentCaptureReasoningViewModel) obj3;
                ((Integer) obj2).intValue();
                DocumentCaptureReasoningScreenKt.DocumentCaptureReasoningScreen(viewModel14, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 15:
                DocumentTypeSelectionViewModel viewModel15 = (DocumentTypeSelectionViewModel) obj3;
                ((Integer) obj2).intValue();
                DocumentTypeSelectionScreenKt.DocumentTypeSelectionScreen(viewModel15, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 16:
                DocumentIssuingCountrySelectionViewModel viewModel16 = (DocumentIssuingCountrySelectionViewModel) obj3;
                ((Integer) obj2).intValue();
                DocumentIssuingCountrySelectionScreenKt.DocumentIssuingCountrySelectionScreen(viewModel16, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 17:
                DocumentTypeOptionsViewModel viewModel17 = (DocumentTypeOptionsViewModel) obj3;
                ((Integer) obj2).intValue();
                DocumentTypeOptionsScreenKt.DocumentTypeOptionsScreen(viewModel17, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 18:
                EditEmailDialogViewModel viewModel18 = (EditEmailDialogViewModel) obj3;
                ((Integer) obj2).intValue();
                // Cases 18 to 20 are the three email dialog screens, each with its own view model
                // type.
                EditEmailDialogScreenKt.EditEmailDialogScreen(viewModel18, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 19:
                VerifiedEmailDialogViewModel viewModel19 = (VerifiedEmailDialogViewModel) obj3;
                ((Integer) obj2).intValue();
                VerifiedEmailDialogScreenKt.VerifiedEmailDialogScreen(viewModel19, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 20:
                VerifyEmailDialogViewModel viewModel20 = (VerifyEmailDialogViewModel) obj3;
                ((Integer) obj2).intValue();
                VerifyEmailDialogScreenKt.VerifyEmailDialogScreen(viewModel20, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 21:
                ExitCallMeBackViewModel viewModel21 = (ExitCallMeBackViewModel) obj3;
                ((Integer) obj2).intValue();
                // Case 21 shows the call-me-back exit screen, and case 22 shows the exit
                // confirmation.
                ExitCallMeBackScreenKt.ExitCallMeBackScreen(viewModel21, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 22:
                ExitViewModel viewModel22 = (ExitViewModel) obj3;
                ((Integer) obj2).intValue();
                ExitScreenKt.ExitScreen(viewModel22, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 23:
                OnboardingPromotionIneligibleViewModel viewModel23 = (OnboardingPromotionIneligibleViewModel) obj3;
                ((Integer) obj2).intValue();
                OnboardingPromotionIneligibleScreenKt.OnboardingPromotionIneligibleScreen(viewModel23, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 24:
                // DocumentCaptureViewModel comes from the facereco package, while the screen
                // function comes from the onboarding facereco package.
                DocumentCaptureViewModel viewModel24 = (DocumentCaptureViewModel) obj3;
                ((Integer) obj2).intValue();
                DocumentCaptureScreenKt.DocumentCaptureScreen(viewModel24, (Composer) obj, RecomposeScopeImplKt.a(9));
                return unit;
            case 25:
                DocumentReviewViewModel viewModel25 = (DocumentReviewViewModel) obj3;
                ((Integer) obj2).intValue();
                // Case 25 renders the whole review screen, while case 26 below renders only the
                // images part through DocumentReviewScreenKt.DocumentImages.
                DocumentReviewScreenKt.DocumentReviewScreen(viewModel25, (Composer) obj, RecomposeScopeImplKt.a(9));
                return unit;
            case 26:
                // Case 26 is the one delegating branch whose payload is a form value rather than a
                // view model.
                DocumentReviewForm.Images images = (DocumentReviewForm.Images) obj3;
                ((Integer) obj2).intValue();
                DocumentReviewScreenKt.DocumentImages(images, (Composer) obj, RecomposeScopeImplKt.a(9));
                return unit;
            case 27:
                CountrySelectionViewModel viewModel26 = (CountrySelectionViewModel) obj3;
                ((Integer) obj2).intValue();
                // Country selection here belongs to the document-review flow. Case 16 handles
                // document issuing country selection on its own.
                CountrySelectionScreenKt.CountrySelectionScreen(viewModel26, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            case 28:
                FaceCaptureViewModel viewModel27 = (FaceCaptureViewModel) obj3;
                ((Integer) obj2).intValue();
                // Case 28 uses the facereco FaceCaptureViewModel and passes
                // RecomposeScopeImplKt.a(9), like the other capture and review cases.
                FaceCaptureScreenKt.FaceCaptureScreen(viewModel27, (Composer) obj, RecomposeScopeImplKt.a(9));
                return unit;
            // Catch-all branch: any unlisted id ends up here, so an unexpected id paired with a
            // payload that is not a BuyOutInfoViewModel throws ClassCastException rather than
            // rendering nothing.
            default:
                BuyOutInfoViewModel viewModel28 = (BuyOutInfoViewModel) obj3;
                ((Integer) obj2).intValue();
                // The buy-out info screen is rendered with RecomposeScopeImplKt.a(1), like the
                // other non-capture screens.
                BuyOutInfoScreenKt.BuyOutInfoScreen(viewModel28, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }
}
