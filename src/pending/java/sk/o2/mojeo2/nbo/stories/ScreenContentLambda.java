/*
 * Implements a Kotlin two-argument function whose invoke takes a Composer and an Integer and
 * always returns Unit.INSTANCE, with the integer type fixed at construction choosing one of thirty
 * bodies (cases 0 to 28 plus default). Most bodies cast first to a controller and second to its
 * view model and call that controller's ScreenContent or DialogContent with the same composer.
 * Four bodies differ: case 10 builds a clickable row from an exit state and a callback, case 13
 * forwards a modifier and a bitmap to BiometricCheckScreenKt.CapturedPhoto, case 24 lays out a
 * contract document item, and case 26 lays out a summary item with a clickable checksum row. All
 * three fields are final, so an instance never changes after construction, and first and second
 * must already have the runtime types the chosen case casts them to.
 */
package sk.o2.mojeo2.nbo.stories;

import android.graphics.Bitmap;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel;
import sk.o2.mojeo2.base.composables.IconsKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.evdera.explanation.ExplanationInvoker;
import sk.o2.mojeo2.onboarding.contactdata.ContactDataController;
import sk.o2.mojeo2.onboarding.contactdata.ContactDataViewModel;
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerController;
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerViewModel;
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningDialogController;
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningViewModel;
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController;
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationViewModel;
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogController;
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogController;
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogController;
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackController;
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackViewModel;
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitController;
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitViewModel;
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededController;
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.AttemptsExceededViewModel;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckController;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckScreenKt;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckViewModel;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleDialogController;
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleViewModel;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionController;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionViewModel;
import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.FaceCaptureInstructionsController;
import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.FaceCaptureInstructionsViewModel;
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.LivenessCheckController;
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.LivenessCheckInstructionsController;
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.LivenessCheckInstructionsViewModel;
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutController;
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutViewModel;
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoDialogController;
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumDialogController;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentDetailController;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentDetailViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsController;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.DocumentItem;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryController;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureDialogController;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureViewModel;
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController;
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeViewModel;
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogController;
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogViewModel;
import sk.o2.text.Texts;

/**
 * Each instance stands for one composable body; the same class serves many screens and dialogs,
 * and the type value alone decides which casts and calls invoke performs, so a wrong type for the
 * given objects fails with ClassCastException at the first cast.
 */
public final class ScreenContentLambda implements Function2 {

    // Selects which composable body invoke runs.
    public final int type;

    /**
     * Meaning depends on type: the controller in the delegating cases, an ExitViewModel.State in
     * case 10, a Modifier in case 13, a DocumentItem in case 24, and a
     * ContractDocumentSummaryViewModel.State.Item in case 26.
     */
    public final Object first;

    /**
     * Meaning depends on type: the view model matching first in the delegating cases, a Function0
     * click callback in case 10, a Bitmap in case 13, and a Function1 event callback in cases 24
     * and 26.
     */
    public final Object second;

