/*
 * Map each AppSlot.Type to the string or color resource for its badge. All three functions sort
 * types into the same three groups: premium, basic and campaign. The groups must stay identical,
 * since a badge's text and colors are looked up separately.
 */
package sk.o2.mojeo2.base.utils

import sk.o2.mojeo2.R
import sk.o2.mojeo2.slots.AppSlot

/**
 * The when has no else branch, so it must cover every AppSlot.Type, and a new subtype fails to
 * compile until it is given a group.
 */
fun getLabelResId(type: AppSlot.Type): Int {
    return when (type) {
        is AppSlot.Type.Premium,
        is AppSlot.Type.Bonus.Regular.Premium,
        is AppSlot.Type.Bonus.Unlimited -> {
            R.string.premium_label
        }
        // Standard is matched by equality, not by an is type check.
        AppSlot.Type.Standard,
        is AppSlot.Type.Bonus.Regular.Standard -> {
            R.string.basic_label
        }
        is AppSlot.Type.Campaign -> {
            R.string.campaign_label
        }
    }
}

fun getBackgroundColorResId(type: AppSlot.Type): Int {
    return when (type) {
        is AppSlot.Type.Premium,
        is AppSlot.Type.Bonus.Regular.Premium,
        is AppSlot.Type.Bonus.Unlimited -> {
            R.color.premium_label_background
        }
        AppSlot.Type.Standard,
        is AppSlot.Type.Bonus.Regular.Standard -> {
            R.color.basic_label_background
        }
        is AppSlot.Type.Campaign -> {
            R.color.campaign_label_background
        }
    }
}

fun getTextColorResId(type: AppSlot.Type): Int {
    return when (type) {
        is AppSlot.Type.Premium,
        is AppSlot.Type.Bonus.Regular.Premium,
        is AppSlot.Type.Bonus.Unlimited -> {
            R.color.premium_label_text
        }
        AppSlot.Type.Standard,
        is AppSlot.Type.Bonus.Regular.Standard -> {
            R.color.basic_label_text
        }
        is AppSlot.Type.Campaign -> {
            R.color.campaign_label_text
        }
    }
}
