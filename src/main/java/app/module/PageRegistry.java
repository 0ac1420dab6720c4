package app.module;

/**
 * A module's page list: {@link #registerPages()} registers its pages with the navigator.
 */
public interface PageRegistry {

    void registerPages();
}
