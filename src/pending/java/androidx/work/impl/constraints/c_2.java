package androidx.work.impl.constraints;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.composables.DialogContainerKt;

/**
 * Function0 whose mode v decides how the wrapped function w runs: most modes call w and return
 * Unit, mode 1 returns w's result as a List with a fallback for one exception, and modes 2 to 5
 * accept a null w.
 */
public final class c_2 implements Function0 {
    public final int v;
    public final Function0 w;

    public c_2(int i, Function0 function0) {
        this.v = i;
        this.w = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.w;
        // Modes 0, 1 and the default call w without a null check, so they need a non-null
        // function; only cases 2 to 5 test for null.
        switch (this.v) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                List list;
                try {
                    // A result that is not a List fails the cast with ClassCastException, which is
                    // rethrown because it is not the tolerated type.
                    list = (List) function0.invoke();
                } catch (Exception e) {
                    // Kotlin code may throw the checked exception without declaring it.
                    if (!(e instanceof SSLPeerUnverifiedException)) {
                        throw e;
                    }
                    // For example, if w throws SSLPeerUnverifiedException the call returns an
                    // empty list, while an IllegalStateException is rethrown unchanged.
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 2: {
                // The padding value is read and discarded; cases 2 to 5 behave identically.
                float padding = DialogContainerKt.contentPadding;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            case 3: {
                float padding = DialogContainerKt.contentPadding;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            case 4: {
                float padding = DialogContainerKt.contentPadding;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            case 5: {
                float padding = DialogContainerKt.contentPadding;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            default:
                function0.invoke();
                return unit;
        }
    }
}
