package com.df.module.mine.other.error;

/**
 * Thrown when there is not enough free storage for a download.
 */
public class NoMemoryException extends Exception {
    public NoMemoryException(String message) {
        super(message);
    }
}
