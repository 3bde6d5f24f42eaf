/*
 * Adapts the chat screen to a two-argument function of a composer and a flag word, and variant
 * chooses the body. Variant 0 reads ChatViewModel.State from the held state. It then builds or
 * reuses eight bound references to view-model handlers (back, end, send choice, image, text input,
 * send, item copy and retry send) and passes the state and the handlers to ChatContent. Variant 1
 * passes the view model to the held ChatController's Content. The constructor chosen sets both
 * variant and the type stored in holder, and the casts in invoke depend on that pairing.
 */
package sk.o2.mojeo2.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ChatScreenLambda implements Function2 {

    // 0 renders the chat content, 1 restarts the controller's content on recomposition.
    public final int variant;
    /**
     * Holds the ChatController when variant is 1 and the MutableState when variant is 0; each
     * constructor assigns both, so the cast in invoke always matches the stored type.
     */
    public final Object holder;
    public final ChatViewModel viewModel;

    public ChatScreenLambda(ChatController chatController, ChatViewModel chatViewModel, int changed) {
        this.variant = 1;
        this.holder = chatController;
        this.viewModel = chatViewModel;
    }

    public ChatScreenLambda(ChatViewModel chatViewModel, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = chatViewModel;
        this.holder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                State state = (State) this.holder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // For example, changed = 2 gives p(0, false) and changed = 1 gives p(1, true); a
                // false result takes the E branch and builds none of the eight handlers.
                if (!composer.p(changed & 1, (changed & 3) != 2)) {
                    composer.E();
                } else {
                    ChatViewModel.State chatState = (ChatViewModel.State) state.getValue();
                    ChatViewModel viewModel = this.viewModel;
                    boolean backChanged = composer.z(viewModel);
                    Object rememberedBack = composer.x();
                    // Each reference in this branch is recreated only when z is true for the view
                    // model or the value from x is Composer.Companion.a; otherwise the earlier
                    // object is reused and cast.
                    if (backChanged || rememberedBack == Composer.Companion.a) {
                        rememberedBack = new ChatScreenKt$ChatScreen$1$1$1(0, viewModel, ChatViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(rememberedBack);
                    }
                    Function0 onBack = (Function0) ((KFunction) rememberedBack);
                    boolean endChanged = composer.z(viewModel);
                    Object rememberedEnd = composer.x();
                    if (endChanged || rememberedEnd == Composer.Companion.a) {
                        rememberedEnd = new ChatScreenKt$ChatScreen$1$2$1(0, viewModel, ChatViewModel.class, "endClicked", "endClicked()V", 0);
                        composer.q(rememberedEnd);
                    }
                    Function0 onEnd = (Function0) ((KFunction) rememberedEnd);
                    boolean sendChoiceChanged = composer.z(viewModel);
                    Object rememberedSendChoice = composer.x();
                    if (sendChoiceChanged || rememberedSendChoice == Composer.Companion.a) {
                        // The descriptor (JLjava/lang/String;)V lists a long and a String, so the
                        // arity is 2 and the result is cast to Function2 rather than Function1.
                        rememberedSendChoice = new ChatScreenKt$ChatScreen$1$3$1(2, viewModel, ChatViewModel.class, "sendChoiceClicked", "sendChoiceClicked-lEvw6Nw(JLjava/lang/String;)V", 0);
                        composer.q(rememberedSendChoice);
                    }
                    Function2 onSendChoice = (Function2) ((KFunction) rememberedSendChoice);
                    boolean imageChanged = composer.z(viewModel);
                    Object rememberedImage = composer.x();
                    if (imageChanged || rememberedImage == Composer.Companion.a) {
                        // Arity 1 for the single AgentImageItem parameter; the text input, item
                        // copy and retry send references below follow the same rule with a String,
                        // an Item and a UserTextItem.
                        rememberedImage = new ChatScreenKt$ChatScreen$1$4$1(1, viewModel, ChatViewModel.class, "imageClicked", "imageClicked(Lsk/o2/mojeo2/chat/AgentImageItem;)V", 0);
                        composer.q(rememberedImage);
                    }
                    Function1 onImage = (Function1) ((KFunction) rememberedImage);
                    boolean textInputChanged = composer.z(viewModel);
                    Object rememberedTextInput = composer.x();
                    if (textInputChanged || rememberedTextInput == Composer.Companion.a) {
                        rememberedTextInput = new ChatScreenKt$ChatScreen$1$5$1(1, viewModel, ChatViewModel.class, "textInputChanged", "textInputChanged(Ljava/lang/String;)V", 0);
                        composer.q(rememberedTextInput);
                    }
                    Function1 onTextInput = (Function1) ((KFunction) rememberedTextInput);
                    boolean sendChanged = composer.z(viewModel);
                    Object rememberedSend = composer.x();
                    if (sendChanged || rememberedSend == Composer.Companion.a) {
                        rememberedSend = new ChatScreenKt$ChatScreen$1$6$1(0, viewModel, ChatViewModel.class, "sendClicked", "sendClicked()V", 0);
                        composer.q(rememberedSend);
                    }
                    Function0 onSend = (Function0) ((KFunction) rememberedSend);
                    boolean itemCopyChanged = composer.z(viewModel);
                    Object rememberedItemCopy = composer.x();
                    if (itemCopyChanged || rememberedItemCopy == Composer.Companion.a) {
                        rememberedItemCopy = new ChatScreenKt$ChatScreen$1$7$1(1, viewModel, ChatViewModel.class, "itemCopyClicked", "itemCopyClicked(Lsk/o2/mojeo2/chat/Item;)V", 0);
                        composer.q(rememberedItemCopy);
                    }
                    Function1 onItemCopy = (Function1) ((KFunction) rememberedItemCopy);
                    boolean retrySendChanged = composer.z(viewModel);
                    Object rememberedRetrySend = composer.x();
                    if (retrySendChanged || rememberedRetrySend == Composer.Companion.a) {
                        rememberedRetrySend = new ChatScreenKt$ChatScreen$1$8$1(1, viewModel, ChatViewModel.class, "retrySendClicked", "retrySendClicked(Lsk/o2/mojeo2/chat/UserTextItem;)V", 0);
                        composer.q(rememberedRetrySend);
                    }
                    // ChatContent takes its handlers by position, and several share Function0 or
                    // Function1, so a reordering here would compile but send clicks to the wrong
                    // view-model method; the final argument is a constant 0.
                    ChatScreenKt.ChatContent(chatState, onBack, onEnd, onSendChoice, onImage, onTextInput, onSend, onItemCopy, (Function1) ((KFunction) rememberedRetrySend), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                ChatController chatController = (ChatController) this.holder;
                ((Number) changedArg).intValue();
                // The flag word is computed from a(1), independent of changedArg.
                int flags = RecomposeScopeImplKt.a(1);
                chatController.Content(this.viewModel, (Composer) composerArg, flags);
                return Unit.INSTANCE;
        }
    }
}
