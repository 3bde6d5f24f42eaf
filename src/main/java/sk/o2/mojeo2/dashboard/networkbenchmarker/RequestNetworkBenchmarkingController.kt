/*
 * Shows a full-screen prompt asking the user to allow network benchmarking, and turns the
 * benchmarker on or off from the answer. The controller builds its binding and its view model from
 * the graph's factory. It binds texts and click listeners once in bindViewsWithoutScope rather
 * than on each attach. Tapping Allow starts a system permission request, and only a grant enables
 * the benchmarker. The other button, back navigation and the permission result path disable it.
 * Permission results come back through onRequestPermissionsResult, which passes them to the shared
 * helper together with the enable and disable callbacks.
 */
package sk.o2.mojeo2.dashboard.networkbenchmarker

import android.app.Activity
import android.view.View

import androidx.annotation.LayoutRes

import sk.o2.base.android.ReusableMainScope
import sk.o2.base.di.Graph
import sk.o2.base.view.ViewBinding
import sk.o2.base.util.ext.setTextRes
import sk.o2.base.view.fromListHtml
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.BaseController
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.dashboard.networkbenchmarker.di.RequestNetworkBenchmarkingControllerGraph
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingNavigator
import sk.o2.networkbenchmarker.ui.RequestNetworkBenchmarkingViewModel
import sk.o2.networkbenchmarker.ui.requestPermissions
import sk.o2.networkbenchmarker.ui.onRequestPermissionsResult
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.text.Texts

public class RequestNetworkBenchmarkingController :
    BaseController<RequestNetworkBenchmarkingControllerGraph, RequestNetworkBenchmarkingViewModel,
    RequestNetworkBenchmarkingViewBinding>(),
    RequestNetworkBenchmarkingNavigator {

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.system_requests_network_benchmarking

    override val navigationBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    override fun createBinding(view: View): RequestNetworkBenchmarkingViewBinding {
        return RequestNetworkBenchmarkingViewBinding(view)
    }

    override fun createViewModel(
        graph: RequestNetworkBenchmarkingControllerGraph,
        savedState: String?
    ): RequestNetworkBenchmarkingViewModel {
        // with lets the factory's public fields be read unqualified; the controller itself is
        // passed as the navigator and is also wrapped as the permission requester.
        return with(graph.requestNetworkBenchmarkingViewModelFactory) {
            RequestNetworkBenchmarkingViewModel(
                dispatchers = dispatcherProvider,
                networkBenchmarker = networkBenchmarker,
                controller = this@RequestNetworkBenchmarkingController,
                systemPermissionRequester = ControllerSystemPermissionRequester(this@RequestNetworkBenchmarkingController),
            )
        }
    }

    /**
     * Left empty because all binding is done in bindViewsWithoutScope, so no listener is tied to
     * the scope.
     */
    override fun onViewAttached(
        activity: Activity,
        viewBinding: RequestNetworkBenchmarkingViewBinding,
        viewModel: RequestNetworkBenchmarkingViewModel,
        scope: ReusableMainScope,
    ) {
    }

    override fun bindViewsWithoutScope(
        activity: Activity,
        binding: RequestNetworkBenchmarkingViewBinding,
        viewModel: RequestNetworkBenchmarkingViewModel
    ) {
        // The title and buttons show their string resources.
        binding.titleView.setTextRes(R.string.requestNetworkBenchmarkingTitle)

        // Unlike the other texts, the description is fetched as a string and converted with
        // fromListHtml before it is shown, instead of being set by resource id.
        binding.descriptionView.text = Texts.getText(R.string.requestNetworkBenchmarkingDescription).fromListHtml()

        binding.primaryButton.setTextRes(R.string.allowButton)
        binding.secondaryButton.setTextRes(R.string.breakNetworkBenchmarkingButton)

        // The benchmarker is enabled only inside the granted callback, so tapping Allow alone does
        // not turn benchmarking on.
        binding.primaryButton.setOnClickListener {
            ControllerSystemPermissionRequester(this@RequestNetworkBenchmarkingController).requestPermissions { viewModel.networkBenchmarker.enable() }
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.networkBenchmarker.disable()
        }
    }

    override fun getParentGraphClass() = RequestNetworkBenchmarkingControllerGraph::class

    /**
     * Going back counts as declining, so the benchmarker is disabled before the default back
     * handling runs and decides the return value.
     */
    override fun onBackPressed(): Boolean {
        viewModel.networkBenchmarker.disable()
        return super.onBackPressed()
    }

    /**
     * Pops only this controller from the router's back stack.
     */
    fun dismiss() {
        router.popController(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The base class sees the result first; the helper then maps it to enable through
        // onGranted and to disable through onResult.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            permissions = permissions,
            onGranted = { viewModel.networkBenchmarker.enable() },
            onResult = { viewModel.networkBenchmarker.disable() }
        )
    }
}
