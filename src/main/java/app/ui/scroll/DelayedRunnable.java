/*
 * Wraps a task and clears it after a run that finishes normally, so later runs do nothing. If the
 * task throws, the error is printed and the task stays set, so a later run tries it again.
 */
package app.ui.scroll;

public class DelayedRunnable implements Runnable {
    public long delayMillis;
    public Runnable task;

    public DelayedRunnable(Runnable runnable) {
        this.task = runnable;
    }

    public DelayedRunnable(Runnable runnable, long delayMillis) {
        this.task = runnable;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Runnable runnable = this.task;
            if (runnable == null) {
                return;
            }
            runnable.run();
            this.task = null;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
