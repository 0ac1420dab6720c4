/*
 * Calls a static method, picked by name and parameter types, on a behaviour-tracking class that is
 * looked up by reflection. The lookup and the call run in an AsyncTask background task, so the
 * caller returns at once and gets no result. The four checked reflection exceptions are logged
 * under TAG and are not passed back to the caller.
 */
package app.bury;

import android.os.AsyncTask;

import com.alipay.mobile.bqcscanservice.MPaasLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BuryInvoker {
    public static final String TAG = "WalletBury";

    /**
     * args must match paramTypes in count and order, as Method.invoke requires.
     */
    public static void invokeBury(final String methodName, final Class[] paramTypes, final Object[] args) {
        new AsyncTask<Object, Object, Object>() {
            @Override
            public Object doInBackground(Object... strings) {
                try {
                    Class cls = Class.forName("com.alipay.mobile.bqcscanservice.behavior.BehaviorBury");
                    Method method = cls.getMethod(methodName, paramTypes);
                    // The null receiver means the named method has to be static.
                    method.invoke(null, args);
                } catch (IllegalAccessException e) {
                    String msg = e.getMessage();
                    MPaasLogger.e(TAG, msg);
                } catch (InvocationTargetException e) {
                    String msg = e.getMessage();
                    MPaasLogger.e(TAG, msg);
                } catch (ClassNotFoundException e) {
                    String msg = e.getMessage();
                    MPaasLogger.e(TAG, msg);
                } catch (NoSuchMethodException e) {
                    String msg = e.getMessage();
                    MPaasLogger.e(TAG, msg);
                }
                return null;
            }
        }.execute();

    }

}
