/*
 * Parses a device protocol-version packet into a ProtocolRange and wraps it as an InputPacket. The
 * version bytes sit at offsets that depend on the packet layout type. fromBytes picks the layout,
 * the layout parser builds the range, and getProtocolRange hands it on. The message type passed to
 * the superclass is always the fixed protocol-version constant, whatever the bytes say.
 */
package com.jalbebex.headsetdataservice.io;

/**
 * Represents a packet that contains a protocol version range (minimum version followed by
 * maximum version).
 */
class ProtocolRangePacket extends InputPacket {

    /**
     * Layout 1 puts the minimum at byte 4 and the maximum right after it at byte 5; layout 2 uses
     * bytes 1 and 2 the same way.
     */
    private static int MIN_VERSION_INDEX = 4;
    private static int MIN_VERSION_INDEX2 = 1;
    private static int MAX_VERSION_INDEX = MIN_VERSION_INDEX + 1;
    private static int MAX_VERSION_INDEX2 = MIN_VERSION_INDEX2 + 1;

    private ProtocolRange mProtocolRange;

    private ProtocolRangePacket(ProtocolRange range) {
        super(DEVICE_BLADERUNNER_PROTOCOL_VERSION_MSG);
        mProtocolRange = range;
    }

    /**
     * Only packetType 1 selects layout 1; any other value, including 0, falls through to layout 2.
     */
    static ProtocolRangePacket fromBytes(byte[] bytes, int packetType) {
        if (packetType == 1)
            return fromBytesType1(bytes);
        else
            return fromBytesType2(bytes);
    }

    /**
     * An array shorter than 6 bytes throws ArrayIndexOutOfBoundsException to the caller, since
     * nothing here catches it.
     */
    static ProtocolRangePacket fromBytesType1(byte[] bytes) {
        final int messageType = bytes[3] & 0xf;
        return new ProtocolRangePacket(new ProtocolRange(bytes[MIN_VERSION_INDEX],
                bytes[MAX_VERSION_INDEX]));
    }
    /**
     * An array shorter than 3 bytes throws ArrayIndexOutOfBoundsException to the caller in the
     * same way.
     */
    static ProtocolRangePacket fromBytesType2(byte[] bytes) {
        final int messageType = bytes[0];
        return new ProtocolRangePacket(new ProtocolRange(bytes[MIN_VERSION_INDEX2],
                bytes[MAX_VERSION_INDEX2]));
    }

    public ProtocolRange getProtocolRange() {
        return mProtocolRange;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final ProtocolRangePacket that = (ProtocolRangePacket) o;

        // Two packets whose ranges are both null count as equal; otherwise the ranges compare by
        // both version bytes.
        if (mProtocolRange != null ? !mProtocolRange.equals(that.mProtocolRange) :
                that.mProtocolRange != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mProtocolRange != null ? mProtocolRange.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("{mProtocolRange=").append(mProtocolRange);
        sb.append('}');
        return sb.toString();
    }
}
