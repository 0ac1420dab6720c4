package event;

import com.df.framework.network.http.BasePo;

/**
 * Posted when a server call that an H5 page asked for through an app://Native URL has answered:
 * the URL that asked, the answer (null on error), the error code (0 on success) and its message.
 */
public class NativeApiEvent {

    public String url;
    public BasePo basePo;
    public int code;
    public String message;

    public NativeApiEvent(String url, BasePo basePo, int code, String message) {
        this.url = url;
        this.basePo = basePo;
        this.code = code;
        this.message = message;
    }
}
