/*
 * A contract with one method, through which a module registers itself.
 */
package app.module;

public interface ModuleRegistry {

    void registerModule();
}
