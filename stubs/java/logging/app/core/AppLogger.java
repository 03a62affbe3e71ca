// Stands in for the app's debug logger, which the code imports as AppLogger/DebugLog/DebugLogger/LogPrinter/LogHelper under ~40 made-up packages; it writes through the served orhanobut Logger.
package logging.app.core;

import com.orhanobut.logger.Logger;

/**
 * Debug log lines. The code calls the same logger under several member names.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void debug(String message) {
        Logger.d(message);
    }

    public static void log(String message) {
        Logger.d(message);
    }

    public static void logMessage(String message) {
        Logger.d(message);
    }

    public static void print(String message) {
        Logger.d(message);
    }

    public static void logWithTag(String tag, String message) {
        Logger.t(tag).d(message);
    }

    public static void error(String message) {
        Logger.e(message);
    }

    public static void e(String message) {
        Logger.e(message);
    }
}
