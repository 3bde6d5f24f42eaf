/*
 * Holds the about dialog's display state and copies the install id on request. setup launches one
 * update in the view model's scope that fills the state from the device metadata provider, the
 * environment config, the install id provider and BuildConfig.
 */
package sk.o2.mojeo2.about

import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.device.DeviceMetadataProvider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.BuildConfig

class AboutDialogViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val installIdProvider: InstallIdProvider,
    private val clipboardHelper: AndroidClipboardHelper,
    private val environmentConfig: EnvironmentConfig,
    private val deviceMetadataProvider: DeviceMetadataProvider
) : BaseViewModel<AboutDialogViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // All five fields change in a single copy, so collectors see them arrive together
            // rather than one at a time.
            updateState {
                copy(
                    versionCode = deviceMetadataProvider.getAppVersionCode().toInt(),
                    flavor = environmentConfig.flavor.name,
                    gitCommitHash = null,
                    installId = installIdProvider.installId,
                    debug = BuildConfig.DEBUG
                )
            }
        }
    }

    /**
     * Copies the install id, if there is one yet; the long click counts as consumed either way.
     */
    fun copyOnLongClickListener(): Boolean {
        state.value.installId?.let { clipboardHelper.copy(it) }
        return true
    }

    /**
     * Nullable strings let a placeholder State exist before setup runs. installId stays null until
     * then, which copyOnLongClickListener checks before copying.
     */
    data class State(
        val versionCode: Int,
        val flavor: String?,
        val debug: Boolean,
        val gitCommitHash: String?,
        val installId: String?
    )
}
