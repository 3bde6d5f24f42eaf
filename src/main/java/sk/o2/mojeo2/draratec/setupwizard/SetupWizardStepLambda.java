package sk.o2.mojeo2.draratec.setupwizard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.msisdn.Msisdn;

/**
 * What first and second hold depends on variant. 0 expects a DraraTecSetupWizardController and a
 * DraraTecSetupWizardViewModel, and any other value expects a Msisdn and a Double. A mismatched pair
 * fails with a ClassCastException in invoke.
 */
public final class SetupWizardStepLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The int i is ignored.
     */
    public SetupWizardStepLambda(Object first, Object second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                DraraTecSetupWizardController draraTecSetupWizardController = (DraraTecSetupWizardController) this.first;
                DraraTecSetupWizardViewModel draraTecSetupWizardViewModel = (DraraTecSetupWizardViewModel) this.second;
                Composer composer = (Composer) composerArg;
                draraTecSetupWizardController.renderScreen(draraTecSetupWizardViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Msisdn msisdn = (Msisdn) this.first;
                Double total = (Double) this.second;
                Composer composer2 = (Composer) composerArg;
                DraraTecSetupWizardScreenKt.Subtotal(msisdn, total, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
