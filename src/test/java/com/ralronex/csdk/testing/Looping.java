/*
 * Polls a condition while draining the Robolectric main looper, for tests whose results only
 * arrive once posted callbacks run.
 */
package com.ralronex.csdk.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper (AsyncTask results, posted callbacks) until a condition holds.
 */
public final class Looping {
    private Looping() {}

    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The test fails after about ten seconds. The condition is checked before each idle, so
        // one that already holds returns at once without running the looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                fail("condition not met in time");
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives work on other threads time to post its results before the next
            // idle.
            Thread.sleep(5);
        }
    }
}
