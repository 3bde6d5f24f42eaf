package sk.o2.mojeo2.smartid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.Signal;
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainerKt;
import sk.o2.subscriber.smartid.SmartIdViewModel;

/**
 * Composable lambda for the Smart ID screen. The variant picks between drawing the content and
 * re-invoking SmartIdScreen.
 */
public final class SmartIdScreenContent implements Function2 {
    // 0 renders the content, otherwise restarts the screen composable
    public final int variant;
    public final SmartIdViewModel viewModel;

    public SmartIdScreenContent(SmartIdViewModel smartIdViewModel) {
        this.variant = 0;
        this.viewModel = smartIdViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits of the flag word feed this check. For example, 2 gives
                // false and skips drawing, while 3 gives true.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    SmartIdViewModel smartIdViewModel = this.viewModel;
                    Signal signal = ((SmartIdViewModel.State) SnapshotStateKt.b(smartIdViewModel.mutableState, composer).getValue()).signal;
                    boolean changed = composer.z(smartIdViewModel);
                    Object cached = composer.x();
                    // The close reference is rebuilt only on a reported change or when the cached
                    // value is the companion marker. Otherwise the stored instance is reused.
                    if (changed || cached == Composer.Companion.a) {
                        SmartIdScreenKt$SmartIdScreen$1$1$1 smartIdScreenKt$SmartIdScreen$1$1$1 = new SmartIdScreenKt$SmartIdScreen$1$1$1(0, smartIdViewModel, SmartIdViewModel.class, "close", "close()V", 0);
                        composer.q(smartIdScreenKt$SmartIdScreen$1$1$1);
                        cached = smartIdScreenKt$SmartIdScreen$1$1$1;
                    }
                    PrimaryLoadingContainerKt.PrimaryLoadingContainer(signal, R.string.edit_phone_page_smart_id_progress_title, R.string.edit_phone_page_smart_id_progress_message, null, (Function0) ((KFunction) cached), composer, 0, 8);
                } else {
                    composer.E();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming integer is read and dropped, and the restart always derives its
                // flags from 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                SmartIdScreenKt.SmartIdScreen(this.viewModel, composer2, updatedChanged);
                break;
        }
        return unit;
    }

    /**
     * The int argument is ignored, and this constructor always selects variant 1.
     */
    public SmartIdScreenContent(SmartIdViewModel smartIdViewModel, int i) {
        this.variant = 1;
        this.viewModel = smartIdViewModel;
    }
}
