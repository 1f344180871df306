/*
 * Opens one screen of the app under Robolectric and writes what it shows to a PNG. start fixes the
 * screen size, binds the app's services and picks the activity from system properties. It applies
 * extras, typed text and one click, then lets looper and real time run so network replies arrive
 * before drawing. The window is drawn to a bitmap, and the latest showing dialog is painted over
 * it, centred. The StandInServer is stopped in finally, so a failed run does not leave it running.
 */
package com.app.htgjx2026;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Starts the app as a user would, with the stand-in server running, and saves a picture of the
 * window. Run only on request (see README): -Dscreen=<activity class> opens that screen with an
 * explicit intent (extras from -Dextras="key=value;key2=value2"), an empty -Dscreen opens the
 * launcher activity; -Dshot names the PNG. As a user would, -Dinput="view_id=text;..." types
 * into views and -Dclick=view_id then taps one. The app's own services are bound as Android would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // 360 by 640 dp at xhdpi, twice the base density, gives a 720 by 1280 pixel screen,
            // which fixes the size of the picture.
            RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
            // Services are bound before the activity starts, so a bindService it makes in onCreate
            // already finds its binder.
            bindServices(RuntimeEnvironment.getApplication());
            String screen = System.getProperty("screen", "");
            Intent intent;
            Class<? extends Activity> activityClass;
            if (screen.isEmpty()) {
                intent = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
                // The launch intent's component names the class that buildActivity needs.
                activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } else {
                // A screen opened from the shell finds the tool API map loaded, as IndexActivity does.
                StandInSupport.loadApiConfig();
                activityClass = Class.forName(screen).asSubclass(Activity.class);
                intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
            }
            // Each pair splits at its first '=', so a=b=c gives key a and value b=c, and every
            // extra is added as a string. A pair with no '=' or nothing before it is skipped, such
            // as the single empty string from an unset property.
            for (String pair : System.getProperty("extras", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            // Text is set straight on each named view after setup, with the same split rule, so
            // each name must belong to a TextView or a subclass.
            for (String pair : System.getProperty("input", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    ((TextView) activity.findViewById(id(activity, pair.substring(0, eq)))).setText(pair.substring(eq + 1));
                }
            }
            String click = System.getProperty("click", "");
            if (!click.isEmpty()) {
                activity.findViewById(id(activity, click)).performClick();
            }
            // Network replies arrive on other threads: let real time pass while the looper runs.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which setup has already measured.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // A dialog has a window of its own: draw it over the screen, centred, as it shows.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                // The screen is first dimmed with translucent black, then the dialog is drawn on
                // top.
                canvas.drawColor(0x66000000);
                canvas.save();
                // Half the size difference centres the dialog: a 600-pixel-wide dialog on a
                // 720-pixel window starts at x = 60.
                canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                canvas.restore();
            }
            // Without -Dshot, the picture goes to target/screen.png relative to the working
            // directory.
            File shot = new File(System.getProperty("shot", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + shot.getAbsolutePath() + " of " + activity.getClass().getName());
        } finally {
            server.stop();
        }
    }

    /**
     * Does the host's part that Robolectric leaves out: each enabled service of the app's manifest
     * is created and its binder, from onBind with the service's declared action, is what a
     * bindService to it gets.
     */
    private static void bindServices(Application app) throws Exception {
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            ComponentName name = new ComponentName(app.getPackageName(), info.name);
            Intent intent = new Intent().setComponent(name);
            for (IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForService(name)) {
                // When a service has several filters, the last filter's first action is the one
                // left on the intent.
                intent.setAction(filter.getAction(0));
            }
            if (info.enabled) {
                // Disabled services are skipped, so a bind to them stays unanswered.
                Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), intent).create().get();
                // From here on, a bindService to this component gets the binder that onBind
                // returned for the built intent.
                shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(intent));
            }
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
