package com.priberix.image.base;

/**
 * Told how an image load ended; data is the loaded image.
 */
public interface OnImageStateListener<T> {

    void onSuccess(T data);

    void onError();
}
