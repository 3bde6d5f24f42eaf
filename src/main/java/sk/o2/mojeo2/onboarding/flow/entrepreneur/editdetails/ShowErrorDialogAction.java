/*
 * Builds a dialog through SimpleDialogControllerKt.createFromThrowable from the captured
 * Throwable, a text looked up by resource id, and an EntrepreneurEditDetailsUpdate built with 2
 * and the same Throwable, with null as the last argument.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.base.ui.SimpleDialogControllerKt;
import sk.o2.text.Texts;

public final class ShowErrorDialogAction implements Function0 {
    public final Throwable throwable;

    public ShowErrorDialogAction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SimpleDialogControllerKt.createFromThrowable(Texts.getText(2131887086), this.throwable, (Function1) new EntrepreneurEditDetailsUpdate(2, this.throwable), null);
    }
}
