package com.priberix.gastorage;

/**
 * A string key/value store behind {@link GAStorage}.
 */
public interface KVInterface {

    /** The value of k, or "" when there is none. */
    String getFromKV(String k);

    int getKVCount();

    String getKVName();

    void removeFromKV(String k);

    void saveToKV(String k, String v);

    /** Copies every entry into other, then clears this store. */
    void transferTo(KVInterface other);
}
