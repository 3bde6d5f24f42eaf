package sk.o2.mojeo2.bundling2.about.tier

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.putValue
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.about.tier.di.Bundling2TierDetailsDialogControllerComponent
import sk.o2.mojeo2.bundling2.about.tier.di.Bundling2TierDetailsViewModelFactory

internal class Bundling2TierDetailsDialogController(bundle: Bundle) :
  BaseComposeBottomSheetController(bundle),
  Bundling2TierDetailNavigator, Analytics.TracksScreenView {
  /**
   * Builds the argument bundle from a raw tier ID, stored under KEY so createViewModel can read it
   * back from args.
   */
  public constructor(tierId: String) : this(Bundle().apply { putValue(KEY, Bundling2.TierId(tierId)) })

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Detail \u00farovne O2 Spolu", "bundling")

  @Composable
  override fun renderContent(model: ViewModel) {
    Screen(model as Bundling2TierDetailsViewModel)
  }

  @Composable
  fun Screen(model: Bundling2TierDetailsViewModel) {
    Bundling2TierDetailsScreen(model)
  }

  override fun createViewModel(component: ScopableComponent, savedState: SavedState?): ViewModel {
    // A missing tier ID fails at view model creation instead of producing a dialog with no tier to
    // load.
    val tierId: Bundling2.TierId = args.getString(KEY)?.let { Bundling2.TierId(it) }
      ?: throw IllegalStateException("No Bundling Tier ID provided.")
    val componentModelFactory: Bundling2TierDetailsViewModelFactory =
      (component as Bundling2TierDetailsDialogControllerComponent).bundling2TierDetailsViewModelFactory
    // Title and body start as null, and the screen shows null as empty text. The controller passes
    // itself as the third argument.
    return componentModelFactory.create(Bundling2TierDetailsViewModel.State(null, null), tierId, this)
  }

  /**
   * Must name the same interface that createViewModel casts the component to, or that cast fails.
   */
  override fun getComponentClass(): KClass<*> = Bundling2TierDetailsDialogControllerComponent::class

  public companion object {
    private const val KEY: String = "arg.tier_id"
  }
}
