/*
 * Runs submitted Runnables on one shared pool reached through getInstance.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务执行
 */
public class TaskExecutor {

    public static class InstanceHolder {
        public static TaskExecutor INSTANCE = new TaskExecutor();

        public static TaskExecutor getInstance() {
            return INSTANCE;
        }
    }


    public static TaskExecutor getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * A fixed pool of four threads: at most four tasks run at once, and further tasks wait in the
     * pool's queue.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(4);

    public void execute(Runnable task) {
        this.executor.execute(task);
    }


}
