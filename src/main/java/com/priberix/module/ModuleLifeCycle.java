package com.priberix.module;

/**
 * A feature module's life cycle, driven by {@link com.priberix.run.GAServices}.
 */
public interface ModuleLifeCycle {

    /** Installs the module's services; runs when the module is registered. */
    void init();

    void onDestroy();
}
