package sk.o2.mojeo2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ChatPushMessageConfigImpl_Factory implements Factory<ChatPushMessageConfigImpl> {
  /**
   * Every call builds a new ChatPushMessageConfigImpl, so callers never share an instance through
   * this factory.
   */
  @Override
  public ChatPushMessageConfigImpl get() {
    return new ChatPushMessageConfigImpl();
  }

  public static final class InstanceHolder {
  }
}
