package app;

import android.content.Context;

/**
 * Base of the reporters; init keeps the application context for them.
 */
public class BaseReporter {
    /**
     * Null until init runs, so reporters must not read it before then.
     */
    protected static Context context = null;

    public static void init(Context ctx) {
        // Keeps the application context rather than ctx itself, which may be a short-lived
        // activity.
        context = ctx.getApplicationContext();
    }
}
