/*
 * Supplies the composable body of the network benchmarking settings screen as a two-argument
 * lambda that takes a Composer and an Integer of flags. The first constructor yields a variant
 * that reads the view model's state, caches a back-click method reference and a
 * NetworkBenchmarkToggleHandler in the composer, and passes all three to settingsContent. The
 * second constructor yields a variant that delegates to NetworkBenchmarkingSettingsScreen with the
 * same view model. The view model field is the only state the two variants share.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel;

public final class NetworkBenchmarkingSettingsContent implements Function2 {
    /**
     * Fixed by the chosen constructor and never changed afterwards: 0 from the one-argument
     * constructor, 1 from the two-argument one.
     */
    public final int index;
    public final NetworkBenchmarkingSettingsViewModel viewModel;

    public NetworkBenchmarkingSettingsContent(NetworkBenchmarkingSettingsViewModel networkBenchmarkingSettingsViewModel) {
        this.index = 0;
        this.viewModel = networkBenchmarkingSettingsViewModel;
    }

    // index 0: settings content, otherwise: the whole settings screen.
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                // The first argument is the low bit of the flags and the second is whether the two
                // low bits differ from 2. For flags 2 the pair is (0, false); for flags 3 it is
                // (1, true). When the call returns false, composer.E() runs in place of the
                // content.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    NetworkBenchmarkingSettingsViewModel networkBenchmarkingSettingsViewModel = this.viewModel;
                    // The state is obtained through SnapshotStateKt.b with this composer rather
                    // than read directly, and is then cast to the view model's State type.
                    NetworkBenchmarkingSettingsViewModel.State state = (NetworkBenchmarkingSettingsViewModel.State) SnapshotStateKt.b(networkBenchmarkingSettingsViewModel.mutableState, composer).getValue();
                    boolean backChanged = composer.z(networkBenchmarkingSettingsViewModel);
                    Object backReference = composer.x();
                    Object empty = Composer.Companion.a;
                    // The back reference is rebuilt and stored with composer.q only when
                    // composer.z reports the view model as changed, or when the slot read by
                    // composer.x() still holds `empty`; otherwise the stored reference is reused.
                    if (backChanged || backReference == empty) {
                        backReference = new NetworkBenchmarkingSettingsScreenKt$NetworkBenchmarkingSettingsScreen$1$1$1(0, networkBenchmarkingSettingsViewModel, NetworkBenchmarkingSettingsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                    }
                    Function0 onBackClicked = (Function0) (KFunction) backReference;
                    boolean toggleChanged = composer.z(networkBenchmarkingSettingsViewModel);
                    Object toggleHandler = composer.x();
                    // The toggle handler follows the same caching rule, so a new
                    // NetworkBenchmarkToggleHandler is created only for a different view model or
                    // an empty slot.
                    if (toggleChanged || toggleHandler == empty) {
                        toggleHandler = new NetworkBenchmarkToggleHandler(networkBenchmarkingSettingsViewModel);
                        composer.q(toggleHandler);
                    }
                    NetworkBenchmarkingSettingsScreenKt.settingsContent(state, onBackClicked, (Function1) toggleHandler, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                num.intValue();
                // This variant skips the flag check and passes the flags produced by
                // RecomposeScopeImplKt.a(1) instead of the incoming Integer.
                int changedFlags = RecomposeScopeImplKt.a(1);
                NetworkBenchmarkingSettingsScreenKt.NetworkBenchmarkingSettingsScreen(this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

    // Always builds the whole-screen variant (index 1).
    public NetworkBenchmarkingSettingsContent(NetworkBenchmarkingSettingsViewModel networkBenchmarkingSettingsViewModel, int i) {
        this.index = 1;
        this.viewModel = networkBenchmarkingSettingsViewModel;
    }
}
