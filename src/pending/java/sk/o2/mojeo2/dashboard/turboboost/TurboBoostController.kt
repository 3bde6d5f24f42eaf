/*
 * Shows a turbo boost offer in a bottom sheet and redraws it from the view model's state flow. The
 * base controller builds the binding from the dialog and creates the view model, which starts with
 * an Invalid boost state, no error and a collapsed description. It then calls onViewAttached,
 * which collects state on the scope it is given. Each emission rewrites the title, price, badge,
 * description, action button and leave button from the boost subtype, metadata type, error and
 * expanded flag. Button clicks report back to view model callbacks, and only emissions after the
 * first are animated.
 */
package sk.o2.mojeo2.dashboard.turboboost

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import kotlin.reflect.KClass
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.setOnLinkClickListener
import sk.o2.base.util.ext.setTextRes
import sk.o2.base.util.setHtmlText
import sk.o2.conductor.BaseCustomBottomSheetController
import sk.o2.formatter.formatPrice
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.TurboBoostViewTransition
import sk.o2.mojeo2.base.utils.toErrorMessage
import sk.o2.mojeo2.dashboard.turboboost.di.TurboBoostControllerComponent
import sk.o2.mojeo2.turboboost.TurboBoostMetadata
import sk.o2.mojeo2.turboboost.TurboBooster
import sk.o2.text.Texts

