package com.priberix.gabridge.page;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * A view that loads its own layout: the layout resource named as the class's simple name in
 * lower case ({@code CategoryPageMain} loads {@code categorypagemain.xml}; a subclass without its
 * own layout uses its nearest superclass's). After inflating, every View-typed field whose name
 * is the name of an id in the layout is set to that view, and every view with an id that the
 * layout gives an {@code android:onClick} calls the method of that name here (taking the view or
 * nothing) when clicked; then {@link #onXMLViewLoaded()} runs, all within the constructor.
 */
public class XMLView extends FrameLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private static String sPackageName;

    /** The package whose resources hold the layouts and ids; the context's package by default. */
    public static void setPackageName(String packageName) {
        sPackageName = packageName;
    }

    public XMLView(Context context) {
        this(context, null);
    }

    public XMLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutId = loadXML();
        if (layoutId != 0) {
            bindViews();
            bindHandlers(layoutId);
        }
        onXMLViewLoaded();
    }

    /** Called once the layout is inflated and the fields are bound. */
    public void onXMLViewLoaded() {
    }

    private String resPackage() {
        return sPackageName != null && sPackageName.length() > 0 ? sPackageName : getContext().getPackageName();
    }

    private int loadXML() {
        String pkg = resPackage();
        for (Class<?> c = getClass(); c != null && c != XMLView.class && c != Page.class; c = c.getSuperclass()) {
            int layoutId = getResources().getIdentifier(c.getSimpleName().toLowerCase(Locale.ROOT), "layout", pkg);
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
                return layoutId;
            }
        }
        return 0;
    }

    private void bindViews() {
        String pkg = resPackage();
        for (Class<?> c = getClass(); c != null && c != XMLView.class && c != Page.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                int id = getResources().getIdentifier(field.getName(), "id", pkg);
                if (id == 0) {
                    continue;
                }
                View view = findViewById(id);
                if (view != null && field.getType().isInstance(view)) {
                    try {
                        field.setAccessible(true);
                        field.set(this, view);
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
        }
    }

    private void bindHandlers(int layoutId) {
        try (XmlResourceParser parser = getResources().getLayout(layoutId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String handler = parser.getAttributeValue(ANDROID_NS, "onClick");
                View view = findViewById(parser.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID));
                if (handler != null && view != null) {
                    Method method = handlerMethod(handler);
                    view.setOnClickListener(v -> invokeHandler(method, v));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method handlerMethod(String name) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().equals(name) && (params.length == 0 || (params.length == 1 && params[0] == View.class))) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no handler " + name);
    }

    private void invokeHandler(Method method, View view) {
        try {
            if (method.getParameterCount() == 0) {
                method.invoke(this);
            } else {
                method.invoke(this, view);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        }
    }
}
