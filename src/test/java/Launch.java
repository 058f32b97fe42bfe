/*
 * The steps run in a fixed order. The log stream is redirected first so nothing from onCreate is
 * lost. Then the launcher activity is built, its permission request is answered, and the intent it
 * started inside the app's package is found. That screen is built and answered too, and the main
 * looper is advanced.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

/**
 * The start (mvn -q test -Dtest=Launch): launches the app under Robolectric as the launcher would, allows
 * each permission dialog, follows the splash to the game screen, runs 4 minutes of app time and prints
 * the app's log, each line with the app time since launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Read when the class loads, on the same fake uptime clock that the looper advances, so
     * offsets measure app time rather than wall time.
     */
    private static final long START = SystemClock.uptimeMillis();

    private static void print(String line) {
        // For example, 2500 ms after START this prints '    2.5s' before the line: seconds with
        // one decimal, padded to seven characters.
        System.out.printf("%7.1fs %s%n", (SystemClock.uptimeMillis() - START) / 1000.0, line);
    }

    /** Answers the activity's permission dialog, if it shows one, with "allow". */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        print("[host] permission dialog " + request.requestCode + ": " + Arrays.toString(request.requestedPermissions) + " -> allow");
        // Granting in the application shadow first means later permission checks see the grant;
        // the result callback then tells the activity, as the system dialog would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = new PrintStream(new ByteArrayOutputStream() {
            @Override
            public synchronized void write(int b) {
                // Bytes collect until a newline; then the buffered line is printed with its
                // timestamp and the buffer is cleared, and the newline itself is never printed.
                if (b == '\n') {
                    print(toString(StandardCharsets.UTF_8));
                    reset();
                } else {
                    super.write(b);
                }
            }

            @Override
            public synchronized void write(byte[] bytes, int offset, int length) {
                // Routes bulk writes through the single-byte path so newlines inside them are
                // still found.
                for (int i = offset; i < offset + length; i++) {
                    write(bytes[i]);
                }
            }
        }, true, StandardCharsets.UTF_8);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        print("[host] launching " + launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        allow(splash);
        Intent next;
        do {
            // Skips started intents that belong to other packages, such as the permission request,
            // until one inside the app appears.
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && !next.getComponent().getPackageName().equals(splash.getPackageName()));
        print("[host] splash finishing: " + splash.isFinishing() + "; opening " + next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        allow(game);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        print("[host] done, game screen " + game.getClass().getSimpleName() + " still up: " + !game.isFinishing());
    }
}
