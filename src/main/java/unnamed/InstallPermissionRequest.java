/*
 * Handles the install-unknown-apps permission step of a PermissionBuilder chain. request calls
 * finish whenever nothing needs asking. Otherwise it hands REQUEST_INSTALL_PACKAGES to the
 * builder's requestCallback with the current scope. retryRequest has the builder request it again
 * at once.
 */
package unnamed;

import android.os.Build;

import java.util.List;

/**
 * @desc : 安装权限
 */
public final class InstallPermissionRequest extends PermissionRequest2 {

    public static final Companion Companion = new Companion(null);

    public InstallPermissionRequest(PermissionBuilder permissionBuilder) {
        super(permissionBuilder);
        Intrinsics.checkNotNullParameter(permissionBuilder, "permissionBuilder");

    }

    @Override
    public void retryRequest(List permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        permissionBuilder.requestInstallPackagesNow(this);
    }

    /**
     * Finishes in four cases: the builder did not ask for install permission, the device or target
     * SDK is below API 26, where canRequestPackageInstalls does not apply, the app may already
     * install packages, or no requestCallback is set.
     */
    @Override
    public void request() {
        // 安装权限
        if (!permissionBuilder.shouldRequestInstallPackages() || Build.VERSION.SDK_INT < 26 ||
                permissionBuilder.getTargetSdkVersion() < 26) {
            finish();
        } else {
            if (permissionBuilder.getActivity().getPackageManager().canRequestPackageInstalls()) {
                finish();
            } else {
                if (permissionBuilder.requestCallback == null) {
                    finish();
                } else {
                    List permissions = CollectionsUtil.mutableListOf(new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"});
                    RequestCallback callback = permissionBuilder.requestCallback;
                    Intrinsics.checkNotNull(callback);
                    callback.onRequest(getScope(), permissions);
                }
            }
        }
    }

    /**
     * Holds no state; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
