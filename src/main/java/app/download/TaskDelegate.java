/*
 * Wraps another UpdateHandler, fixed at construction, and forwards canHandle and handle to it
 * unchanged.
 */
package app.download;

import callback.UpdateHandler;

/**
 * 将调用转发给被包装的处理器
 */
public class TaskDelegate implements UpdateHandler {
    public final UpdateHandler task;

    public TaskDelegate(UpdateHandler task) {
        this.task = task;
    }

    @Override
    public boolean canHandle() {
        return task.canHandle();
    }

    @Override
    public void handle() {
        task.handle();
    }
}
