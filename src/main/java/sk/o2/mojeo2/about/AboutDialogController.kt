/*
 * Shows a bottom sheet with build and install details. createViewModel builds the view model from
 * the graph's factory. bindViewsWithoutScope sets the fixed labels and the copy actions.
 * onViewAttached collects state into the value views inside the scope it is given.
 */
package sk.o2.mojeo2.about

import sk.o2.mojeo2.R
import android.app.Activity
import android.app.Dialog
import kotlin.reflect.KClass
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.util.ext.setTextRes
import sk.o2.conductor.BaseCustomBottomSheetController
import sk.o2.mojeo2.about.di.AboutDialogControllerGraph

class AboutDialogController : BaseCustomBottomSheetController<AboutDialogControllerGraph, AboutDialogViewBinding, AboutDialogViewModel>() {

    override val layoutId = R.layout.view_bottomsheet_about_dialog

    override fun createBinding(dialog: Dialog) = AboutDialogViewBinding(dialog)

    override fun getParentGraphClass(): KClass<AboutDialogControllerGraph> {
        return AboutDialogControllerGraph::class
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: AboutDialogViewBinding,
        viewModel: AboutDialogViewModel,
        scope: ReusableMainScope
    ) {
        // Collection lives in the passed scope and stops with it. Every new state rewrites all
        // five value views.
        scope.launch {
            viewModel.state.collect { state ->
                with(viewBinding) {
                    // The placeholder state has versionCode 0 and debug false, so these views show
                    // "0" and "false" until setup's update arrives.
                    versionCode.text = state.versionCode.toString()
                    flavor.text = state.flavor
                    debug.text = state.debug.toString()
                    // setup always sets gitCommitHash to null, so this view stays blank.
                    gitCommitHash.text = state.gitCommitHash
                    installId.text = state.installId
                }
            }
        }
    }

    override fun bindViewsWithoutScope(activity: Activity, viewBinding: AboutDialogViewBinding, viewModel: AboutDialogViewModel) {
        viewBinding.versionLabel.setTextRes(R.string.to_your_about_version_title)
        viewBinding.flavorLabel.setTextRes(R.string.to_your_about_flavor_title)
        viewBinding.debugLabel.setTextRes(R.string.to_your_about_debug_title)
        viewBinding.gitCommitLabel.text = "Git commit"
        viewBinding.installIdLabel.setTextRes(R.string.to_your_about_install_id_title)
        viewBinding.installId.setOnLongClickListener { viewModel.copyOnLongClickListener() }
        viewBinding.copyButton.setTextRes(R.string.app_button_copy_to_clipboard)
        // The copy button copies the install id and then dismisses the sheet by popping this
        // controller.
        viewBinding.copyButton.setOnClickListener {
            viewModel.copyOnLongClickListener()
            router.popController(this)
        }
    }

    /**
     * savedState is not used. Every new view model starts from a placeholder State (version 0, not
     * debug, all strings null) and is filled in by its setup.
     */
    override fun createViewModel(graph: AboutDialogControllerGraph, savedState: String?): AboutDialogViewModel {
        val aboutDialogViewModelFactory = graph.aboutDialogViewModelFactory
        return AboutDialogViewModel(
            AboutDialogViewModel.State(0, null, false, null, null),
            aboutDialogViewModelFactory.dispatcherProvider,
            aboutDialogViewModelFactory.installIdProvider,
            aboutDialogViewModelFactory.clipboardHelper,
            aboutDialogViewModelFactory.environmentConfig,
            aboutDialogViewModelFactory.deviceMetadataProvider
        )
    }
}
