/*
 * Bottom sheet that shows details of one bundling tier. The tier id travels in the argument bundle
 * under KEY: the string constructor writes it, and createViewModel reads it back to build the view
 * model from the component's factory. Rendering goes to Bundling2TierDetailsScreen. Analytics
 * records the screen under a fixed name and group.
 */
package sk.o2.mojeo2.bundling2.about.tier

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.about.tier.di.Bundling2TierDetailsDialogControllerComponent
import sk.o2.mojeo2.bundling2.about.tier.di.Bundling2TierDetailsViewModelFactory

internal class Bundling2TierDetailsDialogController(bundle: Bundle) :
  BaseComposeBottomSheetController<Bundling2TierDetailsDialogControllerComponent, Bundling2TierDetailsViewModel>(bundle),
  Bundling2TierDetailNavigator, Analytics.TracksScreenView {
  /**
   * The id is wrapped in Bundling2.TierId and then unwrapped, so the bundle holds the raw string
   * value.
   */
  public constructor(tierId: String) : this(Bundle().apply { putString(KEY, Bundling2.TierId(tierId).value) })

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Detail \u00farovne O2 Spolu", "bundling")

  @Composable
  override fun Bundling2TierDetailsViewModel.renderScreen() {
    Screen(this)
  }

  @Composable
  fun Screen(model: Bundling2TierDetailsViewModel) {
    Bundling2TierDetailsScreen(model)
  }

  override fun createViewModel(component: Bundling2TierDetailsDialogControllerComponent, savedState: String?): Bundling2TierDetailsViewModel {
    // A missing argument fails fast here. Only the string constructor, or a bundle with KEY
    // already set, gives a working controller.
    val tierId: Bundling2.TierId = args.getString(KEY)?.let { Bundling2.TierId(it) }
      ?: throw IllegalStateException("No Bundling Tier ID provided.")
    val componentModelFactory: Bundling2TierDetailsViewModelFactory =
      component.bundling2TierDetailsViewModelFactory
    // Title and body start as null, and the screen shows null as empty text. The controller passes
    // itself as the last argument.
    return with(componentModelFactory) {
      Bundling2TierDetailsViewModel(dispatcherProvider, Bundling2TierDetailsViewModel.State(null, null), tierId, bundling2Repository, this@Bundling2TierDetailsDialogController)
    }
  }

  override val parentGraphClass: KClass<Bundling2TierDetailsDialogControllerComponent> = Bundling2TierDetailsDialogControllerComponent::class

  public companion object {
    private const val KEY: String = "arg.tier_id"
  }
}
