package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ChatNotificationConfigImpl; it takes no dependency providers.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ChatNotificationConfigImpl_Factory implements Factory<ChatNotificationConfigImpl> {
  @Override
  public ChatNotificationConfigImpl get() {
    throw null;
  }
}
