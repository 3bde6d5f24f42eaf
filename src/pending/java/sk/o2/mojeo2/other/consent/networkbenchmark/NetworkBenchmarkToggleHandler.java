/*
 * Handles a toggle event for network benchmarking and returns Unit. What happens is decided by the
 * view model's current State, not by the argument. The argument must still be a Boolean, because
 * it is cast and unboxed.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.usage.ActionFunction0;
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel;
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingViewModelKt;

public final class NetworkBenchmarkToggleHandler implements Function1 {
    public final NetworkBenchmarkingSettingsViewModel viewModel;

    public NetworkBenchmarkToggleHandler(NetworkBenchmarkingSettingsViewModel networkBenchmarkingSettingsViewModel) {
        this.viewModel = networkBenchmarkingSettingsViewModel;
    }

    // Disables benchmarking when enabled, otherwise asks for permissions first.
    @Override
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        NetworkBenchmarkingSettingsViewModel networkBenchmarkingSettingsViewModel = this.viewModel;
        // The flag is read straight from the view model's mutableState at the moment of the event,
        // so a stale UI value cannot invert the action.
        if (((NetworkBenchmarkingSettingsViewModel.State) networkBenchmarkingSettingsViewModel.mutableState.getValue()).isNetworkBenchmarkingEnabled) {
            networkBenchmarkingSettingsViewModel.networkBenchmarker.disable();
        } else {
            // An ActionFunction0 built from 1 and the view model is handed to requestPermissions
            // together with the view model's systemPermissionRequester; this branch does not
            // change any state itself.
            RequestNetworkBenchmarkingViewModelKt.requestPermissions(networkBenchmarkingSettingsViewModel.systemPermissionRequester, new ActionFunction0(1, networkBenchmarkingSettingsViewModel));
        }
        return Unit.INSTANCE;
    }
}
