package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.state.SubscriptionState;

import com.app.fface.R;
import com.talnevia.screens.MainActivity;
import com.talnevia.util.App;

import host.FaceApiServer;
import host.Start;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.talnevia.screens.BaseScreen;

/** Runs the app as its manifest joins it: App, MainActivity, the real router and fragments. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private FaceApiServer server;

    @Before
    public void resetState() {
        SubscriptionState.subscribed = false;
        SubscriptionState.entryPoint = "start";
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in API server on the port that the app's base URL names. */
    protected void startServer(String data) throws IOException {
        server = new FaceApiServer(URI.create(context().getString(R.string.api_base_url)).getPort(), data).start();
    }

    /** Launches MainActivity; unless firstLaunch, the intro counts as seen. */
    protected MainActivity launch(boolean firstLaunch) throws Exception {
        Start.startProviders();
        if (!firstLaunch) {
            context().getSharedPreferences("fface", 0).edit().putBoolean("is_first", false).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected Fragment current() {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected View view(int id) {
        return current().requireView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected void navigate(BaseScreen screen) {
        App.getInstance().getRouter().navigateTo(screen);
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // lets the clock run, for messages that other threads post with a delay
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** A JPEG of two colours (flat = one colour) in the app's cache folder. */
    protected static File photo(boolean flat) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        if (!flat) {
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 48; y++) {
                    bitmap.setPixel(x, y, 0xFFFFCC00);
                }
            }
        }
        File file = new File(context().getExternalCacheDir(), System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
