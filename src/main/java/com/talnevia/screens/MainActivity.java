/*
 * In onCreate, the activity builds the k_2 object with the monthly subscription id and license
 * key, and registers an m_2 listener whose callbacks set SubscriptionState.subscribed. One
 * callback also leaves the subscription screen. On a fresh start it chooses the root screen from
 * the "is_first" preference: IntroOneScreen on first launch, MainScreen after that. Navigation
 * commands go through the router taken from App. onDestroy clears the disposables and calls e on
 * iapConnector.a().
 */
package com.talnevia.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.fface.R;
import com.talnevia.util.App;

import app.state.SubscriptionState;
import app.intro.IntroOneScreen;
import app.main.MainScreen;
import app.subscription.SubscriptionFragment;

import d.b.a.k_2;
import d.b.a.m_2;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import es.dmoral.toasty.Toasty;

/**
 * Single activity that hosts screens in R.id.container. Navigation goes through the router shared
 * from App, and the navigator is attached only between onResumeFragments and onPause.
 */
public final class MainActivity extends AppCompatActivity {

    public NavigatorHolder navigatorHolder;
    public com.github.terrakok.cicerone.Router router;

    public k_2 iapConnector;

    /**
     * Screens are placed into R.id.container, which the activity_main layout set in onCreate must
     * contain.
     */
    public final AppNavigator navigator = new AppNavigator(this, R.id.container);

    /**
     * router is assigned in onCreate, so this must not be called before then.
     */
    public final void goBack() {
        this.router.exit();
    }

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fourth argument is a one-element list holding the monthly subscription id. The
        // listener below compares against this same string, and SubscriptionFragment passes it to
        // h.
        iapConnector = new k_2(
                this,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                CollectionsKt.listOf(getString(R.string.monthly_subscription_id)),
                getString(R.string.licenseKey),
                true);

        // This is the same Router instance that App.getInstance().getRouter() returns, so commands
        // sent from this activity and from SubscriptionFragment go to one queue.
        router = App.getInstance().getRouter();

        com.github.terrakok.cicerone.Cicerone<com.github.terrakok.cicerone.Router> cicerone = App.getInstance().cicerone;
        NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
        this.navigatorHolder = navigatorHolder;

        getSupportFragmentManager();

        // Callback b only marks the user as subscribed. Callback c also shows a toast and
        // navigates, but only when the container currently shows SubscriptionFragment. With
        // entryPoint "start" it replaces the root with MainScreen, and otherwise it exits one
        // screen.
        iapConnector.a().b.add(new m_2() {
                    @Override
                    public void b(String s) {
                        if (Intrinsics.areEqual(s, getString(R.string.monthly_subscription_id)))
                            SubscriptionState.subscribed = true;
                    }

                    @Override
                    public void c(String s) {
                        if (Intrinsics.areEqual(s, getString(R.string.monthly_subscription_id))) {
                            Toasty.success(MainActivity.this, "Подписка успешна!").show();
                            SubscriptionState.subscribed = true;
                            Fragment currentFragment = MainActivity.this.getSupportFragmentManager().findFragmentById(R.id.container);
                            if (currentFragment instanceof SubscriptionFragment) {
                                if (Intrinsics.areEqual(SubscriptionState.entryPoint, "start"))
                                    router.newRootScreen(new MainScreen());
                                else
                                    router.exit();
                            }
                        }
                    }

                    @Override
                    public void a(Map<String, String> map) {
                        // Цены не используются
                    }
                }

        );

        iapConnector.a();

        Context context = this;
        String name = "fface";
        // Private preferences file that holds the "is_first" flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);

        // savedInstanceState is null only on a fresh start. On recreation the fragment manager
        // restores the screens, so no new root is set.
        if (savedInstanceState == null) {
            Boolean def = Boolean.TRUE;
            Boolean value;
            // The requested type is Boolean, so the Boolean.TYPE branch is taken. It reads
            // "is_first" with a default of TRUE, which means a missing key reads as TRUE.
            KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                value = (Boolean) (Object) sharedPreferences.getString("is_first", (Object) def instanceof String ? (String) (Object) def : null);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                value = (Boolean) (Object) sharedPreferences.getInt("is_first", (Object) def instanceof Integer ? (Integer) (Object) def : -1);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                value = sharedPreferences.getBoolean("is_first", def instanceof Boolean ? (Boolean) def : false);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                value = (Boolean) (Object) sharedPreferences.getFloat("is_first", (Object) def instanceof Float ? (Float) (Object) def : -1.0F);
            } else {
                if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }

                value = (Boolean) (Object) sharedPreferences.getLong("is_first", (Object) def instanceof Long ? (Long) (Object) def : -1L);
            }

            // A value of TRUE means first launch: show the intro as root and store false, so later
            // fresh starts take the MainScreen branch.
            if (Intrinsics.areEqual(value, def)) {
                router.newRootScreen(new IntroOneScreen());
                // The value is Boolean.FALSE, so only the putBoolean branch runs. apply writes to
                // disk asynchronously.
                Object newValue = Boolean.FALSE;
                SharedPreferences.Editor editor;
                if (newValue == null || newValue instanceof String) {
                    editor = sharedPreferences.edit();
                    editor.putString("is_first", (String) newValue);
                } else if (newValue instanceof Integer) {
                    editor = sharedPreferences.edit();
                    editor.putInt("is_first", (int) (Integer) newValue);
                } else if (newValue instanceof Boolean) {
                    editor = sharedPreferences.edit();
                    editor.putBoolean("is_first", (boolean) (Boolean) newValue);
                } else if (newValue instanceof Float) {
                    editor = sharedPreferences.edit();
                    editor.putFloat("is_first", (float) (Float) newValue);
                } else {
                    if (!(newValue instanceof Long)) {
                        throw new UnsupportedOperationException("Not yet implemented");
                    }

                    editor = sharedPreferences.edit();
                    editor.putLong("is_first", (long) (Long) newValue);
                }

                editor.apply();
            } else {
                router.newRootScreen(new MainScreen());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked subscription but leaves the container usable.
        this.disposables.clear();

        this.iapConnector.a().e();
    }

    @Override
    public void onPause() {
        super.onPause();
        NavigatorHolder holder = this.navigatorHolder;

        // Detaches the navigator while paused. onResumeFragments attaches it again.
        holder.removeNavigator();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        NavigatorHolder holder = this.navigatorHolder;

        // Reattach; the router's buffered commands are applied on resume.
        holder.setNavigator(this.navigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These flags let content lay out under the status and navigation bars while the bars stay
        // visible.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Разметка под системными панелями
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
