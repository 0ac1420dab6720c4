/*
 * Builds log records in two steps. First, buildLogParts reads the caller's class, line and method
 * from the stack, and stringify turns the arguments into text. Then logAtLevel splits the record
 * into segments for printLine, while logJson sends it through printJson, which pretty-prints JSON
 * between two dividers. Among the public methods, only forceLog and logJson reach this pipeline.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logging utility with level constants, call-site formatting, parameter listing,
 * JSON pretty-printing and chunked output. The output methods themselves print nothing.
 */
public class Logger2 {
    // ── Log level constants ──
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;

    // ── Log tag constants ──
    public static final String TRACE_TAG_PREFIX = "DMLogT-->";
    public static final String TAG_PREFIX = "DMLog__>";

    // ── Static configuration ──
    public static final int STACK_DEPTH = 5;
    public static final int STACK_OFFSET = 4;
    public static final int MAX_SEGMENT_LENGTH = 4000;

    // ── Stack trace location ──
    public static final int CALL_DEPTH = 4;

    // ── Formatting constants ──
    public static final String NULL_TEXT = "null";
    public static final String PARAM_LABEL = "Param";
    public static final String NULL_OBJECT_MESSAGE = "Log with null object";
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String JAVA_SUFFIX = ".java";

    // ── Public API ──

    public static void trace(String message) {

    }

    public static void traceTagged(String tag, String message) {

    }

    public static void traceFormat(String tag, String format, Object... args) {

    }

    public static void verbose(String message) {

    }

    public static void verboseTagged(String tag, String message) {

    }

    public static void verboseFormat(String tag, String format, Object... args) {

    }

    public static void debug(String message) {

    }

    public static void debugTagged(String tag, String message) {

    }

    public static void debugFormat(String tag, String format, Object... args) {

    }

    public static void info(String message) {

    }

    public static void infoTagged(String tag, String message) {

    }

    public static void infoFormat(String tag, String format, Object... args) {

    }

    public static void forceLog(String message) {
        // The tag "FORCE" gets the trace prefix in buildLogParts, so the record carries
        // "DMLogT-->FORCE".
        logAtLevel(LEVEL_INFO, "FORCE", message);
    }

    public static void error(String message) {

    }

    public static void errorTagged(String tag, String message) {

    }

    public static void errorFormat(String tag, String format, Object... args) {

    }

    public static void warn(String message) {

    }

    public static void warnTagged(String tag, String message) {

    }

    public static void logThrowable(String tag, Throwable throwable, String format, Object... args) {

    }

    public static void logJson(String tag, Object... args) {
        // The third part, the argument text, is what printJson tries to parse. A single JSON
        // string argument therefore prints indented, while several arguments start with a newline
        // and print as they are.
        String[] parts = buildLogParts(TAG_PREFIX, tag, args);

        printJson(parts[0], parts[1], parts[2]);
    }

    // ── Internal logging pipeline ──

    public static void logAtLevel(int level, String tag, Object... args) {
        String[] parts = buildLogParts(TRACE_TAG_PREFIX, tag, args);
        tag = parts[0];

        // Location and message are joined before chunking, so only the first segment carries the
        // call site.
        printChunked(level, tag, parts[1] + parts[2]);
    }

    public static void printChunked(int level, String tag, String content) {
        int contentLength = content.length();
        // Example: 9000 characters give 2 full segments, [0,4000) and [4000,8000), then the
        // remainder [8000,9000). Content under 4000 characters goes out in one call, and a length
        // that is an exact multiple ends with an empty last segment.
        int segments = contentLength / MAX_SEGMENT_LENGTH;

        if (segments > 0) {
            int startIndex = 0;

            for (int i = 0; i < segments; i++) {
                int endIndex = startIndex + MAX_SEGMENT_LENGTH;
                printLine(level, tag, content.substring(startIndex, endIndex));
                startIndex = endIndex;
            }

            printLine(level, tag, content.substring(startIndex, contentLength));
        } else {
            printLine(level, tag, content);
        }
    }

    public static void printLine(int level, String tag, String message) {
    }

    public static String[] buildLogParts(String tagPrefix, String tag, Object... args) {
        String methodName;
        String className;
        int line;
        // The frame index is fixed, so it names the intended caller only while the number of calls
        // between that caller and here stays the same. Adding or removing a wrapper method shifts
        // the reported location.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[STACK_DEPTH];
        className = stackTraceElement.getClassName();
        String[] nameParts = className.split("\\.");
        // Example: "app.ui.HomeActivity$1" becomes "HomeActivity$1.java", and the inner-class
        // suffix is then cut below to give "HomeActivity.java".
        className = nameParts.length > 0 ? nameParts[nameParts.length - 1] + JAVA_SUFFIX : className;

        if (className.contains("$")) {
            className = className.split("\\$")[0] + JAVA_SUFFIX;
        }

        methodName = stackTraceElement.getMethodName();
        line = stackTraceElement.getLineNumber();

        StringBuilder location = new StringBuilder();
        if (line < 0) {
            line = 0;
        }
        location.append("[ (").append(className).append(":").append(line).append(")#").append(methodName).append(" ] ");
        // Returns three parts: the prefixed tag (a null tag adds nothing), location text such as
        // "[ (HomeActivity.java:42)#onCreate ] ", and the argument text. args is null only when a
        // caller passes a null array explicitly.
        return new String[]{tagPrefix + (tag == null ? "" : tag),
                location.toString(),
                args == null ? NULL_OBJECT_MESSAGE : stringify(args)
        };
    }

    public static void printJson(String tag, String header, String json) {
        try {
            // Only text starting with { or [ is parsed and re-indented by 4 spaces. Other text, or
            // JSON that fails to parse, is kept unchanged.
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException ignored) {
        }

        printDivider(tag, true);
        // org.json escapes slashes as \/ in toString, so they are turned back into / before the
        // header and JSON are split into lines.
        String[] lines = (header + LINE_SEPARATOR + json.replace("\\/", "/")).split(LINE_SEPARATOR);
        int count = lines.length;

        for (int index = 0; index < count; ++index) {
            String line = lines[index];
            // 每行内容已拼好，当前不输出
            StringBuilder builder = (new StringBuilder()).append("║ ").append(line);
        }

        printDivider(tag, false);
    }

    public static void printDivider(String tag, boolean isTop) {
    }

    public static String stringify(Object... objects) {
        // More than one argument gives a leading newline and then one "Param[i] = value" line
        // each, so ("a", null) gives "\nParam[0] = a\nParam[1] = null\n". One argument gives its
        // toString or "null". An empty array reaches objects[0] and throws
        // ArrayIndexOutOfBoundsException.
        if (objects.length > 1) {
            StringBuilder builder = new StringBuilder();
            builder.append("\n");
            int idx = 0;

            for (Object obj : objects) {
                if (obj == null) {
                    builder.append(PARAM_LABEL).append("[").append(idx).append("]").append(" = ").append(NULL_TEXT).append("\n");
                } else {
                    builder.append(PARAM_LABEL).append("[").append(idx).append("]").append(" = ").append(obj.toString()).append("\n");
                }
                ++idx;
            }

            return builder.toString();
        } else {
            Object first = objects[0];
            return first != null ? first.toString() : NULL_TEXT;
        }
    }
}
