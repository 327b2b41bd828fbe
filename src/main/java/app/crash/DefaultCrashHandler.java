/*
 * Uncaught-exception handler whose callback does nothing with the thread or exception.
 */
package app.crash;

class DefaultCrashHandler implements Thread.UncaughtExceptionHandler {

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
	}
}
