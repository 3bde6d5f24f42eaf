/*
 * Provides three Compose content functions for the document-capture screen behind one Function2
 * class, chosen by the kind that each constructor sets. Kind 0 reads the capture view model's
 * state from a MutableState, builds six function references to view-model methods and hands them
 * with the state to DocumentCaptureContent. Kind 1 asks a DocumentCaptureController to
 * renderContent for a view model. Kind 2 draws an ActionButton from a modifier and a click
 * handler. The primary and secondary fields hold differently typed objects for each kind, and
 * invoke casts them back.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcapture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.EnvironmentConfigHolder;
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel;

public final class DocumentCaptureScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, so invoke's default branch serves kind 2.
     */
    public final int kind;
    /**
     * Holds the view model for kinds 0 and 1, and the Modifier for kind 2.
     */
    public final Object primary;
    /**
     * Holds the MutableState for kind 0, the DocumentCaptureController for kind 1 and the click
     * handler for kind 2.
     */
    public final Object secondary;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Content is built only when composer.p returns true. Its arguments are the low
                // flag bit and whether the two low bits differ from 2: flags 2 give 0 and false,
                // and flags 3 give 1 and true. Otherwise composer.E runs and no content call is
                // made.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Read on every pass of this branch, so the content gets the MutableState's
                    // value at that moment.
                    DocumentCaptureViewModel.State state = (DocumentCaptureViewModel.State) ((State) this.secondary).getValue();
                    // The returned config is not used here
                    EnvironmentConfigHolder.getConfig();
                    DocumentCaptureViewModel documentCaptureViewModel = (DocumentCaptureViewModel) this.primary;
                    boolean capturedInvalid = composer.z(documentCaptureViewModel);
                    Object capturedCallback = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built and passed to composer.q only when composer.z
                    // reports true for the view model or composer.x returned Composer.Companion.a;
                    // otherwise the object from composer.x is kept. The five blocks below repeat
                    // this pattern against the same view model.
                    if (capturedInvalid || capturedCallback == empty) {
                        // The leading 1 matches the single parameter in the documentCaptured
                        // signature; the other five references pass 0 for their no-argument
                        // methods.
                        capturedCallback = new DocumentCaptureScreenKt$DocumentCaptureScreen$1$1$1(1, documentCaptureViewModel, DocumentCaptureViewModel.class, "documentCaptured", "documentCaptured(Lcom/bribetra/dot/document/autocapture/DocumentAutoCaptureResult;)V", 0);
                        composer.q(capturedCallback);
                    }
                    // These casts succeed only if the kept object is such a function reference;
                    // anything else from composer.x raises ClassCastException.
                    Function1 onDocumentCaptured = (Function1) ((KFunction) capturedCallback);
                    boolean deniedInvalid = composer.z(documentCaptureViewModel);
                    Object deniedCallback = composer.x();
                    if (deniedInvalid || deniedCallback == empty) {
                        deniedCallback = new DocumentCaptureScreenKt$DocumentCaptureScreen$1$2$1(0, documentCaptureViewModel, DocumentCaptureViewModel.class, "cameraPermissionDenied", "cameraPermissionDenied()V", 0);
                        composer.q(deniedCallback);
                    }
                    Function0 onCameraPermissionDenied = (Function0) ((KFunction) deniedCallback);
                    boolean flipInvalid = composer.z(documentCaptureViewModel);
                    Object flipCallback = composer.x();
                    if (flipInvalid || flipCallback == empty) {
                        flipCallback = new DocumentCaptureScreenKt$DocumentCaptureScreen$1$3$1(0, documentCaptureViewModel, DocumentCaptureViewModel.class, "flipDocumentHintClicked", "flipDocumentHintClicked()V", 0);
                        composer.q(flipCallback);
                    }
                    Function0 onFlipDocumentHintClicked = (Function0) ((KFunction) flipCallback);
                    boolean retryInvalid = composer.z(documentCaptureViewModel);
                    Object retryCallback = composer.x();
                    if (retryInvalid || retryCallback == empty) {
                        retryCallback = new DocumentCaptureScreenKt$DocumentCaptureScreen$1$4$1(0, documentCaptureViewModel, DocumentCaptureViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(retryCallback);
                    }
                    Function0 onRetryClicked = (Function0) ((KFunction) retryCallback);
                    boolean dummyInvalid = composer.z(documentCaptureViewModel);
                    Object dummyCallback = composer.x();
                    if (dummyInvalid || dummyCallback == empty) {
                        dummyCallback = new DocumentCaptureScreenKt$DocumentCaptureScreen$1$5$1(0, documentCaptureViewModel, DocumentCaptureViewModel.class, "dummyDocumentCaptured", "dummyDocumentCaptured()V", 0);
                        composer.q(dummyCallback);
                    }
                    Function0 onDummyDocumentCaptured = (Function0) ((KFunction) dummyCallback);
                    boolean exitInvalid = composer.z(documentCaptureViewModel);
                    Object exitCallback = composer.x();
                    if (exitInvalid || exitCallback == empty) {
                        exitCallback = new DocumentCaptureScreenKt$DocumentCaptureScreen$1$6$1(0, documentCaptureViewModel, DocumentCaptureViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitCallback);
                    }
                    // The references are passed in the order captured, permission denied, flip
                    // hint, retry, dummy capture and exit. The exit reference is cast inline
                    // rather than stored in a local.
                    DocumentCaptureScreenKt.DocumentCaptureContent(state, false, onDocumentCaptured, onCameraPermissionDenied, onFlipDocumentHintClicked, onRetryClicked, onDummyDocumentCaptured, (Function0) ((KFunction) exitCallback), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 keeps the controller in secondary and the view model in primary, the
                // reverse of the constructor's argument order.
                DocumentCaptureController documentCaptureController = (DocumentCaptureController) this.secondary;
                DocumentCaptureViewModel viewModel = (DocumentCaptureViewModel) this.primary;
                ((Integer) changedArg).intValue();
                // renderContent receives RecomposeScopeImplKt.a(1) rather than the incoming
                // changedArg.
                documentCaptureController.renderContent(viewModel, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.primary;
                Function0 onClick = (Function0) this.secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DocumentCaptureScreenKt.ActionButton(modifier, onClick, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }

    public DocumentCaptureScreenLambda(Modifier modifier, Function0 onClick, int i) {
        this.kind = 2;
        this.primary = modifier;
        this.secondary = onClick;
    }

    public DocumentCaptureScreenLambda(DocumentCaptureController documentCaptureController, DocumentCaptureViewModel documentCaptureViewModel, int i) {
        this.kind = 1;
        this.secondary = documentCaptureController;
        this.primary = documentCaptureViewModel;
    }

    public DocumentCaptureScreenLambda(DocumentCaptureViewModel documentCaptureViewModel, MutableState mutableState) {
        this.kind = 0;
        this.primary = documentCaptureViewModel;
        this.secondary = mutableState;
    }
}
