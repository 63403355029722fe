package com.dortedex.texttool.eyeDropper;

/**
 * A value that moves toward a target over time. It holds the current value and the target, both
 * starting at the value given; callers set the target and advance the value with each step, and
 * subclasses say how one step is computed.
 */
public abstract class AnimatedValue<T> {

    private T value;
    private T target;

    public AnimatedValue(T value) {
        this.value = value;
        this.target = value;
    }

    /**
     * The current value.
     */
    public T val() {
        return value;
    }

    public T getTarget() {
        return target;
    }

    /**
     * Sets the value to move toward.
     */
    public void setTarget(T target) {
        this.target = target;
    }

    /**
     * Sets (advances) the current value, e.g. to the result of nextVal.
     */
    public void setVal(T value) {
        this.value = value;
    }

    /**
     * The value for the next frame of an animation that started at startTime (ms, same clock as
     * System.currentTimeMillis) and lasts duration ms.
     */
    public abstract T nextVal(long startTime, long duration);
}
