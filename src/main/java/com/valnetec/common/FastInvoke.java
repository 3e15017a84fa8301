package com.valnetec.common;

/**
 * Runs a task at most once per delay; calls inside the delay are dropped.
 */
public class FastInvoke {
    private int delayTime;
    private long lastTime = 0;

    public FastInvoke(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Returns true when the task ran.
     */
    public boolean invoke(Runnable task) {
        long now = System.currentTimeMillis();
        // lastTime 0 means the task never ran, so the first call always runs. With a delay of
        // 30000: it runs at 0 s, is dropped at 10 s, and runs at 30 s.
        if (lastTime != 0 && now - lastTime < delayTime) {
            return false;
        }
        // Set before the task runs, so a task that throws still counts as a run.
        lastTime = now;
        task.run();
        return true;
    }
}
