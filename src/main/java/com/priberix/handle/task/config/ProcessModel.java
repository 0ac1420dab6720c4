package com.priberix.handle.task.config;

import java.io.IOException;

/**
 * One unit of resource work: it turns its source (a file path) into a result kept as its target.
 */
public interface ProcessModel {

    String getSourcePath();

    String getTargetPath();

    void setTargetPath(String path);

    /** Does the work and returns the new target. */
    String parse(String sourcePath, String targetPath) throws IOException;
}
