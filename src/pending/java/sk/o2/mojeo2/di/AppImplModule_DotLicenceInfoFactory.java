package sk.o2.mojeo2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sk.o2.facereco.DotLicenceInfo;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AppImplModule_DotLicenceInfoFactory implements Factory<DotLicenceInfo> {
  @Override
  public DotLicenceInfo get() {
    // Each call returns a new DotLicenceInfo, because nothing is cached.
    return new DotLicenceInfo();
  }

  /**
   * The factory holds no state, so all callers can share this single instance, which is created
   * lazily when the holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final AppImplModule_DotLicenceInfoFactory INSTANCE = new AppImplModule_DotLicenceInfoFactory();
  }
}
