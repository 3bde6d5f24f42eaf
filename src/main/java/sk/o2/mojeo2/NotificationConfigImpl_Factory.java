package sk.o2.mojeo2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class NotificationConfigImpl_Factory implements Factory<NotificationConfigImpl> {
  public final Provider<Context> contextProvider;

  /**
   * InstanceFactory wraps one fixed object, so every NotificationConfigImpl built here gets the
   * same Context.
   */
  public NotificationConfigImpl_Factory(InstanceFactory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationConfigImpl get() {
    Context context = contextProvider.get();
    return new NotificationConfigImpl(context);
  }
}
