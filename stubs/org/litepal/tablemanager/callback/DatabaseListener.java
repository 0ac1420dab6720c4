// Stand-in for LitePal (not served by any registry): told when the database is created or upgraded.
package org.litepal.tablemanager.callback;

/**
 * Told when LitePal creates the database for the first time, or upgrades it to the version set
 * in litepal.xml.
 */
public interface DatabaseListener {

    void onCreate();

    void onUpgrade(int oldVersion, int newVersion);
}
