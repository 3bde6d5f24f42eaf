/*
 * Packages a fixed set of review-form inputs as a two-argument function over a Composer and a
 * flags value, and replays them into DocumentReviewScreenKt.ReviewContent when invoked. The
 * constructor captures the document images, the editable field values, an enabled flag and fifteen
 * callbacks: four take no argument and eleven take one. invoke passes them on unchanged, in
 * constructor order, together with the composer. Every field is final, so one instance always
 * forwards the same objects, and a change in form state needs a new instance.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.documentreview.DocumentReviewForm;

public final class DocumentReviewFormContent implements Function2 {
    /**
     * Passed straight to ReviewContent as its third argument; this class never reads it for its
     * own logic.
     */
    public final boolean $enabled;
    public final DocumentReviewForm.Fields $fields;
    public final DocumentReviewForm.Images $images;
    public final Function1 $onCityChanged;
    public final Function0 $onCitizenshipClicked;
    public final Function0 $onConfirmClicked;
    public final Function0 $onCountryClicked;
    public final Function1 $onDateOfBirthChanged;
    public final Function1 $onDocumentNumberChanged;
    public final Function0 $onExitClicked;
    public final Function1 $onExpiryDateChanged;
    public final Function1 $onGivenNameChanged;
    public final Function1 $onPersonalNumberChanged;
    public final Function1 $onRegisterStreetNumberChanged;
    public final Function1 $onStreetNameChanged;
    public final Function1 $onStreetNumberChanged;
    public final Function1 $onSurnameChanged;
    public final Function1 $onZipCodeChanged;

    /**
     * invoke uses this parameter order for ReviewContent. Eleven of these parameters share the
     * Function1 type, so swapping two of them still compiles but routes edits to the wrong
     * handler.
     */
    public DocumentReviewFormContent(DocumentReviewForm.Images images, DocumentReviewForm.Fields fields, boolean enabled, Function0 onExitClicked, Function0 onConfirmClicked, Function1 onGivenNameChanged, Function1 onSurnameChanged, Function1 onPersonalNumberChanged, Function1 onDateOfBirthChanged, Function0 onCitizenshipClicked, Function1 onDocumentNumberChanged, Function1 onExpiryDateChanged, Function1 onStreetNameChanged, Function1 onRegisterStreetNumberChanged, Function1 onStreetNumberChanged, Function1 onCityChanged, Function1 onZipCodeChanged, Function0 onCountryClicked, int i) {
        this.$images = images;
        this.$fields = fields;
        this.$enabled = enabled;
        this.$onExitClicked = onExitClicked;
        this.$onConfirmClicked = onConfirmClicked;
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
        // The flags handed to ReviewContent come from updateChangedFlags applied to a fixed
        // constant, so they do not depend on changedArg.
        int changed = RecomposeScopeImplKt.updateChangedFlags(73);
        DocumentReviewScreenKt.ReviewContent(this.$images, this.$fields, this.$enabled, this.$onExitClicked, this.$onConfirmClicked, this.$onGivenNameChanged, this.$onSurnameChanged, this.$onPersonalNumberChanged, this.$onDateOfBirthChanged, this.$onCitizenshipClicked, this.$onDocumentNumberChanged, this.$onExpiryDateChanged, this.$onStreetNameChanged, this.$onRegisterStreetNumberChanged, this.$onStreetNumberChanged, this.$onCityChanged, this.$onZipCodeChanged, this.$onCountryClicked, composer, changed, 0);
        // Unit.INSTANCE is the Function2 result; any visible effect of this call comes through
        // ReviewContent.
        return Unit.INSTANCE;
    }
}
