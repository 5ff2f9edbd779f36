/*
 * Decodes a reply to a command into its message type and 16-bit command ID, using one of two byte
 * layouts. It reports success when the message type equals PERFORM_COMMAND_RESULT_SUCCESS_MSG.
 */
package com.jalbebex.headsetdataservice.io;

class CommandResultPacket extends InputPacket {
	
	private short mCommandID;
	
	protected CommandResultPacket(int messageType, short commandId) {
		super(messageType);
		mCommandID = commandId;
	}
	
	public short getCommandID() {
		return mCommandID;
	}
	
	private static int COMMAND_ID_INDEX = 4;
	private static int COMMAND_ID_INDEX2 = 1;
	/**
	 * A packetType of 1 selects the address layout: the message type is in the low nibble of byte
	 * 3 and the ID is in bytes 4–5. Any other value selects the compact layout: the message type
	 * is byte 0 and the ID is in bytes 1–2.
	 */
	static CommandResultPacket fromBytes(byte[] bytes, int packetType) {
		
		if (packetType == 1)
		{
			return fromBytesType1(bytes);			
		}
		else
		{
			return fromBytesType2(bytes);
		}
	}
	static CommandResultPacket fromBytesType1(byte[] bytes) {
		
		int messageType = bytes[3] & 0x0F;
		// The high byte is sign-extended, but the cast to short drops those extra bits. The low
		// byte is masked so it cannot set them. For example, 0xFF followed by 0x80 gives 0xFF80.
		short commandID = (short)((bytes[COMMAND_ID_INDEX] << 8) | (bytes[COMMAND_ID_INDEX + 1] & 0xFF));
		return new CommandResultPacket(messageType, commandID);
	}
	static CommandResultPacket fromBytesType2(byte[] bytes) {
		
		int messageType = bytes[0];
		short commandID = (short)((bytes[COMMAND_ID_INDEX2] << 8) | (bytes[COMMAND_ID_INDEX2 + 1] & 0xFF));
		
		return new CommandResultPacket(messageType, commandID);
	}
	
	public boolean isSuccess() {
		return (getMessageType() == PERFORM_COMMAND_RESULT_SUCCESS_MSG); 
	}
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append("{commandID=0x").append(Integer.toHexString(mCommandID));
		sb.append('}');
		sb.append("{success=").append(isSuccess());
		sb.append('}');
		return sb.toString();
	}
}
