/*
 * Holds a button and a callback that receives the chosen ServiceResetType.
 */
package sk.o2.mojeo2.base.utils.binder

import android.widget.Button

import sk.o2.services.ServiceResetType

class ResetServiceButtonBinder(
    val button: Button,
    val callback: (ServiceResetType) -> Unit,
)
