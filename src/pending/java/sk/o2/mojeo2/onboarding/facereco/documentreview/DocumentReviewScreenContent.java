/*
 * Supplies the Compose content of the document-review screen as a Function2 whose behaviour
 * depends on kind. Kind 0 reads DocumentReviewViewModel.State from a MutableState and creates
 * seventeen function references bound to the view model: six argument-free clicks and eleven
 * single-String field handlers. It passes them with the state to
 * DocumentReviewScreenKt.DocumentReviewContent. Kind 1 instead calls renderScreen on a
 * DocumentReviewController for the view model. The viewModel$delegate field holds the MutableState
 * for kind 0 and the controller for kind 1, and invoke casts it according to kind.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.facereco.documentreview.DocumentReviewViewModel;

public final class DocumentReviewScreenContent implements Function2 {
    /**
     * Set to 0 or 1 by the two constructors, so the default branch runs only for kind 1.
     */
    public final int kind;
    /**
     * The object that every kind 0 reference is bound to, and the argument given to renderScreen
     * for kind 1.
     */
    public final DocumentReviewViewModel viewModel;
    /**
     * Holds a MutableState in kind 0 and a DocumentReviewController in kind 1; the cast in each
     * branch depends on that pairing.
     */
    public final Object viewModel$delegate;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // For example, changedFlags 0 gives composer.p the arguments 0 and true, and
                // changedFlags 2 gives 0 and false. When it returns false, composer.E is called
                // and DocumentReviewContent is not invoked.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Read on every pass of this branch, so DocumentReviewContent gets the
                    // MutableState's current value rather than one captured at construction.
                    DocumentReviewViewModel.State state = (DocumentReviewViewModel.State) ((State) this.viewModel$delegate).getValue();
                    DocumentReviewViewModel documentReviewViewModel = this.viewModel;
                    // Each of the seventeen blocks calls composer.z with this same view model and
                    // then takes the object from composer.x. A new function reference is built and
                    // handed to composer.q when that call is true or the object is
                    // Composer.Companion.a; otherwise the existing object is kept.
                    boolean exitInvalid = composer.z(documentReviewViewModel);
                    Object exitCallback = composer.x();
                    // Fetched once here and compared against in all seventeen blocks.
                    Object empty = Composer.Companion.a;
                    if (exitInvalid || exitCallback == empty) {
                        // Arity 0 matches exitClicked()V; the String handlers further down pass 1
                        // to match their (Ljava/lang/String;)V signatures.
                        exitCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$1$1(0, documentReviewViewModel, DocumentReviewViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitCallback);
                    }
                    // The casts to KFunction and Function0 hold only if the kept object is such a
                    // reference; anything else from composer.x would raise ClassCastException.
                    Function0 onExitClicked = (Function0) ((KFunction) exitCallback);
                    // The first four references are argument-free screen actions, and they are
                    // passed to DocumentReviewContent in the order they are built here.
                    boolean retryFetchInvalid = composer.z(documentReviewViewModel);
                    Object retryFetchCallback = composer.x();
                    if (retryFetchInvalid || retryFetchCallback == empty) {
                        retryFetchCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$2$1(0, documentReviewViewModel, DocumentReviewViewModel.class, "retryFetchClicked", "retryFetchClicked()V", 0);
                        composer.q(retryFetchCallback);
                    }
                    Function0 onRetryFetchClicked = (Function0) ((KFunction) retryFetchCallback);
                    boolean continueInvalid = composer.z(documentReviewViewModel);
                    Object continueCallback = composer.x();
                    if (continueInvalid || continueCallback == empty) {
                        continueCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$3$1(0, documentReviewViewModel, DocumentReviewViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(continueCallback);
                    }
                    Function0 onContinueClicked = (Function0) ((KFunction) continueCallback);
                    boolean scanRetryInvalid = composer.z(documentReviewViewModel);
                    Object scanRetryCallback = composer.x();
                    if (scanRetryInvalid || scanRetryCallback == empty) {
                        scanRetryCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$4$1(0, documentReviewViewModel, DocumentReviewViewModel.class, "scanRetryClicked", "scanRetryClicked()V", 0);
                        composer.q(scanRetryCallback);
                    }
                    Function0 onScanRetryClicked = (Function0) ((KFunction) scanRetryCallback);
                    boolean givenNameInvalid = composer.z(documentReviewViewModel);
                    Object givenNameCallback = composer.x();
                    if (givenNameInvalid || givenNameCallback == empty) {
                        // First of the eleven text handlers; each is bound to a view-model method
                        // whose signature takes a single String.
                        givenNameCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$5$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "givenNameChanged", "givenNameChanged(Ljava/lang/String;)V", 0);
                        composer.q(givenNameCallback);
                    }
                    Function1 onGivenNameChanged = (Function1) ((KFunction) givenNameCallback);
                    boolean surnameInvalid = composer.z(documentReviewViewModel);
                    Object surnameCallback = composer.x();
                    if (surnameInvalid || surnameCallback == empty) {
                        surnameCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$6$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "surnameChanged", "surnameChanged(Ljava/lang/String;)V", 0);
                        composer.q(surnameCallback);
                    }
                    Function1 onSurnameChanged = (Function1) ((KFunction) surnameCallback);
                    boolean personalNumberInvalid = composer.z(documentReviewViewModel);
                    Object personalNumberCallback = composer.x();
                    if (personalNumberInvalid || personalNumberCallback == empty) {
                        personalNumberCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$7$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "personalNumberChanged", "personalNumberChanged(Ljava/lang/String;)V", 0);
                        composer.q(personalNumberCallback);
                    }
                    // The String given to this handler goes straight to the view model; this class
                    // applies no checks to it.
                    Function1 onPersonalNumberChanged = (Function1) ((KFunction) personalNumberCallback);
                    boolean dateOfBirthInvalid = composer.z(documentReviewViewModel);
                    Object dateOfBirthCallback = composer.x();
                    if (dateOfBirthInvalid || dateOfBirthCallback == empty) {
                        dateOfBirthCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$8$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "dateOfBirthChanged", "dateOfBirthChanged(Ljava/lang/String;)V", 0);
                        composer.q(dateOfBirthCallback);
                    }
                    Function1 onDateOfBirthChanged = (Function1) ((KFunction) dateOfBirthCallback);
                    boolean citizenshipInvalid = composer.z(documentReviewViewModel);
                    Object citizenshipCallback = composer.x();
                    if (citizenshipInvalid || citizenshipCallback == empty) {
                        // Citizenship is an argument-free click placed among the text handlers, so
                        // it uses arity 0 and a Function0 cast even though its neighbours take a
                        // String.
                        citizenshipCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$9$1(0, documentReviewViewModel, DocumentReviewViewModel.class, "citizenshipClicked", "citizenshipClicked()V", 0);
                        composer.q(citizenshipCallback);
                    }
                    Function0 onCitizenshipClicked = (Function0) ((KFunction) citizenshipCallback);
                    boolean documentNumberInvalid = composer.z(documentReviewViewModel);
                    Object documentNumberCallback = composer.x();
                    if (documentNumberInvalid || documentNumberCallback == empty) {
                        documentNumberCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$10$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "documentNumberChanged", "documentNumberChanged(Ljava/lang/String;)V", 0);
                        composer.q(documentNumberCallback);
                    }
                    Function1 onDocumentNumberChanged = (Function1) ((KFunction) documentNumberCallback);
                    boolean expiryDateInvalid = composer.z(documentReviewViewModel);
                    Object expiryDateCallback = composer.x();
                    if (expiryDateInvalid || expiryDateCallback == empty) {
                        expiryDateCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$11$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "expiryDateChanged", "expiryDateChanged(Ljava/lang/String;)V", 0);
                        composer.q(expiryDateCallback);
                    }
                    Function1 onExpiryDateChanged = (Function1) ((KFunction) expiryDateCallback);
                    boolean streetNameInvalid = composer.z(documentReviewViewModel);
                    Object streetNameCallback = composer.x();
                    if (streetNameInvalid || streetNameCallback == empty) {
                        streetNameCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$12$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "streetNameChanged", "streetNameChanged(Ljava/lang/String;)V", 0);
                        composer.q(streetNameCallback);
                    }
                    Function1 onStreetNameChanged = (Function1) ((KFunction) streetNameCallback);
                    boolean registerStreetNumberInvalid = composer.z(documentReviewViewModel);
                    Object registerStreetNumberCallback = composer.x();
                    if (registerStreetNumberInvalid || registerStreetNumberCallback == empty) {
                        // Register street number and street number are bound to different
                        // view-model methods, so swapping these two in the call below would still
                        // compile but misroute input.
                        registerStreetNumberCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$13$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "registerStreetNumberChanged", "registerStreetNumberChanged(Ljava/lang/String;)V", 0);
                        composer.q(registerStreetNumberCallback);
                    }
                    Function1 onRegisterStreetNumberChanged = (Function1) ((KFunction) registerStreetNumberCallback);
                    boolean streetNumberInvalid = composer.z(documentReviewViewModel);
                    Object streetNumberCallback = composer.x();
                    if (streetNumberInvalid || streetNumberCallback == empty) {
                        streetNumberCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$14$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "streetNumberChanged", "streetNumberChanged(Ljava/lang/String;)V", 0);
                        composer.q(streetNumberCallback);
                    }
                    Function1 onStreetNumberChanged = (Function1) ((KFunction) streetNumberCallback);
                    boolean cityInvalid = composer.z(documentReviewViewModel);
                    Object cityCallback = composer.x();
                    if (cityInvalid || cityCallback == empty) {
                        cityCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$15$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "cityChanged", "cityChanged(Ljava/lang/String;)V", 0);
                        composer.q(cityCallback);
                    }
                    Function1 onCityChanged = (Function1) ((KFunction) cityCallback);
                    boolean zipCodeInvalid = composer.z(documentReviewViewModel);
                    Object zipCodeCallback = composer.x();
                    if (zipCodeInvalid || zipCodeCallback == empty) {
                        zipCodeCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$16$1(1, documentReviewViewModel, DocumentReviewViewModel.class, "zipCodeChanged", "zipCodeChanged(Ljava/lang/String;)V", 0);
                        composer.q(zipCodeCallback);
                    }
                    Function1 onZipCodeChanged = (Function1) ((KFunction) zipCodeCallback);
                    boolean countryInvalid = composer.z(documentReviewViewModel);
                    Object countryCallback = composer.x();
                    if (countryInvalid || countryCallback == empty) {
                        // The last reference is for countryClicked. Like citizenship it takes no
                        // argument, and it is cast inline in the call below instead of being
                        // stored in a local.
                        countryCallback = new DocumentReviewScreenKt$DocumentReviewScreen$1$17$1(0, documentReviewViewModel, DocumentReviewViewModel.class, "countryClicked", "countryClicked()V", 0);
                        composer.q(countryCallback);
                    }
                    // The references are passed in the order exit, retry fetch, continue, scan
                    // retry, given name, surname, personal number, date of birth, citizenship,
                    // document number, expiry date, street name, register street number, street
                    // number, city, zip code, country. Eleven share the Function1 type, so a wrong
                    // order compiles without error.
                    DocumentReviewScreenKt.DocumentReviewContent(state, onExitClicked, onRetryFetchClicked, onContinueClicked, onScanRetryClicked, onGivenNameChanged, onSurnameChanged, onPersonalNumberChanged, onDateOfBirthChanged, onCitizenshipClicked, onDocumentNumberChanged, onExpiryDateChanged, onStreetNameChanged, onRegisterStreetNumberChanged, onStreetNumberChanged, onCityChanged, onZipCodeChanged, (Function0) ((KFunction) countryCallback), composer, 8);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            }
            default: {
                // The controller comes from viewModel$delegate and the view model from viewModel,
                // as set by the three-argument constructor.
                DocumentReviewController documentReviewController = (DocumentReviewController) this.viewModel$delegate;
                DocumentReviewViewModel viewModel = this.viewModel;
                ((Integer) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // renderScreen receives RecomposeScopeImplKt.a(1) rather than the incoming
                // changedArg.
                int changed = RecomposeScopeImplKt.a(1);
                documentReviewController.renderScreen(viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: the controller goes into viewModel$delegate, and the trailing int is not kept.
     */
    public DocumentReviewScreenContent(DocumentReviewController controller, DocumentReviewViewModel viewModel, int i) {
        this.kind = 1;
        this.viewModel$delegate = controller;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0: the MutableState supplies the state read on each invoke, and the view model receives
     * every callback invocation.
     */
    public DocumentReviewScreenContent(DocumentReviewViewModel documentReviewViewModel, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = documentReviewViewModel;
        this.viewModel$delegate = mutableState;
    }
}
