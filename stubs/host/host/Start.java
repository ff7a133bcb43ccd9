package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.app.fface.R;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host here (Robolectric stands in for a device): starts the stand-in API server,
 * launches the manifest's App and launcher activity, and prints the screen shown. Run by the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FaceApiServer server = new FaceApiServer(URI.create(app.getString(R.string.api_base_url)).getPort(),
                "/face_profiles.json").start();
        try {
            startProviders();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            shadowOf(getMainLooper()).idle();
            System.out.println(describe(activity));
        } finally {
            server.stop();
        }
    }

    /**
     * Creates the manifest's content providers, as a device does before the app runs. Robolectric
     * keeps static fields from one run to the next, so FileProvider's cached folders, which name
     * the previous run's folders, are dropped first.
     */
    public static void startProviders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** The fragment in the container, then each visible view that has an id or a text, with its text. */
    public static String describe(Activity activity) {
        StringBuilder screen = new StringBuilder("Screen: ").append(
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container).getClass().getName());
        describe(activity.findViewById(R.id.container), screen);
        return screen.toString();
    }

    private static void describe(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID || view instanceof TextView) {
            screen.append("\n  ").append(view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) {
                screen.append(": \"").append(((TextView) view).getText()).append('"');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
