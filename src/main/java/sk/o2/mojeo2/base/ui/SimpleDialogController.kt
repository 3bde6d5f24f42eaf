/*
 * Shows a generic alert bottom sheet whose whole content is kept in the controller's args bundle,
 * so the dialog can be rebuilt from that bundle alone. The convenience constructors resolve text
 * and write each value under fixed keys. onBindingReady reads the same keys back, fills the icon,
 * title, HTML message and up to two buttons, and wires the clicks. Every button click first pops
 * this controller and then reports to the target controller if it implements Listener. A cancel
 * reports through onCancel.
 */
package sk.o2.mojeo2.base.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Controller
import sk.o2.base.android.resolveAttrData
import sk.o2.base.view.fromListHtml
import sk.o2.text.Texts

/**
 * T is never read at runtime. The target is only cast to Listener when an event fires.
 */
class SimpleDialogController<T> : BaseAlertBottomSheetController
    where T : Controller,
          T : SimpleDialogController.Listener {

    // Conductor uses this bundle constructor when it restores the controller, so the state is
    // rebuilt from args without the other constructors.
    constructor(bundle: Bundle) : super(bundle)

    // Resolves the resource ids to strings right away. A null button id leaves that button's text
    // null, which hides the button.
    constructor(
        id: Int = 0,
        @DrawableRes icon: Int = 0,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes primaryButton: Int? = R.string.global_ok,
        @StringRes secondaryButton: Int? = R.string.global_cancel,
        clickPayload: String? = null,
        target: Controller?,
    ) : this(
        id = id,
        icon = icon,
        title = Texts.getText(title),
        message = Texts.getText(message),
        primaryButton = primaryButton?.let(Texts::getText),
        secondaryButton = secondaryButton?.let(Texts::getText),
        error = false,
        cancelable = true,
        clickPayload = clickPayload,
        target = target,
    )

    // The keys written here must match the keys onBindingReady reads. Renaming one on only one
    // side silently blanks that part of the dialog.
    constructor(
        id: Int = 0,
        @DrawableRes icon: Int = 0,
        title: String? = null,
        message: CharSequence,
        primaryButton: String? = Texts.getText(R.string.global_ok),
        secondaryButton: String? = Texts.getText(R.string.global_cancel),
        error: Boolean,
        cancelable: Boolean,
        clickPayload: String? = null,
        target: Controller?,
    ) : this(
        Bundle()
            .apply {
                putInt("id", id)
                putInt("icon", icon)
                putString("title", title)
                putCharSequence("message", message)
                putString("primary_button", primaryButton)
                putString("secondary_button", secondaryButton)
                putBoolean("error", error)
                putBoolean("cancelable", cancelable)
                putString("click_payload", clickPayload)
            }
    ) {
        // A null target keeps the default target, so button clicks only close the sheet.
        if (target != null) targetController = target
    }

    // View

    override fun onBindingReady(activity: Activity, viewBinding: AlertBottomSheetViewBinding, inState: Bundle?) {
        val container = viewBinding
        val closeButton = container.tertiaryButton
        val bottomButton = container.secondaryButton
        // Despite its name, topButton holds the Space between the primary button and the other
        // buttons, not a button.
        val topButton = container.spacer
        val mainButton = container.primaryButton
        with(args) {
            val icon = getInt("icon")
            container.icon.apply {
                // An icon value of 0 means no icon, and it is the default in both constructors.
                if (icon != 0) {
                    setImageResource(icon)
                    isVisible = true
                } else {
                    isGone = true
                }
            }
            val title = getString("title")
            container.title.apply {
                text = title
                isVisible = !title.isNullOrBlank()
            }
            // toString drops any spans in the stored CharSequence before the text is parsed as
            // HTML.
            val message = getCharSequence("message")?.toString()
            val htmlMessage = message?.fromListHtml()
            val clickableLinks = LinkMovementMethod.getInstance()

            container.message.apply {
                text = htmlMessage
                isVisible = !htmlMessage.isNullOrBlank()
                // LinkMovementMethod makes links in the parsed HTML respond to taps.
                movementMethod = clickableLinks
            }

            val isError = getBoolean("error", false)
            val primaryButtonText = getString("primary_button")
            // The target controller is checked when the button is clicked. If it is not a Listener, the click only
            // closes the sheet.
            val primaryClick = { (targetController as? Listener)?.onPrimaryClicked(getInt("id")) }
            // For error dialogs, only the primary button changes: its background is tinted with
            // the theme's textAccentColor.
            if (isError) {
                val context = mainButton.context
                val color = context.resolveAttrData(R.attr.textAccentColor)
                mainButton.backgroundTintList = ColorStateList.valueOf(color)
            }

            mainButton.text = primaryButtonText
            mainButton.isVisible = !primaryButtonText.isNullOrBlank()
            // The sheet is popped before the listener runs, so a listener that pushes a new
            // controller does so after this one is gone.
            mainButton.setOnClickListener {
                container.controller.router.popController(container.controller)
                primaryClick()
            }

            topButton.isVisible = mainButton.isVisible && (bottomButton.isVisible || closeButton.isVisible)

            val secondaryButtonText = getString("secondary_button")
            // Without primary text, the secondary label moves to the tertiary button and the
            // secondary button is hidden. For example, primaryButton = null with the default
            // Cancel text gives a single tertiary Cancel button.
            val singleButton = primaryButtonText.isNullOrBlank()
            val secondaryClick = {
                (targetController as? Listener)?.onSecondaryClicked(getInt("id"), getString("click_payload"))
            }

            if (singleButton) {
                closeButton.text = secondaryButtonText
                closeButton.isVisible = !secondaryButtonText.isNullOrBlank()
                closeButton.setOnClickListener {
                    container.controller.router.popController(container.controller)
                    secondaryClick()
                }
                bottomButton.isGone = true
            } else {
                bottomButton.text = secondaryButtonText
                bottomButton.isVisible = !secondaryButtonText.isNullOrBlank()
                bottomButton.setOnClickListener {
                    container.controller.router.popController(container.controller)
                    secondaryClick()
                }
                closeButton.isGone = true
            }
            // The spacer shows only when the primary button and at least one other button are both
            // visible. It is computed after both branches have set visibility.
            topButton.isVisible = mainButton.isVisible && (bottomButton.isVisible || closeButton.isVisible)
            // If the key is absent, the sheet is not cancelable. Both convenience constructors
            // always write the key.
            isCancelable = getBoolean("cancelable", false)
        }
    }

    // Runs when the user dismisses the sheet without a button, for example with back or an outside
    // tap when cancelable. The target only hears about it if it is a Listener.
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onCancelled(
            args.getInt("id")
        )
    }

    // Every method has an empty default, so targets override only the events they handle. The id
    // lets one target tell several dialogs apart.
    interface Listener {
        fun onPrimaryClicked(id: Int) {}
        fun onSecondaryClicked(id: Int, clickPayload: String?) {}
        fun onCancelled(id: Int) {}
    }
}
