// Stand-in for the Dorsalin customer-engagement SDK (vendor SDK, not served by any registry): the
// image view of its in-app message dialog (layout in_app_message_dialog), a plain image view.
package com.dorsalin.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class InAppMessageDialogImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
