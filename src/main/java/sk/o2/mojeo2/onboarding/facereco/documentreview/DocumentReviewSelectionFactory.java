/*
 * On each invoke, builds a fresh selection controller for the document-review flow. Kind 0 gives a
 * CitizenshipSelectionController and any other kind gives a CountrySelectionController. The
 * optional id goes into the controller's argument Bundle, and the DocumentReviewController passed
 * in becomes its target controller.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.onboarding.facereco.documentreview.citizenshipselection.CitizenshipSelectionController;
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.CountrySelectionController;

public final class DocumentReviewSelectionFactory implements Function0 {
    public final int kind;
    public final String id;
    public final DocumentReviewController receiver;

    public DocumentReviewSelectionFactory(String id, DocumentReviewController documentReviewController, int kind) {
        this.kind = kind;
        this.id = id;
        this.receiver = documentReviewController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is fixed at construction, so one factory always yields the same controller type.
        // For example, kind 0 with a null id returns a citizenship controller built from an empty
        // Bundle.
        switch (this.kind) {
            case 0: {
                String citizenshipId = this.id;
                Bundle bundle = new Bundle();
                if (citizenshipId != null) {
                    bundle.putString("key.citizenship_id", citizenshipId);
                }
                CitizenshipSelectionController citizenshipSelectionController = new CitizenshipSelectionController(bundle);
                // The receiver is set as the target controller before the controller is returned, so callers get
                // it already attached.
                citizenshipSelectionController.setTargetController(this.receiver);
                return citizenshipSelectionController;
            }
            // Every kind other than 0 lands here, not only 1.
            default: {
                String countryId = this.id;
                Bundle bundle = new Bundle();
                // A null id leaves this Bundle empty, just as in the citizenship branch.
                if (countryId != null) {
                    bundle.putString("key.country_id", countryId);
                }
                CountrySelectionController countrySelectionController = new CountrySelectionController(bundle);
                countrySelectionController.setTargetController(this.receiver);
                return countrySelectionController;
            }
        }
    }
}
