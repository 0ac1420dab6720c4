/*
 * Downloads one URL on an AsyncTask into a temp file. It resumes from the temp file's length with
 * a Range header and renames the file to the final path only on success. onPreExecute records the
 * start time and calls onStart. Then download() in the background checks the network, reads the
 * full length with a first GET, checks free space, publishes that length, and streams the rest
 * through writeStream into a ProgressFile. Each write publishes a byte count, which
 * onProgressUpdate on the UI thread turns into percent and speed; writeStream reads that speed
 * back to detect stalls. onPostExecute reports onFailed when error is set, or else renames the
 * file and reports onCompleted.
 */
package app.download;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.AsyncTask;

import com.df.module.mine.other.error.FileAlreadyExistException;
import com.df.module.mine.other.error.NoMemoryException;

import app.util.DensityUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util2.StorageUtils;

import callback.DownloadListener;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 下载文件到临时文件（支持续传），完成后重命名为目标文件
 */
public class FileDownloadTask extends AsyncTask<Void, Integer, Long> {
    public static final String TAG = "c";

    /**
     * Despite the name, writeStream uses this as a stall limit: 30000 ms of zero measured speed
     * ends the download.
     */
    public static final int CONNECT_TIMEOUT_MS = 30 * 1000;
    /**
     * Used both as the read buffer length and as the BufferedInputStream buffer size.
     */
    public static final int BUFFER_SIZE = 8192;
    public DownloadListener listener;

    /**
     * Holds the percent last passed to the listener, so onProgressChanged fires only when the
     * whole percent rises, at most about 100 times per download.
     */
    public int lastReportedPercent;
    public int percent;

    /**
     * Stays 0 when the length probe fails or does not return 200, and becomes -1 when the server
     * sends no length.
     */
    public long totalSize;// 文件总大小
    public long startTime;
    public long elapsedTime;
    public long speed;    // 下载速度
    public long downloadedBytes; // 本次下载的byte
    public long resumedBytes; // 之前已经下载完的byte

    public String url;
    /**
     * Set by download() or doInBackground; when it is non-null, onPostExecute treats the run as
     * failed and passes this value to onFailed.
     */
    public Throwable error = null;
    public boolean stopped = false;

    public Context context;

    /**
     * Opened in download() and closed by writeStream's finally block.
     */
    public RandomAccessFile outputFile;

    public File finalFile;
    public File tempFile;

    public FileDownloadTask(Context context, String url, DownloadListener listener) {
        this.context = context;
        this.url = url;
        // Both files are derived from the URL alone, so a later task for the same URL finds the
        // same temp file and resumes it.
        finalFile = StorageUtils.getDownloadFile(context, url);
        tempFile = StorageUtils.getTempDownloadFile(context, url);
        this.listener = listener;
    }

    /**
     * Counts only the bytes written in this session, so its count becomes downloadedBytes, and
     * resumedBytes is added separately when the percent is computed.
     */
    public final class ProgressFile extends RandomAccessFile {

        public int writtenBytes = 0;

        public ProgressFile(File file, String mode) throws FileNotFoundException {
            super(file, mode);
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);
            writtenBytes += count;
            // The single-value publish takes the byte-count branch of onProgressUpdate.
            publishProgress(writtenBytes);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        // This runs only once doInBackground has returned, so writeStream checks isCancelled()
        // instead. A stopped task is never renamed to finalFile.
        stopped = true;
    }

