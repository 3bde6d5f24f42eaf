/*
 * Forwards a dialog click to the dialog's target controller, but only if that controller
 * implements SimpleDialogController.Listener. The constructor's argument order fixes the kind:
 * controller first gives kind 1, a primary click with the bundle's id; bundle first gives kind 0,
 * a secondary click with the id and the click_payload string. A target that is null or not a
 * listener is skipped, and invoke still returns Unit.
 */
package app.ui.clicks;

import android.os.BaseBundle;
import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final class DialogListenerAction implements Function0 {
    public final int kind;
    public final Bundle arguments;
    public final SimpleDialogController controller;

    public DialogListenerAction(SimpleDialogController simpleDialogController, Bundle bundle) {
        this.kind = 1;
        this.controller = simpleDialogController;
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseBundle baseBundle = this.arguments;
                String payload = baseBundle.getString("click_payload");
                Controller target = this.controller.getTargetController();
                SimpleDialogController.Listener listener = target instanceof SimpleDialogController.Listener ? (SimpleDialogController.Listener) target : null;
                if (listener != null) {
                    // Missing keys read as 0 for id and null for the payload, per Bundle's
                    // defaults.
                    listener.onSecondaryClicked(baseBundle.getInt("id"), payload);
                }
                return Unit.INSTANCE;
            }
            default: {
                Controller target = this.controller.getTargetController();
                SimpleDialogController.Listener listener = target instanceof SimpleDialogController.Listener ? (SimpleDialogController.Listener) target : null;
                if (listener != null) {
                    listener.onPrimaryClicked(this.arguments.getInt("id"));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DialogListenerAction(Bundle bundle, SimpleDialogController simpleDialogController) {
        this.kind = 0;
        this.arguments = bundle;
        this.controller = simpleDialogController;
    }
}
