package sk.o2.mojeo2.bundling.invite.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * This body is the same as the automatically-sent one: the wind drawable, wrapped to its intrinsic
 * size.
 */
internal val InviteSentDialogContent: @Composable ColumnScope.() -> Unit =
  {
    Image(
      painterResource(R.drawable.wind), "",
      Modifier.wrapContentSize()
    )
  }