    /**
     * Stores type, first and second; none of them is checked here, so a mismatch only shows up
     * when invoke casts them.
     */
    public ScreenContentLambda(Object first, Object second, int flags, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * In every case composerObject is cast to Composer and changedObject to Integer; a non-Integer
     * second argument fails with ClassCastException, and a null one fails with
     * NullPointerException from getClass or intValue, before any UI call is made.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Returned by every case, so callers always get Unit regardless of which body ran.
        Unit unit = Unit.INSTANCE;
        // Used only by cases 10 and 26, which build rows inline and need the row scope to produce
        // their weighted modifiers.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        switch (this.type) {
            case 0: {
                // In this and every other delegating case the integer is cast and null-checked
                // through getClass but its value is not passed on; the controller gets the
                // composer and the constant from RecomposeScopeImplKt.a(1) instead.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((NboStoriesController) this.first).ScreenContent((NboStoriesViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ContactDataController) this.first).ScreenContent((ContactDataViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((DisclaimerController) this.first).ScreenContent((DisclaimerViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            // Cases 3, 5 to 9, 14, 15, 20, 21, 27 and default call DialogContent; every other
            // delegating case calls ScreenContent, so the method name must follow the controller
            // kind when a case is added.
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((DocumentCaptureReasoningDialogController) this.first).DialogContent((DocumentCaptureReasoningViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((EmailVerificationController) this.first).ScreenContent((EmailVerificationViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((EditEmailDialogController) this.first).DialogContent((EditEmailDialogViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((VerifiedEmailDialogController) this.first).DialogContent((VerifiedEmailDialogViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((VerifyEmailDialogController) this.first).DialogContent((VerifyEmailDialogViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ExitCallMeBackController) this.first).DialogContent((ExitCallMeBackViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ExitController) this.first).DialogContent((ExitViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 10: {
                // Only the loading flag of the state is read here; it decides whether the row
                // reacts to clicks.
                ExitViewModel.State state = (ExitViewModel.State) this.first;
                // Invoked by the row's click handling; it is passed as is, so whatever the caller
                // stored as second runs on each accepted click.
                final Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // The integer is used as a bit mask: changed & 1 is passed on, and the second
                // value is false only when the low two bits equal 2. For example changed = 2 gives
                // 2 & 3 = 2, so false; changed = 3 gives 3, true; changed = 0 gives 0, true. When
                // composer.p returns false the whole row is left out and only composer.E runs.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The enabled argument given with onClick is !state.loading, so while loading
                    // is true the value passed is false; the result is then padded by
                    // DimensKt.ContentPadding.
                    Modifier modifier = PaddingKt.f(ClickableKt.b(Modifier.Companion.v, !state.loading, null, null, onClick, 14), DimensKt.ContentPadding);
                    RowMeasurePolicy policy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32));
                    // for example 5L gives 5, and 0x100000001L gives 1 ^ 1 = 0.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, ComposablesKt.a() runs and the branch ends
                    // in throw null, which in Java raises NullPointerException, so the steps below
                    // are reached only with a non-null result.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // From here to the last Updater call the order is fixed and repeats in cases
                    // 24 and 26: composer.f() chooses between composer.D(factory) and
                    // composer.o(), then five Updater calls hand the measure policy, the local
                    // map, the hash code and the composed modifier to the ComposeUiNode.Companion
                    // entries f, e, g, h and d.
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    // Built from the row scope with 1.0f and true and given only to the label, so
                    // the text and not the icon takes the share of width that value assigns.
                    Modifier weighted = rowScope.a(Modifier.Companion.v, 1.0f, true);
                    // Text comes from Texts.getText with a fixed resource id and is fetched again
                    // on every run of this branch.
                    String text = Texts.getText(2131887444);
                    // Only the label, the weighted modifier and the style
                    // MaterialTheme.c(composer).k carry values here; the remaining arguments are
                    // zeros, nulls and false.
                    TextKt.b(text, weighted, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).k, composer, 0, 0, 65532);
                    // Spacer of width DimensKt.IconGap keeps the label and the arrow apart.
                    SpacerKt.a(composer, SizeKt.s(Modifier.Companion.v, DimensKt.IconGap));
                    // Tint comes from ColorExtensionsKt.iconTint applied to
                    // MaterialTheme.a(composer), so the arrow follows the current theme colors.
                    IconsKt.ArrowIcon(null, ColorExtensionsKt.iconTint(MaterialTheme.a(composer)), composer, 0, 1);
                    // Reached only after the label, spacer and icon, and pairs with the
                    // composer.C() call above.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((AttemptsExceededController) this.first).ScreenContent((AttemptsExceededViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((BiometricCheckController) this.first).ScreenContent((BiometricCheckViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 13: {
                // Unlike the controller cases, first and second here are plain values handed to a
                // top-level function.
                Modifier modifier = (Modifier) this.first;
                final Bitmap bitmap = (Bitmap) this.second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Modifier and bitmap go through unchanged; the constant passed is
                // RecomposeScopeImplKt.a(7) rather than the a(1) used by the controller cases.
                BiometricCheckScreenKt.CapturedPhoto(modifier, bitmap, composer, RecomposeScopeImplKt.a(7));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((OnboardingPromotionIneligibleDialogController) this.first).DialogContent((OnboardingPromotionIneligibleViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((CountrySelectionController) this.first).DialogContent((CountrySelectionViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((FaceCaptureInstructionsController) this.first).ScreenContent((FaceCaptureInstructionsViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((LivenessCheckController) this.first).ScreenContent((LivenessCheckViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((LivenessCheckInstructionsController) this.first).ScreenContent((LivenessCheckInstructionsViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((BuyOutController) this.first).ScreenContent((BuyOutViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((BuyOutInfoDialogController) this.first).DialogContent((BuyOutInfoViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((CopyChecksumDialogController) this.first).DialogContent((CopyChecksumViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ContractDocumentDetailController) this.first).ScreenContent((ContractDocumentDetailViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ContractDocumentsController) this.first).ScreenContent((ContractDocumentsViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 24: {
                // Its title, documents and accepted fields are the only parts read below.
                DocumentItem documentItem = (DocumentItem) this.first;
                // Not called here; it is passed straight to
                // ContractDocumentsScreenKt.DocumentList.
                final Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Same bit test as case 10: a false result skips the column and runs composer.E
                // instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Base modifier is SizeKt.d(…, 1.0f), the same one case 26 names fillWidth,
                    // padded with DimensKt.ContentPadding and DimensKt.ItemVerticalPadding.
                    Modifier modifier = PaddingKt.g(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.ContentPadding, DimensKt.ItemVerticalPadding);
                    Arrangement.Vertical vertical = Arrangement.c;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                    ColumnMeasurePolicy policy = ColumnKt.a(vertical, horizontal, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Same null check and emission order as case 10, here with the column policy
                    // instead of a row policy.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    // Children appear in this order: title, gap, divider, gap, document list.
                    ContractDocumentsScreenKt.DocumentTitle(documentItem.title, composer, 0);
                    // Both spacers use DimensKt.DividerGap, so the divider has equal space above
                    // and below.
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.v, DimensKt.DividerGap));
                    DividerKt.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.v, DimensKt.DividerGap));
                    // documents, accepted and onEvent go to DocumentList together, so events
                    // raised from the list reach the callback stored as second.
                    ContractDocumentsScreenKt.DocumentList(documentItem.documents, documentItem.accepted, onEvent, composer, 0);
                    // Pairs with the single composer.C() of this column; all five children above
                    // are emitted before it.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ContractDocumentSummaryController) this.first).ScreenContent((ContractDocumentSummaryViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 26: {
                // Only its title and checksum are read for text; the item itself is also handed to
                // the click handler.
                ContractDocumentSummaryViewModel.State.Item item = (ContractDocumentSummaryViewModel.State.Item) this.first;
                final Function1 onEvent = (Function1) this.second;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Same bit test as cases 10 and 24; a false result leaves out all three nested
                // layouts.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Three layouts nest here: an outer row, a column with the weighted modifier
                    // inside it, and in that column a clickable row holding the checksum text and
                    // an icon; after the column the outer row gets a spacer and an image.
                    Modifier fillWidth = SizeKt.d(Modifier.Companion.v, 1.0f);
                    // Kept in a local because it serves twice: as the outer row's padding and as
                    // the width of the spacer before the image.
                    float padding = DimensKt.ContentPadding;
                    Modifier padded = PaddingKt.g(fillWidth, padding, DimensKt.ItemVerticalPadding);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
                    int rowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowMap = composer.n();
                    Modifier rowModifier = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.b.getClass();
                    // Read once and reused for the column and the checksum row below.
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, rowMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, Integer.valueOf(rowHashCode), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
                    // Row-scope modifier for the column, so the column and not the trailing image
                    // takes the share of width that 1.0f and true assign.
                    Modifier weighted = rowScope.a(Modifier.Companion.v, 1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnMap = composer.n();
                    Modifier columnModifier = ComposedModifierKt.d(composer, weighted);
                    // Repeats the null check for the column; each nested layout runs the same
                    // check before its own composer.C().
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, columnMap, ComposeUiNode.Companion.e);
                    // Receives the column hash code and the same ComposeUiNode.Companion entries g
                    // and h that the outer row passes to two separate Updater calls.
                    ApprovalsUtils.updateComposable(columnHashCode, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
                    String title = item.title;
                    // Title uses MaterialTheme.c(composer).e as its style; every other argument is
                    // zero, null or false.
                    TextKt.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65534);
                    // Produces the base modifier for the checksum row from a DimensKt.TextGap
                    // value and a 1.0f fraction.
                    Modifier spaced = ApprovalsUtils.spacerThenFillMaxWidth(Modifier.Companion.v, DimensKt.TextGap, composer, Modifier.Companion.v, 1.0f);
                    // Remembers the copy click handler until the callback or item changes.
                    boolean invalid = composer.L(onEvent) | composer.L(item);
                    // The | operator evaluates both composer.L calls every time, unlike ||; a new
                    // ExplanationInvoker built from onEvent and item is stored with composer.q
                    // when either call returns true or the value read equals Composer.Companion.a,
                    // and otherwise the earlier instance is reused.
                    Object onCopy = composer.x();
                    if (invalid || onCopy == Composer.Companion.a) {
                        onCopy = new ExplanationInvoker(10, onEvent, item);
                        composer.q(onCopy);
                    }
                    // Click handling is attached to the whole checksum row, so a click on the text
                    // or on the icon runs the same onCopy.
                    Modifier clickable = ClickableKt.b(spaced, false, null, null, (Function0) onCopy, 15);
                    Arrangement.Horizontal horizontal = Arrangement.a;
                    // Arrangement.a and Alignment.Companion.k are the same pair used for the row
                    // in case 10.
                    RowMeasurePolicy checksumPolicy = RowKt.a(horizontal, Alignment.Companion.k, composer, 48);
                    int checksumHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap checksumMap = composer.n();
                    Modifier checksumModifier = ComposedModifierKt.d(composer, clickable);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, checksumPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, checksumMap, ComposeUiNode.Companion.e);
                    ApprovalsUtils.updateComposable(checksumHashCode, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, checksumModifier, ComposeUiNode.Companion.d);
                    // Weighted inside the checksum row so the checksum text, not the icon, takes
                    // that row's width share.
                    Modifier checksumWeighted = rowScope.a(Modifier.Companion.v, 1.0f, true);
                    String checksum = item.checksum;
                    TextStyle style = TypographyExtensionsKt.linkStyle(MaterialTheme.c(composer));
                    DynamicProvidableCompositionLocal contentColor = ContentColorKt.a;
                    // Checksum text and the icon next to it both pass the value of the
                    // ContentColorKt.a local through ColorsKt.resolveColor, so they share one
                    // color; the style is TypographyExtensionsKt.linkStyle applied to
                    // MaterialTheme.c(composer).
                    TextKt.b(checksum, checksumWeighted, ColorsKt.resolveColor(((Color) composer.k(contentColor)).a, composer), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    // Icon drawn from a fixed drawable resource id with a null second argument,
                    // tinted with the same resolved color as the checksum text.
                    IconKt.a(PainterResources_androidKt.a(2131165496, composer, 0), null, null, ColorsKt.resolveColor(((Color) composer.k(contentColor)).a, composer), composer, 56, 4);
                    // Three composer.r() calls match the three composer.C() calls, innermost
                    // first: these two end the checksum row and then the column, so the spacer and
                    // image that follow belong to the outer row; moving them above would place
                    // them inside the column.
                    composer.r();
                    composer.r();
                    // Width comes from the padding local, which holds DimensKt.ContentPadding,
                    // separating the column from the image.
                    SpacerKt.a(composer, SizeKt.s(Modifier.Companion.v, padding));
                    // Image drawn from a second fixed drawable resource id, with a null second
                    // argument and no modifier.
                    ImageKt.a(PainterResources_androidKt.a(2131165446, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                    // Last of the three closing calls, matching the outer row's composer.C().
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((ConfirmContractDocumentsSignatureDialogController) this.first).DialogContent((ConfirmContractDocumentsSignatureViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((CustomerTypeController) this.first).ScreenContent((CustomerTypeViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            // Taken for every type not matched above, including negative values and values above
            // 28, so such a type works only if first and second are a
            // CompanyPurchaseDialogController and a CompanyPurchaseDialogViewModel.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ((CompanyPurchaseDialogController) this.first).DialogContent((CompanyPurchaseDialogViewModel) this.second, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
        }
    }

    /**
     * Sets the same three fields as the other constructor but requires second to be a Kotlin
     * Function, matching the callback cases 10, 24 and 26, which cast second to Function0 or
     * Function1.
     */
    public ScreenContentLambda(Object first, Function function, int type) {
        this.type = type;
        this.first = first;
        this.second = function;
    }
}
