/*
 * Both methods forward the given context and view to DensityUtils.setSoftInputVisible, with true
 * to show the keyboard and false to hide it.
 */
package app.util;

import android.content.Context;
import android.widget.EditText;

public class SoftInputUtils {

    public static void hideSoftInput(Context context, EditText editText){
        DensityUtils.setSoftInputVisible(context, editText, false);
    }

    public static void showSoftInput(Context context, EditText editText){
        DensityUtils.setSoftInputVisible(context, editText, true);
    }

}
