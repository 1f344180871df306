/*
 * Adds a click accessibility action, labelled from a string resource, to every node this delegate
 * initializes, on top of whatever the base delegate adds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/** A delegate to add an accessibility click action. */
public abstract class ClickActionDelegate extends AccessibilityDelegateBase {
  /**
   * Built once per delegate and reused for each node.
   */
  public final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction;

  public ClickActionDelegate(@NonNull Context context, @StringRes int stringId) {
    clickAction =
        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfo.ACTION_CLICK, context.getString(stringId));
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.addAction(clickAction);
  }
}
