package app.cms;

/**
 * A page built from CMS floors; click statistics of its floors carry its title and the URL its
 * floors were loaded from.
 */
public interface CmsPage {

    String getPageTitle();

    String getPageRequestUrl();
}
