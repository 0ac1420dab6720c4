/*
 * Contract for a handler that takes navigation requests, each with a path and its raw form, from a
 * router navigator and exposes a settable index and type.
 */
package app.navigation;

import com.priberix.garouter.navigator.GANavigator;

public interface NavigationHandler {
    void navigate(GANavigator navigator,String path,String rawPath);

    void attach(GANavigator navigator);

    void pop();

    void finish();

    void reset();

    int getCount();

    void setIndex(int index);

    String getTag();

    int getType();

    void setType(int type);

    int getIndex();

}
