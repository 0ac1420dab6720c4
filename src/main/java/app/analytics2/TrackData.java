/*
 * Plain holder for one tracking event's scene, page, data, event name and extra values.
 */
package app.analytics2;

import com.df.framework.BasePage;

import java.util.HashMap;

public class TrackData {
    public String scene;
    public BasePage page;
    public String data;
    public String event;
    public HashMap<String, Object> extras;
}
