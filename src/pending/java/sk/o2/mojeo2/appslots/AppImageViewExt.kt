/*
 * Loads the app's image from its URL into this ImageView through the shared loadImage helper, with
 * a fixed resource ID.
 */
package sk.o2.mojeo2.appslots

import android.widget.ImageView
import sk.o2.mojeo2.base.utils.loadImage
import sk.o2.mojeo2.slots.App

internal fun ImageView.setAppImage(app: App) {
    return loadImage(this, app.imageUrl, 2131099841)
}
