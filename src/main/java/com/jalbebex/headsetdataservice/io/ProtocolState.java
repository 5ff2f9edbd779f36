/*
 * Names the phases of a device protocol connection, from opening to closed.
 */
package com.jalbebex.headsetdataservice.io;

enum ProtocolState {
    OPENING,
    AWAIT_DEVICE_PROTOCOL_RANGE,
    AWAIT_DEVICE_METADATA,
    CONNECTION_ESTABLISHED,
    AWAIT_COMMAND_REPLY,
    AWAIT_SETTING_REPLY,
    CLOSED
}
