/*
 * Process-wide crash reporter singleton that keeps extra key-value data in a synchronized map and
 * can put a saved default uncaught-exception handler back.
 */
package app.crash;

import app.BaseReporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CrashReporter extends BaseReporter {
    private Set<Throwable> caughtThrowables = new HashSet<>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Map<String, Object> extras = Collections.synchronizedMap(new HashMap<>());

    private CrashReporter() {
    }

    /**
     * The single instance is created once, on the first call, when the Holder class is
     * initialized.
     */
    public static CrashReporter getInstance() {
        return Holder.INSTANCE;
    }

    public void reset() {
        // Does nothing while any extra remains, so the handler is restored only after every key
        // has been removed.
        if (!extras.isEmpty()) {
            return;
        }
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
        extras.clear();
        caughtThrowables.clear();
    }

    public void removeExtra(String key) {
        extras.remove(key);
    }

    private static class Holder {
        private static CrashReporter INSTANCE = new CrashReporter();
    }
}
