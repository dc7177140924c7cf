package io.dalritia.sdk.utils;

import java.time.Duration;

/**
 * How a call is sent again: a call whose connection fails or whose answer is 5XX is sent up to
 * maxAttempts times in all, waiting interval between two sends.
 */
public class RetryConfig {

    private final int maxAttempts;

    private final Duration interval;

    /**
     * maxAttempts counts the first send too: 3 means one send plus at most two more.
     */
    public RetryConfig(int maxAttempts, Duration interval) {
        Utils.checkNotNull(interval, "interval");
        this.maxAttempts = maxAttempts;
        this.interval = interval;
    }

    public int maxAttempts() {
        return maxAttempts;
    }

    public Duration interval() {
        return interval;
    }
}
