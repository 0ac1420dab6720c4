/*
 * Uploads one finished daily log file from a directory and then deletes old logs.
 * uploadPendingLogs sorts the file names and skips the file named for today's date. It reads the
 * last remaining file, wraps its text in a JSON error object and passes that to the collector.
 * Files sorted before the uploaded one are always deleted, while the uploaded file is deleted only
 * when the collector reports success. The method locks the instance, so concurrent calls on one
 * uploader run one at a time.
 */
package app.logupload;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.files.FileUtils;
import app.report.ReportSession;

/**
 * 收集日志并上传
 */
public final class LogUploader {

    public File logDir = null;
    public ReportSession collector = null;

    public LogUploader(final String logDirPath, final ReportSession collector) {
        this.logDir = new File(logDirPath);
        this.collector = collector;
    }

    /**
     * Forwards to uploadPendingLogs and lets its JSONException propagate.
     */
    public static void uploadLogsOf(final LogUploader logUploader) throws JSONException {
        logUploader.uploadPendingLogs();
    }

    /**
     * The JSON carries a type of "id" and an error field holding the given text; if a put fails,
     * an empty string is returned instead.
     */
    public static String buildErrorJson(String feature) {

        JSONObject params = new JSONObject();
        final String TYPE = "type";
        final String ID = "id";
        final String ERROR = "error";

        try {
            params.put(TYPE, ID);
            params.put(ERROR, feature);
        } catch (Exception e) {
            return "";
        }

        return params.toString();
    }

    public final void startUploadThread() {
        // Runs the work off the caller's thread, handing this instance to LogUploadTask.
        new Thread(new LogUploadTask(this)).start();
    }

    /**
     * 读取缓存日志文件并上传，随后删除已处理的日志文件
     */
    public final synchronized void uploadPendingLogs() throws JSONException {
        // Returns quietly when no directory is set or the path is not a directory.
        if (logDir == null) {
            return;
        }

        if (!logDir.exists() || !logDir.isDirectory()) {
            return;
        }

        // An empty directory leaves nothing to upload or delete.
        if (logDir.list().length != 0) {
            // 列出日志目录
            List<String> logFiles = new ArrayList<String>();

            String[] files = logDir.list();
            for (String str : files) {
                logFiles.add(str);
            }

            // 按文件名升序排列，最后一项文件将可能是当天的日志文件
            Collections.sort(logFiles);

            int size = logFiles.size();
            // Names of the form yyyyMMdd.log sort in date order, so the last one is the newest.
            String logFileName = logFiles.get(size - 1);

            // 日期格式
            final String DEFAULT_FORMAT = "yyyyMMdd";
            // Today's name is built with the device's default time zone and locale.
            SimpleDateFormat dataFormat = new SimpleDateFormat(DEFAULT_FORMAT);
            Calendar c = Calendar.getInstance();
            Date today = c.getTime();
            String todayDate = dataFormat.format(today);
            String todayFile = todayDate + ".log";

            // 判断日志文件是否为当天日志
            // 默认过滤当天日志
            if (logFileName.equals(todayFile)) {
                // Trace: files [A, B, today] give size 3; B is chosen and size becomes 2, so A and
                // B are deleted on success and only A on failure, and today's file is never
                // deleted.
                if (logFiles.size() >= 2) {
                    // 跳过当天日志，取前一个日志文件
                    logFileName = logFiles.get(size - 2);
                    size = size - 1;
                } else {
                    // 如果只有一个文件，并且是当天日志，则不处理
                    return;
                }
            }

            // 读取日志内容
            String logContent = FileUtils.readFile(logDir.getAbsolutePath(), logFileName);

            // 上传日志内容
            final String feedback = buildErrorJson(logContent);

            boolean isUploaded = collector.logCollect(feedback);

            // A failed upload shrinks the delete range by one, so the chosen file stays for a
            // later attempt.
            if (!isUploaded) {
                size = size - 1;
            }

            // 删除已经上传或者过期的日志文件
            for (int i = 0; i < size; i++) {

                String logName = logFiles.get(i);
                File file = new File(logDir, logName);

                file.delete();
            }
        }
    }

}
