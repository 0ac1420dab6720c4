package app.garvovo;

/**
 * Plain mutable holder whose fields stay null or zero until set.
 */
public class WareTrackingInfo {

    public String url;

    public String pageName;

    public int loadCount;

    public int errorCount;

    public String referrer;

    public long loadStartTime;

    public long loadEndTime;

    public long startTime;

    public long endTime;

    public String sourceName;
}
