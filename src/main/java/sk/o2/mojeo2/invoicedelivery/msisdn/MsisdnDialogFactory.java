/*
 * Builds one of two simple dialogs with an OK button each time it is invoked. Variant 0 shows the
 * attention icon with the exchange-request-deleted title and a message formatted around the stored
 * text. Any other variant shows the camera icon and uses the stored text itself as the message.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.R;
import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.text.Texts;

public final class MsisdnDialogFactory implements Function0 {
    // Selects which dialog is created.
    public final int variant;
    /**
     * Formatted into the message for variant 0 and shown unchanged for any other variant.
     */
    public final String text;

    public MsisdnDialogFactory(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new SimpleDialogController(0, R.drawable.ic_attention, Texts.getText(R.string.exchange_request_deleted_alert_title), Texts.formatOneArg(R.string.exchange_request_deleted_alert_message, this.text), Texts.getText(R.string.global_ok), null, false, true, null, null);
            default:
                return new SimpleDialogController(0, R.drawable.ic_camera, Texts.getText(R.string.special_case_image_title), this.text, Texts.getText(R.string.global_ok), null, false, true, null, null);
        }
    }
}
