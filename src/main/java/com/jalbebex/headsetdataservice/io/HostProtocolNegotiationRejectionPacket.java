package com.jalbebex.headsetdataservice.io;

/**
 * Possible reply from the headset to a host protocol negotiation.
 * <p/>
 * This reply indicates that the headset rejected the offered protocol version.
 * <p/>
 *
 */
class HostProtocolNegotiationRejectionPacket extends InputPacket {

    HostProtocolNegotiationRejectionPacket() {
        super( PROTOCOL_VERSION_NEGOTIATION_REJECTION_MSG );
    }

    HostProtocolNegotiationRejectionPacket(int messageType) {
        super( messageType );
    }

    /**
     * Create an instance from incoming data.
     *
     * @param bytes the packet bytes. Must not be null.
     * @return an instance.
     */
    static HostProtocolNegotiationRejectionPacket fromBytes(byte[] bytes, int protocol ) {

        int messageType;
        // Protocol 1 takes the message type from the low nibble of byte 3, so it needs at least 4
        // bytes. Any other protocol uses the whole of byte 0.
        if ( protocol == 1 )
            messageType = bytes[3] & 0x0F;
        else
            messageType = bytes[0];
        HostProtocolNegotiationRejectionPacket rejectionPacket =
                new HostProtocolNegotiationRejectionPacket(messageType);

        return rejectionPacket;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the class name is printed. The message type is not shown.
        sb.append(getClass().getSimpleName());
        return sb.toString();
    }
}
