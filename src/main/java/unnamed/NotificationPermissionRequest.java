/*
 * Handles the notification step of a permission chain. request() either passes on to the next step
 * or hands POST_NOTIFICATIONS to the builder's callback, and onFinish reports completion to the
 * builder.
 */
package unnamed;

import java.util.List;

public final class NotificationPermissionRequest extends PermissionRequest2 {
    public NotificationPermissionRequest(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void onFinish(List finished) {
        this.builder.finishRequest(this);
    }

    @Override
    public void request() {
        PermissionBuilder permissionBuilder = this.builder;
        // Skips ahead when the builder needs no notification permission or notifications are
        // already enabled. The final else also skips when no callback exists to ask.
        if (!permissionBuilder.needsNotificationPermission() || PermissionUtils.isNotificationEnabled(this.builder.getContext())) {
            requestNext();
        } else if (permissionBuilder.callback != null) {
            List listOf = CollectionsUtil.toList(new String[]{"android.permission.POST_NOTIFICATIONS"});
            RequestCallback requestCallback = this.builder.callback;
            requestCallback.onRequest(getRequestContext(), listOf);
        } else {
            requestNext();
        }
    }
}
