/*
 * Evaluates to a boxed Boolean that is true only when listState.d() returns false and
 * listState.b() returns true. b() is not called when d() is true.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail;

import kotlin.jvm.functions.Function0;

import sk.pelveno.PdfTransformState;

public final class PdfTransformStateCheck implements Function0 {
    public final PdfTransformState pdfTransformState;

    public PdfTransformStateCheck(PdfTransformState pdfTransformState) {
        this.pdfTransformState = pdfTransformState;
    }

    @Override
    public final Object invoke() {
        final PdfTransformState pdfTransformState = this.pdfTransformState;
        return !pdfTransformState.listState.d() && pdfTransformState.listState.b();
    }
}
