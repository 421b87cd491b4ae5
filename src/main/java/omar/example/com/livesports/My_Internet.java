/*
 * Turns the active network into an integer code with one static call; the Context serves only to
 * reach the connectivity service.
 */
package omar.example.com.livesports;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports the connection from the active network: 0 when there is none or it is not connected,
 * 1 for Wi-Fi, 2 for mobile and 3 for any other type.
 */
public class My_Internet {

    public static int getStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting also yields 0, not its type.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 3;
    }
}
