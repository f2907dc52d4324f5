/*
 * Resolves and formats string resources through App.instance, which App.onCreate sets.
 */
package res;

import app.App;

public final class Strings {

    public static String get(int id) {
        return App.instance.getString(id);
    }

    public static String format(int id, Object... args) {
        return App.instance.getString(id, args);
    }
}
