/*
 * Checks that an AnimatedInteger starting at 0 with target 100 moves partway after one nextVal
 * step, then reaches exactly 100 within 200 more steps, each fed back through setVal.
 */
package com.dortedex.texttool.eyeDropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimatedIntegerTest {

    @Test
    public void valueMovesTowardAndReachesTheTargetSet() {
        AnimatedInteger animated = new AnimatedInteger(0);
        animated.setTarget(100);
        long start = System.currentTimeMillis();
        animated.setVal(animated.nextVal(start, 60000));
        assertTrue(animated.val() > 0 && animated.val() < 100);
        // The 200-step cap makes a value that never lands exactly on 100 fail the next assertion
        // instead of looping forever.
        for (int i = 0; i < 200 && animated.val() != 100; i++) {
            animated.setVal(animated.nextVal(start, 60000));
        }
        assertEquals(100, (int) animated.val());
    }
}
