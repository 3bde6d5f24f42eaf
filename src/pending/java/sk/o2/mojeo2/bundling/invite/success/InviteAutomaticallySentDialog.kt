package sk.o2.mojeo2.bundling.invite.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The dialog body is just the wind drawable, wrapped to its own intrinsic size.
 */
internal val InviteAutomaticallySentDialogContent: @Composable ColumnScope.() -> Unit =
  {
    Image(
      painterResource(R.drawable.wind), "",
      Modifier.wrapContentSize()
    )
  }
