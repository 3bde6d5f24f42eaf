package sk.o2.mojeo2.other

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.url.Url

/**
 * One row of the More tab. Rows are shown in list order; a [TextItem.Subtitle] opens a section.
 */
sealed interface OtherItem {

    data class Version(val versionName: String) : OtherItem

    sealed interface TextItem : OtherItem {

        data class Subtitle(@StringRes val titleRes: Int) : TextItem

        data class Logout(@StringRes val titleRes: Int, val isLoggingOut: Boolean = false) : TextItem

        sealed interface Content : TextItem {

            data class OpenUrl(
                @StringRes val titleRes: Int,
                @DrawableRes val iconRes: Int,
                val url: Url,
            ) : Content

            /**
             * A row that opens a screen built by [controllerFactory] from the controller registry.
             */
            sealed interface GoToScreen : Content {
                val controllerFactory: (ControllerRegistry) -> Controller

                data class Other(
                    @StringRes val titleRes: Int,
                    @StringRes val subtitleRes: Int? = null,
                    @DrawableRes val iconRes: Int,
                    val isHighlighted: Boolean = false,
                    override val controllerFactory: (ControllerRegistry) -> Controller,
                ) : GoToScreen

                data class TariffChange(
                    override val controllerFactory: (ControllerRegistry) -> Controller,
                ) : GoToScreen

                data class Chat(
                    override val controllerFactory: (ControllerRegistry) -> Controller,
                    val isChatFeatureEnabled: Boolean,
                ) : GoToScreen

                /**
                 * Buying another SIM. [isEnabled] is false for tariffs that cannot start an
                 * onboarding in the app; business customers buy in the eShop at [eShopUrl].
                 */
                data class Onboarding(
                    override val controllerFactory: (ControllerRegistry) -> Controller,
                    val isEnabled: Boolean,
                    val hasTrackedOrder: Boolean,
                    val eShopUrl: Url,
                    val businessType: BusinessType?,
                ) : GoToScreen

                data class TrackedOrder(
                    override val controllerFactory: (ControllerRegistry) -> Controller,
                ) : GoToScreen
            }
        }
    }
}
