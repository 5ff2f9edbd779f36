package com.jalbebex.headsetdataservice.io;

/**
 * Represents the states of a session.
 */
enum SessionState {
    /**
     * Session lifecycle from IDLE through OPENING and OPEN to CLOSED.
     */
    IDLE,
    OPENING,
    OPEN,
    CLOSED
}
