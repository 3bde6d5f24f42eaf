/*
 * Zero-argument function that reports one piece of installed-app metadata from a
 * DeviceMetadataProviderImpl. Variant 0 delegates to readVersionCode; any other variant reads the
 * version name from the PackageManager.
 */
package app.device;

import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function0;

import sk.o2.device.DeviceMetadataProviderImpl;

public final class DeviceMetadataSupplier implements Function0 {
    public final int variant;
    public final DeviceMetadataProviderImpl provider;

    public DeviceMetadataSupplier(DeviceMetadataProviderImpl deviceMetadataProviderImpl, int i) {
        this.variant = i;
        this.provider = deviceMetadataProviderImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The provider is passed explicitly because readVersionCode is static.
                return DeviceMetadataProviderImpl.readVersionCode(this.provider);
            default:
                // Version name of the installed package, "-1L" when it cannot be read
                DeviceMetadataProviderImpl provider = this.provider;
                String versionName = null;
                try {
                    versionName = provider.context.getPackageManager()
                            .getPackageInfo(provider.context.getPackageName(), 1).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                return versionName == null ? "-1L" : versionName;
        }
    }
}
