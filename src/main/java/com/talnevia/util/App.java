/*
 * Application subclass that owns the single Cicerone instance with one Router and exposes itself
 * through a static field set in onCreate.
 */
package com.talnevia.util;

import android.app.Application;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

public final class App extends Application {

    /**
     * This is null until onCreate runs. Android creates the Application before any activity, so
     * MainActivity.onCreate sees it set.
     */
    public static App INSTANCE;

    public final Cicerone<Router> cicerone;

    public static final App getInstance() {
        App instance = INSTANCE;

        return instance;
    }

    /**
     * Returns the router passed to Cicerone.create in the constructor, so every call gets the same
     * instance.
     */
    public final Router getRouter() {
        Cicerone<Router> cicerone = this.cicerone;
        Router router = cicerone.getRouter();
        return router;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }

    public App() {
        Router router = new Router();
        this.cicerone = Cicerone.create(router);
    }
}
