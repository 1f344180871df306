/*
 * Wraps AppOpsManager calls in static helpers so callers can check or note app operations with
 * only a Context. The outer methods choose a path by SDK level and fetch the manager. The two
 * nested classes make the single framework calls. On API 29 and up, checkOp only checks, first for
 * the binder caller and then for a given uid. Below 29 it falls back to noting a proxy op, which
 * records the access as well as checking it.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public abstract class AppOpsHelper {

    public abstract static class AppOpsCompat {

        /**
         * Returns 1 (AppOpsManager.MODE_IGNORED) when no manager is available, so a missing
         * service never reads as MODE_ALLOWED (0).
         */
        public static int checkOp(AppOpsManager appOpsManager, String str, int i, String str2) {
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(str, i, str2);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }

    public abstract static class AppOpsFramework {

        public static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOp(str, str2);
        }

        public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOpNoThrow(str, str2);
        }

        public static String permissionToOp(String str) {
            return AppOpsManager.permissionToOp(str);
        }
    }

    /**
     * On API 29 and up this is a two-step check. The binder caller's uid with package str2 must
     * pass before uid i is checked under this app's own op package name, and the first non-zero
     * mode is returned. Parameter i is not used on older releases.
     */
    public static int checkOp(Context context, int i, String str, String str2) {
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
            int checkOp = AppOpsCompat.checkOp(appOpsManager, str, Binder.getCallingUid(), str2);
            if (checkOp != 0) {
                return checkOp;
            }
            return AppOpsCompat.checkOp(appOpsManager, str, i, AppOpsCompat.getOpPackageName(context));
        }
        return noteProxyOpNoThrow(context, str, str2);
    }

    /**
     * Unlike noteProxyOpNoThrow, this framework call can throw SecurityException instead of
     * returning an error mode.
     */
    public static int noteProxyOp(Context context, String str, String str2) {
        return AppOpsFramework.noteProxyOp(AppOpsFramework.getSystemService(context, AppOpsManager.class), str, str2);
    }

    public static int noteProxyOpNoThrow(Context context, String str, String str2) {
        return AppOpsFramework.noteProxyOpNoThrow(AppOpsFramework.getSystemService(context, AppOpsManager.class), str, str2);
    }

    public static String permissionToOp(String str) {
        return AppOpsFramework.permissionToOp(str);
    }
}
