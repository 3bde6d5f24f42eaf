/*
 * Builds a new dialog controller on each invoke, choosing its kind by variant and filling it from
 * the stored title and message. Variants 0 and 1 give the same dialog with a localized cancel
 * label, and any other value gives a merged one.
 */
package sk.o2.mojeo2.onboarding.tariffselection;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.R;
import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.mojeo2.base.ui.SimpleDialogControllerKt;
import sk.o2.text.Texts;

public final class DialogControllerFactory implements Function0 {
    public final int variant;
    public final String title;
    public final String message;

    public DialogControllerFactory(int variant, String title, String message) {
        this.variant = variant;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String message = this.message;
        String title = this.title;
        switch (variant) {
            case 0:
                return new SimpleDialogController(0, 0, title, message, null, Texts.getText(R.string.global_cancel), false, true, null, null);
            case 1:
                return new SimpleDialogController(0, 0, title, message, null, Texts.getText(R.string.global_cancel), false, true, null, null);
            default:
                String heading = Texts.getText(2131887746);
                // The default case folds title and message into one HTML body split by two line
                // breaks, so "A" and "B" become "A<br><br>B", under a separate localized heading.
                String body = title + "<br><br>" + message;
                return SimpleDialogControllerKt.create(0, heading, body, null);
        }
    }
}
