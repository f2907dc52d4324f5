/*
 * Checked exception for a failed load; ImageLoader passes the path as the message.
 */
package load;

public final class LoadException extends Exception {

    public LoadException(String message) {
        super(message);
    }
}