class TurboBoostController :
    BaseCustomBottomSheetController<TurboBoostViewBinding, TurboBoostViewModel, TurboBoostControllerComponent, Nothing?>(),
    TurboBoostNavigator {

    /**
     * resetText reads no controller state, so it can live in the companion. applyState cannot,
     * because its click listener captures viewModel.
     */
    companion object {
        // Hides the expand toggle and lets the description use all the lines it needs.
        fun TurboBoostViewBinding.resetText() {
            learnMore.isVisible = false
            // This undoes the 3-line cap that applyState sets when collapsed. The END ellipsize
            // set there is not cleared.
            description.maxLines = 100000
        }
    }

    override fun getComponentClass(): KClass<TurboBoostControllerComponent> = TurboBoostControllerComponent::class
    override fun getLayoutId() = R.layout.controller_turbo_boost_view
    override fun createViewBinding(dialog: Dialog): TurboBoostViewBinding = TurboBoostViewBinding(dialog)
    /**
     * The initial state is Invalid, with a null error and expanded set to false. The first collect
     * therefore hides the badge and the action button until the turbo booster reports something
     * else. The factory supplies only the dispatcher provider and the booster. The controller is
     * passed both wrapped in a ControllerIntentHelper and on its own.
     */
    override fun createViewModel(component: TurboBoostControllerComponent, state: Nothing?): TurboBoostViewModel {
        val factory = component.turboBoostViewModelFactory
        return TurboBoostViewModel(
            TurboBoostViewModel.State(TurboBooster.State.Invalid, null, false),
            factory.dispatcherProvider,
            factory.turboBooster,
            ControllerIntentHelper(this),
            this
        )
    }

    /**
     * Shows the more/less toggle and sets the description's line limit from expanded. Expanded
     * removes the limit and labels the toggle "less". Collapsed caps the description at 3 lines
     * with an end ellipsis and labels it "more". The click only notifies the view model, so the
     * text changes only when a later state with a different expanded value is drawn.
     */
    fun TurboBoostViewBinding.applyState(expanded: Boolean) {
        learnMore.isVisible = true
        if (expanded) {
            description.maxLines = 100000
            learnMore.setTextRes(R.string.turbo_boost_less)
        } else {
            learnMore.setTextRes(R.string.turbo_boost_more)
            description.maxLines = 3
            description.ellipsize = TextUtils.TruncateAt.END
        }
        learnMore.setOnClickListener { viewModel.onLearnMoreClicked() }
    }

    override fun onViewAttached(activity: Activity, viewBinding: TurboBoostViewBinding, viewModel: TurboBoostViewModel, scope: ReusableMainScope) {
        // Stays null until the first state has been drawn. Its only use is to skip the animated
        // transition on that first render.
        var prevState: TurboBoostViewModel.State? = null
        // Collection runs on the scope handed in by the base class, and it lasts as long as that
        // scope does.
        scope.launch {
            viewModel.state.collect { state ->
                with(viewBinding) {
                    val boostState = state.boostState
                    // beginDelayedTransition must run before the view changes below so that
                    // TurboBoostViewTransition animates from the old layout to the new one.
                    if (prevState != null) TransitionManager.beginDelayedTransition(container, TurboBoostViewTransition)
                    when (boostState) {
                        // Title and price are not touched here, so they keep what an earlier state
                        // set, or the layout's values on the first render. Clearing the
                        // description and calling resetText drops any collapse toggle left over
                        // from a Valid state.
                        TurboBooster.State.Invalid -> {
                            badge.isVisible = false
                            description.text = ""
                            resetText()
                            actionButton.isVisible = false
                        }
                        is TurboBooster.State.Valid -> {
                            val expanded = state.expanded
                            val error = state.error
                            val turboBoostMetadata = boostState.metadata
                            // The title depends on the metadata type and, for SPEED, on whether
                            // the boost is Active. For example, SPEED in Evaluating gets
                            // great_speeds_2, SPEED Active gets youre_fast, and DATA always gets
                            // your_chosen_turbo_boost.
                            title.text = Texts.getString(when (turboBoostMetadata.type) {
                                TurboBoostMetadata.Type.DATA -> R.string.your_chosen_turbo_boost
                                TurboBoostMetadata.Type.SPEED -> when (boostState) {
                                    is TurboBooster.State.Valid.Active -> R.string.youre_fast
                                    else -> R.string.great_speeds_2
                                }
                            })
                            // An error overrides every boost subtype. Price, badge and action
                            // button are hidden and the description shows the throwable's message,
                            // while the title above is still taken from the metadata.
                            if (error != null) {
                                price.isVisible = false
                                badge.isVisible = false
                                description.text = error.throwable.toErrorMessage()
                                resetText()
                                actionButton.isVisible = false
                            } else {
                                price.isVisible = true
                                // An Active DATA boost shows the "included in your package" text
                                // instead of a number. Every other case formats metadata.price by
                                // period. ONCE puts the price, formatted with false, into the
                                // one-time template. HOURLY shows the price formatted with true,
                                // followed by the per-hour text.
                                val priceText = when {
                                    boostState is TurboBooster.State.Valid.Active && turboBoostMetadata.type == TurboBoostMetadata.Type.DATA -> Texts.getString(R.string.included_in_your_package)
                                    else -> when (turboBoostMetadata.pricePeriod) {
                                        TurboBoostMetadata.PricePeriod.ONCE -> Texts.format(R.string.turbo_boost_price_one_time, formatPrice(turboBoostMetadata.price, false))
                                        TurboBoostMetadata.PricePeriod.HOURLY -> "${formatPrice(turboBoostMetadata.price, true)} ${Texts.getString(R.string.rate_hour)}"
                                    }
                                }
                                // The three Speed evaluate branches below replace this text with
                                // "free", so the computed price is seen only in the other
                                // subtypes.
                                price.text = priceText
                                // requireNotNull throws if this is null. The value is read only by
                                // the badge tint calls below.
                                val context = requireNotNull(Q0())
                                // Views keep their values across emissions, so every branch sets
                                // the badge, description, line limit and action button itself. A
                                // branch that skipped one of them would keep the previous state's
                                // value on screen.
                                when (boostState) {
                                    is TurboBooster.State.Valid.Speed.EligibleToEvaluate -> {
                                        price.isVisible = true
                                        price.setTextRes(R.string.free)
                                        badge.isVisible = false
                                        description.setHtmlText(R.string.let_us_determine_your_connection_speed)
                                        resetText()
                                        actionButton.isVisible = true
                                        actionButton.setTextRes(R.string.check_internet_speed)
                                        actionButton.isEnabled = true
                                        actionButton.setOnClickListener { viewModel.onCheckSpeedClicked() }
                                    }
                                    is TurboBooster.State.Valid.Speed.IneligibleToEvaluate -> {
                                        // This is the same layout, but the button is disabled. A
                                        // listener set by an earlier state may still be attached,
                                        // but a disabled button does not deliver clicks.
                                        price.isVisible = true
                                        price.setTextRes(R.string.free)
                                        badge.isVisible = false
                                        description.setHtmlText(R.string.let_us_determine_your_connection_speed)
                                        resetText()
                                        actionButton.isVisible = true
                                        actionButton.setTextRes(R.string.check_internet_speed)
                                        actionButton.isEnabled = false
                                    }
                                    is TurboBooster.State.Valid.Speed.Evaluating -> {
                                        // While evaluating, the button reads "evaluating" and is
                                        // disabled. The leave button block below also hides the
                                        // leave button and makes the sheet non-cancelable for this
                                        // state only.
                                        price.isVisible = true
                                        price.setTextRes(R.string.free)
                                        badge.isVisible = false
                                        description.setHtmlText(R.string.let_us_determine_your_connection_speed)
                                        resetText()
                                        actionButton.isVisible = true
                                        actionButton.setTextRes(R.string.evaluating)
                                        actionButton.isEnabled = false
                                    }
                                    is TurboBooster.State.Valid.Speed.EligibleToActivate -> {
                                        // veryFastNetwork picks the badge text, tint and
                                        // description. True gives the elm500 tint and the "already
                                        // good" copy, and false gives the yellow500 tint and the
                                        // "speed is ok" copy.
                                        val veryFastNetwork = boostState.veryFastNetwork
                                        badge.isVisible = true
                                        if (veryFastNetwork) {
                                            badge.setTextRes(R.string.youre_fast_very_boldly)
                                            badge.applyTint(context.getColor(R.color.elm500))
                                            description.setHtmlText(R.string.youre_already_good_but)
                                        } else {
                                            badge.setTextRes(R.string.speed_is_ok)
                                            badge.applyTint(context.getColor(R.color.yellow500))
                                            description.setHtmlText(R.string.speed_is_ok_description)
                                        }
                                        // applyState is used here instead of resetText, so this
                                        // offer's longer description can collapse to 3 lines
                                        // behind the toggle.
                                        applyState(expanded)
                                        actionButton.isVisible = true
                                        actionButton.setTextRes(R.string.activate)
                                        actionButton.isEnabled = true
                                        actionButton.setOnClickListener { viewModel.onActivateClicked() }
                                    }
                                    is TurboBooster.State.Valid.Speed.IneligibleToActivate -> {
                                        // When the speed is not eligible, a warning-tinted badge
                                        // and a too-slow description are shown with no action
                                        // button, which leaves only the leave button.
                                        badge.isVisible = true
                                        badge.setTextRes(R.string.too_bad_not_enough)
                                        badge.applyTint(context.getColor(R.color.warning))
                                        description.setHtmlText(R.string.speed_is_too_slow)
                                        resetText()
                                        actionButton.isVisible = false
                                    }
                                    is TurboBooster.State.Valid.Data.EligibleToActivate -> {
                                        // DATA offers show no badge and never collapse the
                                        // description. Eligible shows an enabled activate button
                                        // that calls onActivateClicked, and Ineligible hides the
                                        // button.
                                        badge.isVisible = false
                                        description.setHtmlText(R.string.use_increased_data_amount)
                                        resetText()
                                        actionButton.isVisible = true
                                        actionButton.setTextRes(R.string.activate_2)
                                        actionButton.isEnabled = true
                                        actionButton.setOnClickListener { viewModel.onActivateClicked() }
                                    }
                                    is TurboBooster.State.Valid.Data.IneligibleToActivate -> {
                                        badge.isVisible = false
                                        description.setHtmlText(R.string.use_increased_data_amount)
                                        resetText()
                                        actionButton.isVisible = false
                                    }
                                    is TurboBooster.State.Valid.Activating,
                                    is TurboBooster.State.Valid.ActivationProcessing -> {
                                        // Both in-progress activation states share one disabled
                                        // button. Its label depends on the type: DATA shows
                                        // "activating" and SPEED shows "manage activation". Only
                                        // SPEED keeps the collapsible description.
                                        when (turboBoostMetadata.type) {
                                            TurboBoostMetadata.Type.DATA -> {
                                                badge.isVisible = false
                                                description.setHtmlText(R.string.use_increased_data_amount)
                                                resetText()
                                            }
                                            TurboBoostMetadata.Type.SPEED -> {
                                                badge.isVisible = false
                                                description.setHtmlText(R.string.youre_already_good_but)
                                                applyState(expanded)
                                            }
                                        }
                                        actionButton.isVisible = true
                                        actionButton.setTextRes(when (turboBoostMetadata.type) {
                                            TurboBoostMetadata.Type.DATA -> R.string.activating
                                            TurboBoostMetadata.Type.SPEED -> R.string.manage_activation
                                        })
                                        actionButton.isEnabled = false
                                    }
                                    is TurboBooster.State.Valid.Active -> {
                                        // reactivation only affects the DATA branch, where it
                                        // picks the action button's label and whether it is
                                        // enabled.
                                        val reactivation = boostState.reactivation
                                        when (turboBoostMetadata.type) {
                                            TurboBoostMetadata.Type.DATA -> {
                                                badge.isVisible = false
                                                description.setHtmlText(R.string.youre_already_good_but)
                                                when (reactivation) {
                                                    // Both in-progress reactivation values show the same
                                                    // disabled "recharging" label.
                                                    TurboBooster.Reactivation.Reactivating,
                                                    TurboBooster.Reactivation.ReactivationProcessing -> {
                                                        actionButton.isVisible = true
                                                        actionButton.setTextRes(R.string.boost_recharging)
                                                        actionButton.isEnabled = false
                                                    }
                                                    // This is the only reactivation value with an
                                                    // enabled button, which calls onReactivateClicked.
                                                    TurboBooster.Reactivation.EligibleToReactivate -> {
                                                        actionButton.isVisible = true
                                                        actionButton.setTextRes(R.string.renew_boost)
                                                        actionButton.isEnabled = true
                                                        actionButton.setOnClickListener { viewModel.onReactivateClicked() }
                                                    }
                                                    TurboBooster.Reactivation.IneligibleToReactivate -> {
                                                        actionButton.isVisible = true
                                                        actionButton.setTextRes(R.string.wait_for_renew)
                                                        actionButton.isEnabled = false
                                                    }
                                                }
                                                // An active DATA boost gets the collapsible
                                                // description after its button is set.
                                                applyState(expanded)
                                            }
                                            // An active SPEED boost shows only the active
                                            // description, with no badge and no action button.
                                            TurboBoostMetadata.Type.SPEED -> {
                                                badge.isVisible = false
                                                description.setHtmlText(R.string.turbo_boost_active_description)
                                                actionButton.isVisible = false
                                                resetText()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This block runs for every emission, Invalid and error included, after the
                    // block above. Inside with, isVisible, setTextRes and setOnClickListener apply
                    // to the leave button, while description still refers to the binding's field.
                    // setCancelable is not a button member and is called on the controller.
                    with(secondaryButton) {
                        // This is bound again on each emission, after the description text above
                        // has been set. Link clicks go through BindStateAction.
                        description.setOnLinkClickListener(BindStateAction(this@TurboBoostController))
                        when (boostState) {
                            is TurboBooster.State.Valid.Speed.Evaluating -> {
                                // During speed evaluation the user cannot leave: the button is
                                // hidden and the sheet is made non-cancelable.
                                isVisible = false
                                setCancelable(false)
                            }
                            else -> {
                                // Every other state, Invalid and error included, restores the
                                // leave button and cancelability. This undoes the Evaluating
                                // settings as soon as evaluation ends.
                                isVisible = true
                                setTextRes(R.string.leave)
                                setOnClickListener {
                                    viewModel.onLeaveClicked()
                                }
                                setCancelable(true)
                            }
                        }
                    }
                    // This is set last, so the transition check at the top of the next emission
                    // sees that a state has already been drawn.
                    prevState = state
                }
            }
        }
    }

    /**
     * Nothing is undone here. The state collection started in onViewAttached is tied to the scope
     * that was passed in there.
     */
    override fun onViewDetached(activity: Activity, viewBinding: TurboBoostViewBinding, viewModel: TurboBoostViewModel) {
    }
}
