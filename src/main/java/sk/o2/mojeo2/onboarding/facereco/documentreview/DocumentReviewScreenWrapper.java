/*
 * Captures a document-review view-model state and the seventeen callbacks of the review screen,
 * and exposes them as a Function2 over a Composer and a flags value. Six of the callbacks take no
 * argument and eleven take one. Invoking it calls DocumentReviewScreenKt.ScreenContent with the
 * state, every callback in constructor order and the given composer, then returns Unit. The fields
 * are final and set only in the constructor, so an instance is a fixed snapshot, and new state
 * means building a new wrapper.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.documentreview.DocumentReviewViewModel;

public final class DocumentReviewScreenWrapper implements Function2 {
    public final Function1 $onCityChanged;
    public final Function0 $onCitizenshipClicked;
    public final Function0 $onContinueClicked;
    public final Function0 $onCountryClicked;
    public final Function1 $onDateOfBirthChanged;
    public final Function1 $onDocumentNumberChanged;
    public final Function0 $onExitClicked;
    public final Function1 $onExpiryDateChanged;
    public final Function1 $onGivenNameChanged;
    public final Function1 $onPersonalNumberChanged;
    public final Function1 $onRegisterStreetNumberChanged;
    public final Function0 $onRetryFetchClicked;
    public final Function0 $onScanRetryClicked;
    public final Function1 $onStreetNameChanged;
    public final Function1 $onStreetNumberChanged;
    public final Function1 $onSurnameChanged;
    public final Function1 $onZipCodeChanged;
    /**
     * Forwarded exactly as passed in on each invoke; the wrapper never replaces it with a newer
     * state.
     */
    public final DocumentReviewViewModel.State $state;

    /**
     * The callbacks are in the same order that DocumentReviewScreenContent builds them from its
     * view model: exit, retry fetch, continue and scan retry, then the field handlers, with the
     * citizenship and country clicks among them. Mismatching two Function1 entries would still
     * compile but would wire the wrong field.
     */
    public DocumentReviewScreenWrapper(DocumentReviewViewModel.State state, Function0 onExitClicked, Function0 onRetryFetchClicked, Function0 onContinueClicked, Function0 onScanRetryClicked, Function1 onGivenNameChanged, Function1 onSurnameChanged, Function1 onPersonalNumberChanged, Function1 onDateOfBirthChanged, Function0 onCitizenshipClicked, Function1 onDocumentNumberChanged, Function1 onExpiryDateChanged, Function1 onStreetNameChanged, Function1 onRegisterStreetNumberChanged, Function1 onStreetNumberChanged, Function1 onCityChanged, Function1 onZipCodeChanged, Function0 onCountryClicked, int i) {
        this.$state = state;
        this.$onExitClicked = onExitClicked;
        this.$onRetryFetchClicked = onRetryFetchClicked;
        this.$onContinueClicked = onContinueClicked;
        this.$onScanRetryClicked = onScanRetryClicked;
        this.$onGivenNameChanged = onGivenNameChanged;
        this.$onSurnameChanged = onSurnameChanged;
        this.$onPersonalNumberChanged = onPersonalNumberChanged;
        this.$onDateOfBirthChanged = onDateOfBirthChanged;
        this.$onCitizenshipClicked = onCitizenshipClicked;
        this.$onDocumentNumberChanged = onDocumentNumberChanged;
        this.$onExpiryDateChanged = onExpiryDateChanged;
        this.$onStreetNameChanged = onStreetNameChanged;
        this.$onRegisterStreetNumberChanged = onRegisterStreetNumberChanged;
        this.$onStreetNumberChanged = onStreetNumberChanged;
        this.$onCityChanged = onCityChanged;
        this.$onZipCodeChanged = onZipCodeChanged;
        this.$onCountryClicked = onCountryClicked;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As in DocumentReviewFormContent, the flags forwarded come from updateChangedFlags on a
        // fixed constant rather than from changedArg.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        DocumentReviewScreenKt.ScreenContent(this.$state, this.$onExitClicked, this.$onRetryFetchClicked, this.$onContinueClicked, this.$onScanRetryClicked, this.$onGivenNameChanged, this.$onSurnameChanged, this.$onPersonalNumberChanged, this.$onDateOfBirthChanged, this.$onCitizenshipClicked, this.$onDocumentNumberChanged, this.$onExpiryDateChanged, this.$onStreetNameChanged, this.$onRegisterStreetNumberChanged, this.$onStreetNumberChanged, this.$onCityChanged, this.$onZipCodeChanged, this.$onCountryClicked, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
