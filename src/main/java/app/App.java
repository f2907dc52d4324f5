/*
 * Publishes the running Application in a static field for context lookups, then starts X5 web
 * engine initialisation, which reports to WebViewInitCallback.
 */
package app;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import app.ui.WebViewInitCallback;

public final class App extends Application {

    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        QbSdk.initX5Environment(this, new WebViewInitCallback());
    }
}
