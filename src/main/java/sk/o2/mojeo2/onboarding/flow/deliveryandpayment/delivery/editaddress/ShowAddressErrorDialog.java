/*
 * When invoked, builds an error dialog from the stored exception and returns the result of
 * SimpleDialogControllerKt.createFromThrowable. The title is looked up by Texts.getText from a
 * fixed integer, and an EditAddressStateLambda of variant 0 wrapping the same exception is passed
 * alongside the exception.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.base.ui.SimpleDialogControllerKt;
import sk.o2.text.Texts;

public final class ShowAddressErrorDialog implements Function0 {
    public final Exception exception;

    public ShowAddressErrorDialog(Exception exception) {
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String title = Texts.getText(2131887086);
        Function1 errorToString = new EditAddressStateLambda(0, this.exception);
        return SimpleDialogControllerKt.createFromThrowable(title, this.exception, errorToString, null);
    }
}
