/*
 * Renders a text bound to a change callback when Compose invokes it. Kind 0 draws DetailHeader and
 * any other kind draws AddressTextField, each given the stored text and onChange function. The
 * constructor takes the changed flags third and the kind last. The Integer argument from Compose
 * is only unboxed, so it must be a non-null Integer.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressScreenKt;
import sk.o2.mojeo2.services.detail.composables.DetailHeaderKt;

public final class HeaderComposable implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onChange;
    public final int changedFlags;

    public HeaderComposable(String str, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onChange = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // The lowest bit is set before updateChangedFlags, so stored flags 6 become 7 and
                // 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailHeaderKt.DetailHeader(this.text, this.onChange, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MultiSimOrderDeliveryAddressScreenKt.AddressTextField(this.text, this.onChange, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
