/*
 * Draws the business message detail screen. The stateful entry point collects the view model's
 * state and passes it, with method references, to a stateless content composable that does the
 * layout. A toolbar is always shown, and the message card and action buttons appear only when
 * state.message is non-null. Clicks on back, delete, body links and action buttons all go back to
 * the view model through those callbacks.
 */
package sk.o2.mojeo2.businessmessages.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel
import sk.o2.compose.composables.linkifyText
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

@Composable
fun BusinessMessageDetailScreen(model: BusinessMessageDetailViewModel) {
  // collectAsState recomposes the screen each time the view model emits a new State.
  val state = model.state.collectAsState()
  ScreenRoot {
    // Only callbacks and a plain State are passed, so BusinessMessageDetailContent never touches
    // the view model and can be driven by any State value.
    BusinessMessageDetailContent(
            state = state.value,
            onBackClick = model::onBackClick,
            onDeleteClick = model::deleteClick,
            onLinkClick = model::openLink,
            onActionClick = model::onActionClick)
  }
}

@Composable
fun BusinessMessageDetailContent(
  state: BusinessMessageDetailViewModel.State,
  onBackClick: () -> Unit,
  onDeleteClick: () -> Unit,
  onLinkClick: (String) -> Unit,
  onActionClick: (BusinessMessage.Action) -> Unit,
) {
  Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
    // The toolbar sits outside the message check, so back and delete stay available while message
    // is null.
    ToolbarAppBar(title = Texts.getString(2131888367),
            onBackClick = onBackClick, action =
            ToolbarItemAction.Icon(resId = 2131165655,
                contentDescription = Texts.getString(2131888362),
                onClick = onDeleteClick))
    // A null message renders nothing below the toolbar.
    state.message?.let { message ->
      Column(
              modifier = Modifier
                      .fillMaxSize(),
              verticalArrangement = Arrangement.SpaceBetween,
              horizontalAlignment = Alignment.Start
      ) {
        // weight with fill = false lets this card take at most the space the button column leaves,
        // shrinking to its content when short. verticalScroll lets a long body scroll inside that
        // space while SpaceBetween keeps the buttons at the bottom.
        Column(
                modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .background(
                                color = MaterialTheme.colors.surface,
                                shape = RectangleShape
                        )
                        .padding(all = contentPadding)
                        .verticalScroll(state = rememberScrollState(), enabled = true, flingBehavior = null),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
          Row(
                  modifier = Modifier
                          .fillMaxWidth(),
                  horizontalArrangement = Arrangement.SpaceBetween,
                  verticalAlignment = Alignment.CenterVertically,
          ) {
            // Badge label is chosen by the category's position in its enum
            badge(text = when (message.category.ordinal) {
              // The labels depend on enum order, so reordering or inserting category constants
              // changes which label a message gets. Ordinals without a case, such as 7 to 9, give
              // an empty string.
              0 -> Texts.getString(2131888366)
              1 -> Texts.getString(2131888396)
              2 -> Texts.getString(2131888368)
              3 -> Texts.getString(2131888357)
              4 -> Texts.getString(2131888379)
              5 -> Texts.getString(2131888371)
              6 -> Texts.getString(2131888359)
              10 -> Texts.getString(2131888393)
              11 -> Texts.getString(2131888358)
              else -> ""
            })
            // SpaceBetween pushes the date to the far end of the row from the badge.
            Text(text = formatDate(message.timestamp),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.smallText
            )
          }
          Divider(modifier = Modifier
                  .padding(top = contentPadding, bottom = contentPadding)
          )
          Text(
                  text = message.title,
                  modifier = Modifier.fillMaxWidth(),
                  style = MaterialTheme.typography.h3)
          Spacer(modifier = Modifier.height(textSpacing))
          // Links clicked in the body are passed as strings to onLinkClick, which is the view
          // model's openLink.
          linkifyText(
                  text = message.body,
                  modifier = Modifier.fillMaxWidth(),
                  color = resolveContentColor(LocalContentColor.current),
                  style = MaterialTheme.typography.body1,
                  onClickLink = onLinkClick,
          )
        }
        Column(
                modifier = androidx.compose.ui.Modifier
                        .padding(all = contentPadding),
                verticalArrangement = Arrangement.spacedBy(space = buttonSpacing),
                horizontalAlignment = Alignment.Start
        ) {
          // A null actions list gives no buttons. Each button hands its own action back to
          // onActionClick.
          message.actions.orEmpty().forEach { action ->
            iconTextButton(
                    modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth(),
                    text = action.title,
                    onClick = { onActionClick(action) },
            )
          }
        }
      }
    }
  }
}
