package com.priberix.run;

import com.priberix.module.ModuleLifeCycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of feature modules: each is kept under its name and initialised as it registers.
 */
public class GAServices {

    private static final Map<String, ModuleLifeCycle> sModules = new LinkedHashMap<>();

    /**
     * Keeps module under name and runs its {@link ModuleLifeCycle#init()}. A module registered
     * again under the same name replaces the old one, which is destroyed first.
     */
    public static synchronized void registerModule(String name, ModuleLifeCycle module) {
        ModuleLifeCycle old = sModules.put(name, module);
        if (old != null && old != module) {
            old.onDestroy();
        }
        module.init();
    }
}
