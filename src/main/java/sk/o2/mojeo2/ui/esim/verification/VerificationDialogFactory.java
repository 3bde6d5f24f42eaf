/*
 * Supplies, on each invoke, a new SimpleDialogController for the eSIM wrong-code dialog, bound to
 * the verification controller given at construction.
 */
package sk.o2.mojeo2.ui.esim.verification;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.R;
import sk.o2.mojeo2.base.ui.SimpleDialogController;

public final /* synthetic */ class VerificationDialogFactory implements Function0 {
    public final /* synthetic */ EsimInstallationVerificationController sourceViewModel;

    public VerificationDialogFactory(EsimInstallationVerificationController esimInstallationVerificationController) {
        this.sourceViewModel = esimInstallationVerificationController;
    }

    @Override
    public final Object invoke() {
        // Title and message are the wrong-code strings, buttons use the shared OK and Cancel
        // strings, and the held controller goes last.
        return new SimpleDialogController<>(0, 0, R.string.esim_installation_wrong_code_title, R.string.esim_installation_wrong_code_msg, Integer.valueOf(R.string.global_ok), Integer.valueOf(R.string.global_cancel), (String) null, this.sourceViewModel);
    }
}
