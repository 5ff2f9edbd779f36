/*
 * Base for outgoing packets that expect a reply. On top of Packet's message type it adds a
 * per-instance wait object, a slot for the peer's response InputPacket, a packet type, and input
 * and return addresses with a return port. It is abstract and leaves the OutputPacket methods
 * write and nextState to subclasses. setResponse and getResponse just store and return the reply,
 * with no synchronization of their own; getWaitObject hands out the one object callers can
 * coordinate on.
 */
package com.jalbebex.headsetdataservice.io;

import java.io.OutputStream;

abstract class OutputPacketWithResult extends Packet implements OutputPacket {
    /**
     * A fresh empty array serves only as a distinct per-instance object. Arrays keep identity
     * equality, so equals below fails for two separate packets unless they share this very object.
     */
    private Object mWaitObject = new Object[0];

    /**
     * Static, so shared by every instance; hexDump appends this stream's toString, or null when
     * no packet has set it.
     */
    protected static OutputStream osDebugSaved;

    // The InputPacket that is the Peer's response to the message we are sending.
    protected InputPacket mInputPacket = null;
    /**
     * Set only through setType; equals, hashCode and toString all ignore it.
     */
    protected PacketType mType;

    /**
     * Both arrays hold PACKET_ADDRESS_TUPLES (7) entries and start zeroed; the setters copy into
     * them rather than replacing them.
     */
    protected byte[] mInputAddress = new byte[Packet.PACKET_ADDRESS_TUPLES];
    protected byte[] mReturnAddress = new byte[Packet.PACKET_ADDRESS_TUPLES];
    /**
     * Stays 0 until setReturnAddressPort is called.
     */
    protected int mReturnPort;

    protected OutputPacketWithResult(final int messageType) {
        super(messageType);
    }

    protected void setType(final PacketType type) {
        mType = type;
    }

    public void setResponse(final InputPacket inputPacket) {
        mInputPacket = inputPacket;
    }

    public InputPacket getResponse() {
        return mInputPacket;
    }

    public Object getWaitObject() {
        return mWaitObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        OutputPacketWithResult that = (OutputPacketWithResult) o;

        // Besides the superclass check of class and message type, only the response and the wait
        // object are compared; type, addresses and port are not.
        if (mInputPacket != null ? !mInputPacket.equals(that.mInputPacket) : that.mInputPacket != null) return false;
        if (mWaitObject != null ? !mWaitObject.equals(that.mWaitObject) : that.mWaitObject != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mWaitObject != null ? mWaitObject.hashCode() : 0);
        result = 31 * result + (mInputPacket != null ? mInputPacket.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append("{mInputPacket=").append(mInputPacket);
        sb.append(", mWaitObject=").append(mWaitObject);
        sb.append('}');
        return sb.toString();
    }

    /**
     * byteCount is only echoed into the text and the shared osDebugSaved stream is printed by its
     * toString, so no packet bytes appear.
     */
    public String hexDump(int byteCount) {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());

        sb.append("{byteCount=").append(byteCount);
        sb.append(", os=").append(osDebugSaved);

        sb.append('}');

        return sb.toString();
    }

    /**
     * The byte is widened with sign extension, so a stored 0x80 comes back as -128, not 128.
     */
    public int getFirstReturnAddress() {
        return mReturnAddress[0];
    }

    /**
     * Returns the internal array, so a caller's changes alter this packet's return address.
     */
    public byte[] getReturnAddress() {
        return mReturnAddress;
    }

    /**
     * Copies element by element into the 7-entry array: a longer input throws
     * ArrayIndexOutOfBoundsException part-way through, a shorter one leaves the remaining entries
     * as they were, and null throws NullPointerException.
     */
    public void setReturnAddress(byte[] address) {
        for (int i = 0; i < address.length; i++) {
            mReturnAddress[i] = address[i];
        }
    }

    public void setReturnAddressPort(int port) {
        mReturnPort = port;
    }

    public int getReturnAddressPort() {
        return mReturnPort;
    }

    public byte[] getInputAddress() {
        return mInputAddress;
    }

    /**
     * Same copying rules as setReturnAddress, applied to the input address.
     */
    public void setInputAddress(byte[] address) {
        for (int i = 0; i < address.length; i++) {
            mInputAddress[i] = address[i];
        }
    }
}
