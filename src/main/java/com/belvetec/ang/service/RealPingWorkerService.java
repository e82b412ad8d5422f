package com.belvetec.ang.service;

/**
 * The real-ping test of servers.
 */
public class RealPingWorkerService {
    /** A ping result text ("123" or "123ms") as its delay in milliseconds; -1 when it holds none. */
    public static long convert(String result) {
        try {
            return Long.parseLong(result.trim().replace("ms", "").trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
