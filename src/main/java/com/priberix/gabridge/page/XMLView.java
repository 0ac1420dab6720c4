package com.priberix.gabridge.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * A view that loads its own layout: the layout resource named as the class's simple name in
 * lower case ({@code CategoryPageMain} loads {@code categorypagemain.xml}; a subclass without its
 * own layout uses its nearest superclass's). After inflating, every View-typed field whose name
 * is the name of an id in the layout is set to that view, then {@link #onXMLViewLoaded()} runs,
 * all within the constructor.
 */
public class XMLView extends FrameLayout {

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
        if (loadXML()) {
            bindViews();
        }
        onXMLViewLoaded();
    }

    /** Called once the layout is inflated and the fields are bound. */
    public void onXMLViewLoaded() {
    }

    private String resPackage() {
        return sPackageName != null && sPackageName.length() > 0 ? sPackageName : getContext().getPackageName();
    }

    private boolean loadXML() {
        String pkg = resPackage();
        for (Class<?> c = getClass(); c != null && c != XMLView.class && c != Page.class; c = c.getSuperclass()) {
            int layoutId = getResources().getIdentifier(c.getSimpleName().toLowerCase(Locale.ROOT), "layout", pkg);
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
                return true;
            }
        }
        return false;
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
}