    @Override
    public void onPreExecute() {
        // Speed is measured from this moment, so the length probe's round trip also counts toward
        // elapsed time.
        startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onStart(FileDownloadTask.this);
        }
    }

    @Override
    public Long doInBackground(Void... params) {
        // download() catches its own errors around both connections, so only the network check and
        // the space check reach these handlers; each one maps to -1 with error set.
        long ret;
        try {
            ret = download();
        } catch (NetworkErrorException e) {
            ret = -1;
            error = e;
        } catch (FileAlreadyExistException e) {
            ret = -1;
            error = e;
        } catch (NoMemoryException e) {
            ret = -1;
            error = e;
        } catch (IOException e) {
            ret = -1;
            error = e;
        }

        return ret;
    }

    public final long download() throws NetworkErrorException, IOException,
            FileAlreadyExistException, NoMemoryException {
        long ret;
        // This check runs before any connection is opened; writeStream repeats it after every
        // chunk.
        if (!DensityUtils.isNetworkAvailable(context)) {
            throw new NetworkErrorException("网络错误");
        }

        // 获取totalsize:整个文件的大小
        HttpURLConnection conn = null;
        try {
            URL fileUrl = new URL(url);
            conn = (HttpURLConnection) fileUrl.openConnection();
            // The probe uses a 10 s connect timeout and a 5 s read timeout; the real transfer
            // below uses 10 s for both.
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            conn.setReadTimeout(5000);

            // Only a 200 reply sets totalSize; any other code, or an exception caught below,
            // leaves the earlier value in place.
            long code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // 请求成功 返回200 则获取资源长度
                totalSize = conn.getContentLength();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        //存储空间不足
        if (totalSize - tempFile.length() > StorageUtils.getAvailableSpace()) {
            throw new NoMemoryException("存储空间不足");
        }

        //发布0%的状态。只在这个时候更新totalsize
        publishProgress(0, (int) totalSize);

        // The two-value publish above sets totalSize on the UI thread, cut to int range by the
        // cast. If that value is -1, the listener is told of a failure there and the task is
        // cancelled.
        try {
            URL fileUrl = new URL(url);
            conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            conn.setReadTimeout(10000);
            //之前已存在的临时文件 进行续传
            if (tempFile.exists()) {
                // For example, a temp file of 4096 bytes sends "bytes=4096-", which asks for
                // everything from offset 4096 to the end.
                resumedBytes = tempFile.length();
                conn.setRequestProperty("Range", "bytes=" + tempFile.length()
                        + "-");
            }
            // A 206 reply appends to the temp file, while a 200 reply first truncates it below.
            int code = conn.getResponseCode();
            // 请求成功 返回200或206
            if (code == HttpURLConnection.HTTP_OK
                    || code == HttpURLConnection.HTTP_PARTIAL) {
                // Mode "rw" keeps the existing contents, and writeStream seeks to the end before
                // writing.
                outputFile = new ProgressFile(tempFile, "rw");
                if (code == HttpURLConnection.HTTP_OK) {
                    // A 200 reply carries the whole file, not the asked tail, so it replaces the
                    // part left before.
                    resumedBytes = 0;
                    outputFile.setLength(0);
                }
                InputStream is = conn.getInputStream();
                // Holds the bytes from this session only, or -1 if the stream was null.
                int fileSize = writeStream(is, outputFile);
                // The download counts as done when resumed plus new bytes equal the full length,
                // when the length is unknown (the task is then cancelled, so its result is
                // dropped), or when the task was stopped. Otherwise the IOException is caught below
                // and the result is -1.
                if ((resumedBytes + fileSize == totalSize)
                        || totalSize == -1
                        || stopped) { // 下载完成或者停止
                    ret = fileSize;
                } else { // 中途停止或者失败
                    ret = -1;
                    // The catch below turns this into error, so onPostExecute reports a failure
                    // for a short transfer.
                    throw new IOException();
                }
            } else {
                // Any other status code returns -1 with error left null, so onPostExecute ends
                // without a listener callback.
                ret = -1;
            }

        } catch (Exception e) {
            // Stored in error, so that onPostExecute reports the failure.
            e.printStackTrace();
            ret = -1;
            error = e;
        }
        return ret;
    }

    /**
     * 将输入流写入文件末尾，返回本次写入的字节数
     */
    public final int writeStream(InputStream is, RandomAccessFile output)
            throws IOException, NetworkErrorException {
        // Returns -1 here without closing anything; download() then treats the mismatch as a
        // failure.
        if (null == is || null == output) {
            return -1;
        }
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead = 0;
        int bytesWritten = 0;
        BufferedInputStream bis = new BufferedInputStream(is,
                BUFFER_SIZE);
        try {
        /*
         * If there is already a temporary file, that means that the download
     * should be resumed.
     */
            output.seek(output.length());
            // Holds the start of the current zero-speed window, or -1 when no window is open.
            long curTime = -1;
            // isCancelled() is checked before each read, so cancel(false) from onProgressUpdate
            // ends the loop after the current chunk.
            while (!isCancelled()
                    && (bytesRead = bis.read(buffer, 0, BUFFER_SIZE)) != -1) {
                output.write(buffer, 0, bytesRead);
                bytesWritten += bytesRead;
                if (!DensityUtils.isNetworkAvailable(context)) {
                    throw new NetworkErrorException("网络错误");
                }
                // speed is whole bytes per millisecond, set on the UI thread, so it stays 0 below
                // about 1000 B/s. For example, 20,000 bytes after 25,000 ms gives 0. The first
                // chunk at zero speed opens the window, a later one 30 s on throws, and any
                // nonzero speed closes the window.
                if (speed == 0) {
                    if (curTime > 0) {
                        if (System.currentTimeMillis() - curTime > CONNECT_TIMEOUT_MS) {
                            throw new ConnectTimeoutException("connection time out.");
                        }
                    } else {
                        curTime = System.currentTimeMillis();
                    }
                } else {
                    curTime = -1;
                }
            }
        } finally {
            // This closes the file, the buffered stream and the raw stream even when the loop
            // throws, so the RandomAccessFile is released on every path.
            if (output != null) {
                output.close();
            }
            if (bis != null) {
                bis.close();
            }
            if (is != null) {
                is.close();
            }
        }

        // The count leaves out resumedBytes; download() adds them before comparing with totalSize.
        return bytesWritten;
    }

    @Override
    public void onPostExecute(Long result) {
        // The listener is called only when error is non-null, so a stopped task or a -1 result
        // with no error ends without any callback.
        if (result == -1 || stopped || error != null) {
            if (listener != null && error != null) {
                listener.onFailed(FileDownloadTask.this, error);
            }
        } else {
            // 下载成功之后将这个临时文件重命名
            tempFile.renameTo(finalFile);
            // onCompleted fires after the rename, so the listener sees the file at its final path.
            if (listener != null) {
                listener.onCompleted(FileDownloadTask.this);
            }
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        // Two values come from download()'s total-length publish, and one value comes from
        // ProgressFile's cumulative byte count.
        if (values.length > 1) {
            //update totalsize
            totalSize = values[1];
            if (totalSize == -1 && listener != null) {
                // cancel(false) does not interrupt the thread; the writeStream loop stops at its
                // next isCancelled() check. error may still be null when onFailed is called here.
                cancel(false);
                listener.onFailed(FileDownloadTask.this, error);
            }
        } else {
            // Skips the percent while the length is unknown, which avoids dividing by 0 or by -1.
            if (totalSize <= 0) {
                return;
            }
            downloadedBytes = values[0];
            // For example, 4,000,000 resumed plus 1,000,000 new bytes of 10,000,000 gives 100 *
            // 5,000,000 / 10,000,000 = 50; the product is a long, so it does not overflow int.
            percent = (int) (100 * (downloadedBytes + resumedBytes) / totalSize);
            if (listener != null && percent > lastReportedPercent) {
                listener.onProgressChanged(FileDownloadTask.this);
                lastReportedPercent = percent;
            }

            elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime != 0) {
                // The result is bytes per millisecond by integer division, counting only this
                // session's bytes, because resumed bytes took no time in this run.
                speed = downloadedBytes / elapsedTime;
            }
        }
    }

    public int getPercent() {
        return percent;
    }

    /**
     * This includes bytes from earlier runs, unlike downloadedBytes.
     */
    public long getCompletedBytes() {
        return downloadedBytes + resumedBytes;
    }

    /**
     * Setting the percent does not touch lastReportedPercent, so it does not change when
     * onProgressChanged next fires.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getSpeed() {
        return speed;
    }

    public String getUrl() {
        return url;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public boolean isStopped() {
        return stopped;
    }
}
