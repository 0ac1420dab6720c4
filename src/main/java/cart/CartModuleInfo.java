/*
 * Exposes a cart module's group type and rank as integers.
 */
package cart;

public interface CartModuleInfo {
    int getGroupType();

    int getModuleRank();
}
