/*
 * Shows a short toast of a string resource; App.onCreate must have run first.
 */
package message;

import android.widget.Toast;

import app.App;

public final class Messages {

    public static void show(int id) {
        Toast.makeText(App.instance, id, Toast.LENGTH_SHORT).show();
    }
}
