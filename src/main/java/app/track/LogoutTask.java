package app.track;

import android.content.Context;

import com.df.framework.BasePage;

/**
 * Records a click on an entry of the account pages (mine tab, settings), labelled with the
 * entry's text, through BaseTracker.
 */
public class LogoutTask extends BaseTracker {

    private final String mLabel;

    public LogoutTask(Context context, BasePage page, String label) {
        super(context, page);
        event.scene = "app_user";
        mLabel = label;
    }

    public void execute() {
        event.event = "user_click";
        event.extras.put("click_flag", mLabel);
        report();
    }
}
