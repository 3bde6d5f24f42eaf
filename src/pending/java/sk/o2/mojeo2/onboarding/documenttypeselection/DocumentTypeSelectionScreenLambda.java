/*
 * Adapts a document-type selection screen to a two-argument callable over a Composer and an
 * Integer of flags that returns Unit.a. The constructor used fixes both the variant and what
 * source holds. Variant 0 treats source as a State, reads its value directly and, after building
 * or reusing six no-argument handler references bound to the view model, calls
 * DocumentTypeSelectionContent. Variant 1 treats source as the controller and calls its
 * renderScreen with the view model.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DocumentTypeSelectionScreenLambda implements Function2 {
  // 0 renders the screen content from a state, 1 renders the screen through the controller
  public final int variant;
  /**
   * Declared as Object because it holds a DocumentTypeSelectionController for variant 1 and a
   * MutableState for variant 0; each constructor pairs the variant with the matching type, so the
   * cast in each branch agrees with what was stored.
   */
  public final Object source;
  public final DocumentTypeSelectionViewModel viewModel;

  public DocumentTypeSelectionScreenLambda(DocumentTypeSelectionController documentTypeSelectionController, DocumentTypeSelectionViewModel documentTypeSelectionViewModel, int ignored) {
    this.variant = 1;
    this.source = documentTypeSelectionController;
    this.viewModel = documentTypeSelectionViewModel;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0:
        // The cast runs before the flag check, so it happens even when composer.p returns false.
        State state = (State) this.source;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The two values come from the low bits of the flags: 2 yields 0 and false, 3 yields 1 and
        // true.
        if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
          // Unlike the other two screens, the state value is read with getValue on the stored
          // State rather than through SnapshotStateKt.b.
          DocumentTypeSelectionViewModel.State screenState = (DocumentTypeSelectionViewModel.State) state.getValue();
          DocumentTypeSelectionViewModel documentTypeSelectionViewModel = this.viewModel;
          boolean countrySelectionStale = composer.z(documentTypeSelectionViewModel);
          Object countrySelectionClicked = composer.x();
          Object empty = Composer.Companion.a;
          // A stored reference from composer.x is reused unless composer.z returns true for the
          // view model or the stored object is Composer.Companion.a; in that case a new one is
          // built and passed to composer.q. All six handlers follow this order.
          if (countrySelectionStale || countrySelectionClicked == empty) {
            // The 0 matches the empty parameter list in the countrySelectionClicked()V descriptor;
            // every handler here has such a descriptor, so all are cast to Function0.
            DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$1$1 countrySelectionClickedFunction = new DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$1$1(0, documentTypeSelectionViewModel, DocumentTypeSelectionViewModel.class, "countrySelectionClicked", "countrySelectionClicked()V", 0);
            composer.q(countrySelectionClickedFunction);
            countrySelectionClicked = countrySelectionClickedFunction;
          }
          KFunction onCountrySelectionClicked = (KFunction) countrySelectionClicked;
          boolean documentTypeSelectionStale = composer.z(documentTypeSelectionViewModel);
          Object documentTypeSelectionClicked = composer.x();
          if (documentTypeSelectionStale || documentTypeSelectionClicked == empty) {
            DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$2$1 documentTypeSelectionClickedFunction = new DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$2$1(0, documentTypeSelectionViewModel, DocumentTypeSelectionViewModel.class, "documentTypeSelectionClicked", "documentTypeSelectionClicked()V", 0);
            composer.q(documentTypeSelectionClickedFunction);
            documentTypeSelectionClicked = documentTypeSelectionClickedFunction;
          }
          KFunction onDocumentTypeSelectionClicked = (KFunction) documentTypeSelectionClicked;
          boolean continueStale = composer.z(documentTypeSelectionViewModel);
          Object continueClicked = composer.x();
          if (continueStale || continueClicked == empty) {
            DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$3$1 continueClickedFunction = new DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$3$1(0, documentTypeSelectionViewModel, DocumentTypeSelectionViewModel.class, "continueClicked", "continueClicked()V", 0);
            composer.q(continueClickedFunction);
            continueClicked = continueClickedFunction;
          }
          KFunction onContinueClicked = (KFunction) continueClicked;
          boolean reasoningStale = composer.z(documentTypeSelectionViewModel);
          Object reasoningClicked = composer.x();
          if (reasoningStale || reasoningClicked == empty) {
            DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$4$1 reasoningClickedFunction = new DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$4$1(0, documentTypeSelectionViewModel, DocumentTypeSelectionViewModel.class, "reasoningClicked", "reasoningClicked()V", 0);
            composer.q(reasoningClickedFunction);
            reasoningClicked = reasoningClickedFunction;
          }
          KFunction onReasoningClicked = (KFunction) reasoningClicked;
          boolean privacyPolicyStale = composer.z(documentTypeSelectionViewModel);
          Object privacyPolicyClicked = composer.x();
          if (privacyPolicyStale || privacyPolicyClicked == empty) {
            DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$5$1 privacyPolicyClickedFunction = new DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$5$1(0, documentTypeSelectionViewModel, DocumentTypeSelectionViewModel.class, "privacyPolicyClicked", "privacyPolicyClicked()V", 0);
            composer.q(privacyPolicyClickedFunction);
            privacyPolicyClicked = privacyPolicyClickedFunction;
          }
          KFunction onPrivacyPolicyClicked = (KFunction) privacyPolicyClicked;
          boolean exitStale = composer.z(documentTypeSelectionViewModel);
          Object exitClicked = composer.x();
          if (exitStale || exitClicked == empty) {
            // The new reference goes straight into exitClicked and then to composer.q, giving the
            // same result as the separate local used for the other five handlers.
            exitClicked = new DocumentTypeSelectionScreenKt$DocumentTypeSelectionScreen$1$6$1(0, documentTypeSelectionViewModel, DocumentTypeSelectionViewModel.class, "exitClicked", "exitClicked()V", 0);
            composer.q(exitClicked);
          }
          // Handlers go in the order country selection, document type, continue, reasoning,
          // privacy policy, exit.
          DocumentTypeSelectionScreenKt.DocumentTypeSelectionContent(screenState, (Function0) onCountrySelectionClicked, (Function0) onDocumentTypeSelectionClicked, (Function0) onContinueClicked, (Function0) onReasoningClicked, (Function0) onPrivacyPolicyClicked, (Function0) ((KFunction) exitClicked), composer, 0);
        } else {
          // Runs when composer.p returns false; neither the state value nor
          // DocumentTypeSelectionContent is touched.
          composer.E();
        }
        return Unit.a;
      default:
        // Renders through the controller's renderScreen instead of a static screen function,
        // passing the stored view model.
        DocumentTypeSelectionController documentTypeSelectionController = (DocumentTypeSelectionController) this.source;
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags for renderScreen come from RecomposeScopeImplKt.a(1); changedArg is only unboxed,
        // which throws a NullPointerException if it is null.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        documentTypeSelectionController.renderScreen(this.viewModel, composer2, updatedFlags);
        return Unit.a;
    }
  }

  /**
   * The argument order differs from the other constructor, and the MutableState is kept as source
   * so the variant 0 branch can read it as a State.
   */
  public DocumentTypeSelectionScreenLambda(DocumentTypeSelectionViewModel documentTypeSelectionViewModel, MutableState mutableState) {
    this.variant = 0;
    this.viewModel = documentTypeSelectionViewModel;
    this.source = mutableState;
  }
}
