/*
 * Plain JUnit cases that write dated log files into a temporary folder. Each case runs LogUploader
 * over that folder with a sender lambda whose boolean result says whether the upload succeeded.
 * They then check what was sent and which files remain.
 */
package app.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The log upload rule: today's log stays, the newest earlier log is sent, older logs go. */
public class LogUploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates or overwrites a file of that name in the case's folder and returns it so its
     * existence can be checked later.
     */
    private File write(String name, String text) throws IOException {
        File file = new File(folder.getRoot(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    @Test
    public void sendsNewestEarlierLogAndDeletesItWithOlderOnesButKeepsToday() throws Exception {
        // Uses the same yyyyMMdd name pattern as the other logs, so this file counts as today's
        // log.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        File oldest = write("20200101.log", "old");
        File newest = write("20200102.log", "crash at checkout");
        File current = write(today, "still writing");
        List<String> sent = new ArrayList<>();

        new LogUploader(folder.getRoot().getPath(), log -> {
            sent.add(log);
            return true;
        }).uploadPendingLogs();

        assertEquals(1, sent.size());
        // The sent text is a JSON body whose error field holds the newest earlier log's content.
        JSONObject body = new JSONObject(sent.get(0));
        assertEquals("id", body.getString("type"));
        assertEquals("crash at checkout", body.getString("error"));
        assertFalse(oldest.exists());
        assertFalse(newest.exists());
        assertTrue(current.exists());
    }

    @Test
    public void keepsTheLogThatFailedToSendForTheNextRun() throws Exception {
        File oldest = write("20200101.log", "old");
        File newest = write("20200102.log", "not sent");

        // A sender that always fails: the older log is still deleted, but the unsent one stays.
        new LogUploader(folder.getRoot().getPath(), log -> false).uploadPendingLogs();

        assertFalse(oldest.exists());
        assertTrue(newest.exists());
    }
}
