/*
 * Writes one command request to an output stream as a framed packet. The packet is a two-byte
 * header, then either four address bytes or one message-type byte, then the command ID high byte
 * first, then each non-null argument. The header's top nibble marks the packet form and its low 12
 * bits hold the length. The length counts every byte after the two header bytes: 4 address bytes
 * plus 2 ID bytes gives 6, and 1 type byte plus 2 ID bytes gives 3, before argument sizes are
 * added. When the debug flag is set, the same bytes are also copied into a memory buffer for
 * logging. Afterwards nextState tells the protocol to wait for a command reply.
 */
package com.jalbebex.headsetdataservice.io;

import android.util.Log;

import com.jalbebex.headsetdataservice.io.utilities.VarArgsPrinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Holds the command ID and the argument list given to the constructor; the packet kind comes from
 * the superclass through PERFORM_COMMAND_MSG.
 */
class CommandPacket extends OutputPacketWithResult {
	private static final String TAG = "CommandPacket";
	
	private short mCommandID;
	private Object[] mObjects;

	CommandPacket(short commandID, Object...objects) {
		super(PERFORM_COMMAND_MSG);
		this.mCommandID = commandID;
		this.mObjects = objects;
	}
	
	@Override
	public void write(OutputStream os) throws IOException {
		// Locking on the stream itself keeps the bytes of two packets sent on the same stream from
		// interleaving.
		synchronized(os) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
	
			// Start value for the length: 6 for the address form and 3 for the compact form, as
			// traced in the file comment.
			int packetLength = (mType == PacketType.ADDRESS_BASED_PACKET_TYPE ? 6 : 3);
			for (Object arg: mObjects) {
				if (arg != null) {
					int sizeInBytesOfArgement = sizeInBytes(arg);
					Log.v(TAG, "Inside packet.write(). Size in bytes of argement: " + sizeInBytesOfArgement);
					
					// Only non-null arguments are counted, which matches the write loop below,
					// where nulls are skipped on the real stream.
					packetLength +=
							sizeInBytes(arg);
				}
			}
			Log.v(TAG, "Inside packet.write(). Entire packet length: " + packetLength);
			
			if (mType == PacketType.ADDRESS_BASED_PACKET_TYPE) {
				// The high nibble 0x1 marks the address form, and only 12 length bits fit. For
				// example, a length of 300 (0x12C) gives the bytes 0x11 and 0x2C.
				os.write(0x10 | (packetLength >> 8) & 0x0F);
				os.write(packetLength & 0xFF);
	
				if (BladeRunnerDeviceManager.sEnableDebug)
				{
					bos.write(0x10 | (packetLength >> 8) & 0x0F);
					bos.write(packetLength & 0xFF);
				}
	
				// A return port of zero selects the all-zero address written in the else branch.
				if (getReturnAddressPort() != 0) {
					Log.e(TAG, "Writing a remote address=" + getReturnAddressPort());
					
					// Set up a room for 8 nibbles
					byte[] addr = new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
					
					// Only the low four bits of the port reach the stream, through the mask below.
					// The other six address nibbles stay zero, and the eighth nibble carries the
					// message type.
					addr[0] = (byte) getReturnAddressPort();
					
					os.write(((addr[0] & 0x0F) << 4) | (addr[1] & 0x0F));
					os.write(((addr[2] & 0x0F) << 4) | (addr[3] & 0x0F));
					os.write(((addr[4] & 0x0F) << 4) | (addr[5] & 0x0F));
					os.write(((addr[6] & 0x0F) << 4) | (getMessageType() & 0x0F));
					
					if (BladeRunnerDeviceManager.sEnableDebug)
					{
						bos.write(((addr[0] & 0x0F) << 4) | (addr[1] & 0x0F));
						bos.write(((addr[2] & 0x0F) << 4) | (addr[3] & 0x0F));
						bos.write(((addr[4] & 0x0F) << 4) | (addr[5] & 0x0F));
						bos.write(((addr[6] & 0x0F) << 4) | (getMessageType() & 0x0F));
					}
				}
				else {
					// Without a return port, the seven address nibbles are zero and the message
					// type fills the low nibble of the fourth byte.
					os.write(0);
					os.write(0);
					os.write(0);
					os.write(0 | (getMessageType() & 0x0F));
	
					if (BladeRunnerDeviceManager.sEnableDebug)
					{
						bos.write(0);
						bos.write(0);
						bos.write(0);
						bos.write(0 | (getMessageType() & 0x0F));
					}
				}
			}
			else {
				// The high nibble 0x2 marks the compact form, which sends one full message-type
				// byte instead of four address bytes.
				os.write(0x20 | (packetLength >> 8) & 0x0F);
				os.write(packetLength & 0xFF);
	
				if (BladeRunnerDeviceManager.sEnableDebug)
				{
					bos.write(0x20 | (packetLength >> 8) & 0x0F);
					bos.write(packetLength & 0xFF);
				}
	
				os.write(getMessageType() & 0xFF);
	
				if (BladeRunnerDeviceManager.sEnableDebug)
					bos.write(getMessageType() & 0xFF);
			}
	
			// The command ID is written big-endian, so 0x0A12 goes out as 0x0A then 0x12.
			os.write((mCommandID >> 8) & 0xFF);
			os.write(mCommandID & 0xFF);
	
			if (BladeRunnerDeviceManager.sEnableDebug)
			{
				bos.write((mCommandID >> 8) & 0xFF);
				bos.write(mCommandID & 0xFF);
			}
	
			for (Object arg: mObjects) {
				if (arg != null) {
					Log.v(TAG, "Inside packet.write(). The current objects array element that we shall write: " + arg);
					writeToStream(os, arg);
				}
				
				if (BladeRunnerDeviceManager.sEnableDebug)
				{
					writeToStream(bos, arg);
				}
			}
	
			if (BladeRunnerDeviceManager.sEnableDebug)
			{
				osDebugSaved = os;
				Log.w("output", hexDump(packetLength));
				Log.e(TAG, InputPacket.dump(bos.toByteArray(), 0));
			}
			
			// Flushing before the lock is released pushes the whole packet out of any buffering in
			// one piece.
			os.flush();
		}
	}

	@Override
	public ProtocolState nextState() {
		// After a command is sent, the protocol expects a command reply next.
		return ProtocolState.AWAIT_COMMAND_REPLY;
	}

	public short getCommandID() {
		return mCommandID;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		CommandPacket that = (CommandPacket) o;

		if (mCommandID != that.mCommandID) return false;
		if (!Arrays.equals(mObjects, that.mObjects)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (int) mCommandID;
		result = 31 * result + (mObjects != null ? Arrays.hashCode(mObjects) : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append("{mCommandID=0x").append(Integer.toHexString(mCommandID));
		sb.append(", mObjects=").append(mObjects == null ? "null" : VarArgsPrinter.printVarArgsAsByteArray(mObjects));
		sb.append('}');
		return sb.toString();
	}
}
