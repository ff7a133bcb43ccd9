package com.talnevia.util;

import android.app.Application;

import o.a.a.b;
import o.a.a.e;

/**
 * Holds one router for the process. It is built in the constructor, so getRouter works even before
 * onCreate.
 */
public final class App extends Application {

    /**
     * Null until onCreate runs.
     */
    public static App INSTANCE;

    public final b<e> cicerone;

    public static final App getInstance() {
        App instance = INSTANCE;

        return instance;
    }

    public final e getRouter() {
        b<e> cicerone = this.cicerone;
        e router = cicerone.a;
        return router;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }

    public App() {
        e router = new e();
        this.cicerone = new b<>(router);
    }
}
