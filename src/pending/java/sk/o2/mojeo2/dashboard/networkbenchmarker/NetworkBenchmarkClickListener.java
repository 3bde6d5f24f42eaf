/*
 * Handles clicks on the network benchmarking request screen by acting on a
 * RequestNetworkBenchmarkingViewModel. Action 0 hands the view model's launcher and an
 * ActionFunction0 built around the view model to RequestNetworkBenchmarkingViewModelKt.launch. Any
 * other action closes through the view model's navigator and then records the dismissal with its
 * analytics.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import sk.o2.mojeo2.usage.ActionFunction0;
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingViewModel;
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingViewModelKt;

public final class NetworkBenchmarkClickListener implements View.OnClickListener {
    // 0 starts the benchmarking request, any other value dismisses it
    public final int action;
    public final RequestNetworkBenchmarkingViewModel viewModel;

    public NetworkBenchmarkClickListener(RequestNetworkBenchmarkingViewModel requestNetworkBenchmarkingViewModel, int action) {
        this.action = action;
        this.viewModel = requestNetworkBenchmarkingViewModel;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RequestNetworkBenchmarkingViewModel requestNetworkBenchmarkingViewModel = this.viewModel;
        switch (action) {
            case 0:
                // Each branch first calls Callback.n with the clicked view. The finally block then
                // runs Callback.o after the body, whether the body returns or throws.
                Callback.n(view);
                try {
                    RequestNetworkBenchmarkingViewModelKt.launch(requestNetworkBenchmarkingViewModel.launcher, new ActionFunction0(2, requestNetworkBenchmarkingViewModel));
                    return;
                } finally {
                    Callback.o();
                }
            default:
                Callback.n(view);
                try {
                    // Close runs before trackDismissed, so if close throws, the dismissal is not
                    // recorded.
                    requestNetworkBenchmarkingViewModel.navigator.close();
                    requestNetworkBenchmarkingViewModel.analytics.trackDismissed();
                    return;
                } finally {
                    Callback.o();
                }
        }
    }
}
