package h.a;

import android.util.Log;

/** Stand-in for Flutter's log: hands each message on to android.util.Log. */
public final class b {
  public static void a(String tag, String message) {
    Log.i(tag, message);
  }
}
