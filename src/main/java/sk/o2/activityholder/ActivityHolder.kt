/*
 * Gives access to a held Activity, which may be null.
 */
package sk.o2.activityholder

import android.app.Activity

interface ActivityHolder {
    fun getActivity(): Activity?
}
