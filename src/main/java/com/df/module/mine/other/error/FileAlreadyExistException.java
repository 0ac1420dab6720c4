package com.df.module.mine.other.error;

/**
 * Thrown when the file a download would write already exists.
 */
public class FileAlreadyExistException extends Exception {
    public FileAlreadyExistException(String message) {
        super(message);
    }
}
