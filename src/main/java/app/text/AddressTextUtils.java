package app.text;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text helpers for address, contact and checkout rows.
 */
public class AddressTextUtils {

    /** Names longer than this are cut and end in "...". */
    private static final int NAME_MAX = 10;

    /** The contact name, cut to NAME_MAX characters; null gives "". */
    public static String formatName(String name) {
        if (name == null) {
            return "";
        }
        name = name.trim();
        return name.length() > NAME_MAX ? name.substring(0, NAME_MAX) + "..." : name;
    }

    public static String formatConsignee(String consignee) {
        return formatName(consignee);
    }

    /** Bold when highlighted, normal otherwise. */
    public static void setHighlighted(TextView view, boolean highlighted) {
        view.setTypeface(Typeface.defaultFromStyle(highlighted ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** Sets the text, null shown as "". */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text == null ? "" : text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }
}
