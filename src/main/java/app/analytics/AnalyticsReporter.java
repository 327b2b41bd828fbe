/*
 * Keeps an event reporter that start() builds and release() tears down, plus an optional heartbeat
 * that calls it on the main thread at a fixed interval. Call setUserId before start(), because
 * initReporter reads userId and appName only once, when it builds the reporter. The heartbeat is a
 * message with what 0 that posts itself again after each run; setHeartbeatInterval starts,
 * restarts or stops that chain.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.BaseReporter;
import app.BusinessType;
import app.crash.CrashReporter;

import com.alivc.conan.event.AlivcEventReporter;
import com.alivc.conan.log.AlivcLog;

import java.lang.ref.WeakReference;

public class AnalyticsReporter {
    private HeartbeatHandler heartbeat;
    private Context context = null;
    private AlivcLog log = null;
    private AlivcEventReporter reporter = null;
    private String sessionKey = null;
    private String appName = "ApsaraVideoPlayer";
    private String userId = null;
    /**
     * Milliseconds between heartbeats. 0 means no next message is posted, and sendHeartbeat checks
     * this before it schedules one.
     */
    private int heartbeatInterval = 0;

    /**
     * Runs on the main looper and holds its owner weakly, so a queued message does not keep the
     * reporter reachable. Once the owner is collected, the message is dropped and the chain ends.
     */
    private static class HeartbeatHandler extends Handler {
        private WeakReference<AnalyticsReporter> owner;

        public HeartbeatHandler(AnalyticsReporter owner) {
            super(Looper.getMainLooper());
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AnalyticsReporter reporter = owner.get();
                if (reporter != null) {
                    reporter.sendHeartbeat();
                }
            }
        }
    }

    public AnalyticsReporter(Context context, String appName) {
        this.context = context;
        // Replaces the default name even with null, and then initReporter sets no name;
        // PlayerFactory.createPlayer(ctx) passes null this way.
        this.appName = appName;
        BaseReporter.init(context);
    }

    private void sendHeartbeat() {
        Log.i("Test", "AlivcEventReporter sendCyclistEvent");

        if (this.reporter != null) {
            this.reporter.d();
        }

        // Posting again here is what makes the heartbeat repeat. After setHeartbeatInterval(0) the
        // handler is null, so a message already being handled starts no new chain.
        if (heartbeat != null && this.heartbeatInterval > 0) {
            heartbeat.sendEmptyMessageDelayed(0, this.heartbeatInterval);
        }
    }

    private void initReporter() {
        com.alivc.conan.event.a config = new com.alivc.conan.event.a();

        PackageManager pm = context.getPackageManager();
        // If the package is not found, the label stays unset and setup goes on with the other
        // settings.
        try {
            ApplicationInfo info = pm.getPackageInfo(context.getPackageName(), 0).applicationInfo;
            String label = info.loadLabel(pm).toString();
            config.a(label);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        config.a(BusinessType.AlivcConanBusinessPlayer);
        config.a(false);
        this.reporter = new AlivcEventReporter(config);

        // userId and appName are read only here, so a later setUserId does not reach a reporter
        // that is already built.
        if (userId != null) {
            this.reporter.a(userId);
        }

        if (appName != null) {
            this.reporter.d(appName);
        }

        this.reporter.c("player");
        this.reporter.c();
        this.reporter.a(new com.alivc.conan.event.b() {
        });
        this.reporter.e();
    }

    public void release() {
        // Stops the heartbeat first, so no queued message calls the reporter while it is being
        // released.
        setHeartbeatInterval(0);

        if (sessionKey != null && !sessionKey.isEmpty()) {
            CrashReporter.getInstance().removeExtra(this.sessionKey);
            CrashReporter.getInstance().reset();
            sessionKey = null;
        }

        if (this.log != null) {
            this.log.a();
            throw null;
        }

        if (this.reporter != null) {
            this.reporter.a();
            // Clearing the field makes getElapsedTime return -1 afterwards and makes a second
            // release skip this block.
            this.reporter = null;
        }
    }

    /**
     * Interval in milliseconds. A positive call replaces any pending message with one
     * self-repeating message, so repeated calls keep a single chain; a zero or negative call
     * removes all pending ones.
     */
    public void setHeartbeatInterval(int interval) {
        if (interval > 0) {
            this.heartbeatInterval = interval;

            if (this.heartbeat == null) {
                this.heartbeat = new HeartbeatHandler(this);
            }

            this.heartbeat.removeMessages(0);
            this.heartbeat.sendEmptyMessageDelayed(0, interval);
        } else {
            this.heartbeatInterval = 0;

            if (this.heartbeat != null) {
                this.heartbeat.removeMessages(0);
            }

            this.heartbeat = null;
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getElapsedTime() {
        // Returns -1 before start() and after release(), when no reporter exists.
        return this.reporter != null ? this.reporter.b() : -1L;
    }

    public void start() {
        initReporter();
    }
}
