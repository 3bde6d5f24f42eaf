/*
 * Renders one of two composables when Compose invokes it with a Composer and an Integer. Kind 0,
 * from the (int, String, String) constructor, draws DetailExtendedDescription with both texts and
 * uses number as its changed flags; kind 1, from the (String, int, int, String) constructor, draws
 * EsimInstallationHeader with number as its first argument and fixed flags of 1. The Integer
 * argument is only type-checked.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.services.detail.composables.DetailExtendedDescriptionKt;
import sk.o2.mojeo2.ui.esim.composables.EsimInstallationBaseLayoutKt;

public final class DescriptionComposable implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final int number;

    public DescriptionComposable(int number, String firstText, String secondText) {
        this.kind = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                // Setting the lowest bit before updateChangedFlags turns, for example, number 4
                // into 5 and leaves 5 as 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                DetailExtendedDescriptionKt.DetailExtendedDescription(this.firstText, this.secondText, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EsimInstallationBaseLayoutKt.EsimInstallationHeader(this.number, this.firstText, this.secondText, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public DescriptionComposable(String firstText, int number, int i, String secondText) {
        this.kind = 1;
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
