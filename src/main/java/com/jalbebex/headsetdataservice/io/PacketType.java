package com.jalbebex.headsetdataservice.io;

/**
 * Enum representing the packet types and their wire values.
 */
enum PacketType {
    /**
     * Ordinals (0, 1) differ from wire bytes (0x02, 0x01); the generic Enum encoding in Packet
     * writes the ordinal, not this value.
     */
    POINT_TO_POINT_PACKET_TYPE((byte) 0x02),
    ADDRESS_BASED_PACKET_TYPE((byte) 0x01);

    private final byte id;

    PacketType(byte id) {
        this.id = id;
    }

    public byte getValue() {
        return id;
    }
}
