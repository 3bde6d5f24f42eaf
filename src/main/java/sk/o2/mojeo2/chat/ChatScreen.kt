/*
 * Builds the chat screen. ChatScreen collects the view model's state and wires each user gesture
 * to an action object bound to the model. ChatContent lays out a toolbar above the
 * constraint-aware chat body, and List shows the messages in a bottom-anchored lazy column. State
 * flows down as ChatViewModel.State, while every callback goes back to the model through the
 * action classes.
 */
package sk.o2.mojeo2.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.text.Texts

@Composable
fun ChatScreen(model: ChatViewModel) {
  // collectAsState recomposes the screen whenever the model's state flow emits a new value.
  val state by model.state.collectAsState()

  ScreenRoot(
    statusBarColor = MaterialTheme.colors.background,
  ) {
    // The action objects are created again on each recomposition, and each one holds only the
    // model.
    ChatContent(
      state = state,
      onBackClick = ChatMinimizeAction(model),
      onEndClick = ChatExitAction(model),
      onChoiceSelect = ChoiceSelectAction(model),
      onImageClick = ImageClickAction(model),
      onTextChange = InputChangeAction(model),
      onSendClick = SendMessageAction(model),
      onMessageClick = CopyItemAction(model),
      onRetryClick = RetryAction(model),
    )
  }
}

@Composable
fun List(
  messages: List<Item>,
  listState: LazyListState,
  spacing: Dp,
  onChoiceSelect: (ChoicesMessage.ChoiceId, ChatMessageId) -> Unit,
  onImageClick: (AgentImageItem) -> Unit,
  onMessageClick: (Item) -> Unit,
  onRetryClick: (UserTextItem) -> Unit,
) {
  // With reverseLayout, index 0 sits at the bottom and the list starts there, so the entry at
  // index + 1 used for spacing is the one drawn above each row.
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    state = listState,
    contentPadding = PaddingValues(start = SpacingMedium, top = SpacingLarge, end = SpacingMedium, bottom = SpacingMedium),
    reverseLayout = true,
  ) {
    // One content renderer is built per list scope and shared by all rows; messages serve as both
    // the rows and their neighbours.
    val content = ChatItemContentLambda(
      items = messages,
      neighbours = messages,
      spacing = spacing,
      onItemClick = onMessageClick,
      onAttachClick = onRetryClick,
      onImageClick = onImageClick,
      onChoiceSelect = onChoiceSelect
    )
    // Keys come from each item's key, which keeps row state and animations tied to the message
    // when the list shifts.
    items(
      count = messages.size,
      key = ChatItemKeyLambda({ _, item -> item.key }, messages),
      contentType = ChatItemTypeLambda(messages),
    ) { index ->
      content(this, index)
    }
  }
}

@Composable
fun ChatContent(
  state: ChatViewModel.State,
  onBackClick: () -> Unit,
  onEndClick: () -> Unit,
  onChoiceSelect: (ChoicesMessage.ChoiceId, ChatMessageId) -> Unit,
  onImageClick: (AgentImageItem) -> Unit,
  onTextChange: (String) -> Unit,
  onSendClick: () -> Unit,
  onMessageClick: (Item) -> Unit,
  onRetryClick: (UserTextItem) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolbarAppBar(
      title = Texts.resource(2131886629),
      onBackClick = onBackClick,
      action = ToolbarItemAction.Text(Texts.resource(2131886628), true, onEndClick)
    )

    // ChatBoxContent is invoked with the BoxWithConstraints scope as receiver, so it can read the
    // available size.
    BoxWithConstraints(Modifier.fillMaxSize()) {
      ChatBoxContent(
        state = state,
        onChoiceSelect = onChoiceSelect,
        onImageClick = onImageClick,
        onMessageClick = onMessageClick,
        onRetryClick = onRetryClick,
        onTextChange = onTextChange,
        onSendClick = onSendClick
      ).invoke(this)
    }
  }
}
