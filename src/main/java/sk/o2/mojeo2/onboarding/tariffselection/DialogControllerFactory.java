package sk.o2.mojeo2.onboarding.tariffselection;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.R;
import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.mojeo2.base.ui.SimpleDialogControllerKt;
import sk.o2.text.Texts;

/**
 * One factory covers several dialog shapes, chosen by variant. Variants 0 and 1 currently build
 * identical dialogs.
 */
public final class DialogControllerFactory implements Function0 {
    public final int variant;
    public final String title;
    public final String message;

    public DialogControllerFactory(int i, String title, String message) {
        this.variant = i;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        String str = this.message;
        String str2 = this.title;
        switch (i) {
            case 0:
                return new SimpleDialogController(0, 0, str2, str, null, Texts.getText(R.string.global_cancel), false, true, null, null);
            case 1:
                return new SimpleDialogController(0, 0, str2, str, null, Texts.getText(R.string.global_cancel), false, true, null, null);
            // Any variant other than 0 or 1 ends up here. Title and message become one HTML body,
            // separated by two line breaks, and a resource string is used as the dialog heading.
            default:
                String text = Texts.getText(2131887746);
                String join = str2 + "<br><br>" + str;
                return SimpleDialogControllerKt.create(0, text, join, null);
        }
    }
}
