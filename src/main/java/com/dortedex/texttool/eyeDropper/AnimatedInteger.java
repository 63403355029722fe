/*
 * Steps an integer toward its target with a square-root ease, moving at least one unit per call.
 */
package com.dortedex.texttool.eyeDropper;

public class AnimatedInteger extends AnimatedValue<Integer> {
    public AnimatedInteger(int value) {
        super(value);
    }

    @Override
    public Integer nextVal(long startTime, long duration) {
        double elapsed = System.currentTimeMillis() - startTime;
        int step = (int)((this.getTarget() - this.val()) * Math.sqrt(elapsed / duration));
        // Example: going from 0 to 100 with 25 of 100 ms elapsed gives sqrt(0.25) = 0.5 and
        // returns 50; it snaps to the target once within 1 or out of time.
        return Math.abs(this.getTarget() - this.val()) > 1 && System.currentTimeMillis() - startTime < duration ? this.val() + (this.getTarget() < this.val() ? Math.min(step, -1) : Math.max(step, 1)) : this.getTarget();
    }
}
