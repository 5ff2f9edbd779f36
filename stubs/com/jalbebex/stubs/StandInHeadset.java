package com.jalbebex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.ParcelUuid;

import com.jalbebex.bladerunner.Definitions;

import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the Bluetooth headset, a device that is not rebuilt here. It sets up the host's
 * Bluetooth state for itself (adapter on, the headset bonded with Definitions.SERVICE_UUID among
 * its UUIDs and connected on A2DP) and talks to the host over the RFCOMM socket that Robolectric
 * hands out: it reads the host's packets from the socket's output sink and writes its own to the
 * socket's input feeder, with its own small encoder and decoder of the packet format.
 *
 * It knows the test-interface IDs of Definitions and the pairing mode: ONE_INT_SETTING (changed
 * by SET_ONE_INT_COMMAND, which sends SET_ONE_INT_EVENT) and PAIRING_MODE_SETTING (changed by
 * SET_PAIRING_MODE_COMMAND, which sends SET_PAIRING_MODE_EVENT). Anything else gets an exception
 * packet (THROW_COMMAND_EXCEPTION_COMMAND and THROW_SETTING_EXCEPTION_SETTING are listed in its
 * metadata for that). It has one remote port, REMOTE_PORT, that answers the same way with values of its own.
 * A test can make it refuse the negotiation or the connection, or read packets and answer none.
 */
public class StandInHeadset {

    public static final String ADDRESS = "00:1B:DC:0F:2A:61";
    public static final byte REMOTE_PORT = 2;

    private static final int ADDRESS_BASED = 1;

    private final Application mApplication;
    private final BluetoothDevice mDevice;
    private final BluetoothA2dp mA2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
    /** The values each port holds, by setting ID. */
    private final Map<Integer, Map<Short, Object>> mValues = new HashMap<>();
    private volatile byte mMinVersion = 1;
    private volatile byte mMaxVersion = 1;
    private volatile boolean mRejectNegotiation;
    private volatile boolean mAnswering = true;
    private volatile int mSettingRequests;
    private volatile int mPacketsRead;
    private OutputStream mToHost;
    private Thread mThread;

    public StandInHeadset(Application application) {
        mApplication = application;
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setAddress("00:00:00:00:00:01");
        mDevice = adapter.getRemoteDevice(ADDRESS);
        shadowOf(mDevice).setName("Stand-in headset");
        shadowOf(mDevice).setUuids(new ParcelUuid[]{new ParcelUuid(Definitions.SERVICE_UUID)});
        shadowOf(mDevice).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(mDevice));
        shadowOf(mA2dp).addDevice(mDevice, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, mA2dp);
        for (int port : new int[]{0, REMOTE_PORT}) {
            final Map<Short, Object> values = new HashMap<>();
            values.put(Definitions.Settings.ONE_INT_SETTING, 42 + port);
            values.put(Definitions.Settings.PAIRING_MODE_SETTING, false);
            mValues.put(port, values);
        }
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    /** The range of protocol versions this headset answers with. */
    public void setProtocolRange(int min, int max) {
        mMinVersion = (byte) min;
        mMaxVersion = (byte) max;
    }

    /** How many setting requests the headset has answered. */
    public int getSettingRequests() {
        return mSettingRequests;
    }

    /** How many of the host's packets the headset has read, answered or not. */
    public int getPacketsRead() {
        return mPacketsRead;
    }

    /** Makes the headset reject the host's protocol version packet. */
    public void rejectNegotiation() {
        mRejectNegotiation = true;
    }

    /** While not answering, the headset reads the host's packets and answers none of them. */
    public void setAnswering(boolean answering) {
        mAnswering = answering;
    }

    /** Makes the host's RFCOMM connect fail. */
    public void refuseConnection() throws IOException {
        final BluetoothSocket socket = socket();
        shadowOf(socket).setConnectException(new IOException("Connection refused by the stand-in headset"));
        // The shadow socket throws that exception from connect() once it is closed.
        socket.close();
    }

    /** Starts answering the host on the socket. */
    public void start() throws IOException {
        final BluetoothSocket socket = socket();
        final InputStream fromHost = shadowOf(socket).getOutputStreamSink();
        mToHost = shadowOf(socket).getInputStreamFeeder();
        mThread = new Thread("StandInHeadset") {
            @Override
            public void run() {
                try {
                    while (answer(new DataInputStream(fromHost))) {
                        // one packet a pass
                    }
                    mToHost.close();
                } catch (IOException e) {
                    // The host closed its side of the link.
                }
            }
        };
        mThread.setDaemon(true);
        mThread.start();
    }

    /** The A2DP link goes (connected = false) or comes back, with the broadcast the system sends. */
    public void setA2dpConnected(boolean connected) {
        if (connected) {
            shadowOf(mA2dp).addDevice(mDevice, BluetoothProfile.STATE_CONNECTED);
        } else {
            shadowOf(mA2dp).removeDevice(mDevice);
        }
        // Unlike the broadcast that Android sends, this one carries no EXTRA_PREVIOUS_STATE and
        // needs no BLUETOOTH_CONNECT permission to receive. It also jumps straight between
        // connected and disconnected, with no connecting or disconnecting step in between.
        mApplication.sendBroadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, mDevice)
                .putExtra(BluetoothProfile.EXTRA_STATE,
                        connected ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED));
    }

    private BluetoothSocket socket() throws IOException {
        return mDevice.createRfcommSocketToServiceRecord(Definitions.SERVICE_UUID);
    }

    /** Reads one packet and answers it; false once the host closed the session on port 0. */
    private boolean answer(DataInputStream in) throws IOException {
        final int header = in.readUnsignedShort();
        final byte[] body = new byte[header & 0x0FFF];
        in.readFully(body);
        mPacketsRead++;
        final boolean addressBased = header >> 12 == ADDRESS_BASED;
        final DataInputStream payload;
        final int port;
        final int type;
        if (addressBased) {
            // The host puts the port in the first address nibble or in the last one.
            port = ((body[0] >> 4) & 0x0F) | ((body[3] >> 4) & 0x0F);
            type = body[3] & 0x0F;
            payload = new DataInputStream(new ByteArrayInputStream(body, 4, body.length - 4));
        } else {
            port = 0;
            type = body[0];
            payload = new DataInputStream(new ByteArrayInputStream(body, 1, body.length - 1));
        }
        if (!mAnswering) {
            return true;
        }

        switch (type) {
            case 1: // host protocol version
                if (mRejectNegotiation) {
                    send(addressBased, port, 12, new byte[0]);
                    break;
                }
                send(addressBased, port, 8, new byte[]{mMinVersion, mMaxVersion});
                send(addressBased, port, 9, metadata(port));
                if (port == 0) {
                    send(addressBased, port, 10, buffer().writeShort(Definitions.Events.CONNECTED_DEVICE_EVENT)
                            .writeByte(REMOTE_PORT).bytes());
                }
                break;
            case 2: { // get setting
                final short id = payload.readShort();
                final Object value = mValues.get(port).get(id);
                mSettingRequests++;
                if (value == null) {
                    send(addressBased, port, 4, buffer().writeShort(id)
                            .writeShort(Definitions.Exceptions.SETTING_UNKNOWN_EXCEPTION).bytes());
                } else {
                    send(addressBased, port, 3, buffer().writeShort(id).writeValue(value).bytes());
                }
                break;
            }
            case 5: { // perform command
                final short id = payload.readShort();
                final short setting;
                final short event;
                final Object value;
                if (id == Definitions.Commands.SET_ONE_INT_COMMAND) {
                    setting = Definitions.Settings.ONE_INT_SETTING;
                    event = Definitions.Events.SET_ONE_INT_EVENT;
                    value = payload.readInt();
                } else if (id == Definitions.Commands.SET_PAIRING_MODE_COMMAND) {
                    setting = Definitions.Settings.PAIRING_MODE_SETTING;
                    event = Definitions.Events.SET_PAIRING_MODE_EVENT;
                    value = payload.readBoolean();
                } else {
                    send(addressBased, port, 7, buffer().writeShort(id)
                            .writeShort(Definitions.Exceptions.COMMAND_UNKNOWN_EXCEPTION).bytes());
                    break;
                }
                mValues.get(port).put(setting, value);
                send(addressBased, port, 6, buffer().writeShort(id).bytes());
                send(addressBased, port, 10, buffer().writeShort(event).writeValue(value).bytes());
                break;
            }
            case 11: // close session
                return port != 0;
            default:
                break;
        }
        return true;
    }

    private byte[] metadata(int port) throws IOException {
        final Buffer b = buffer();
        // The THROW_... IDs are listed but hold nothing: the headset answers them with an exception.
        b.writeShort(3).writeShort(Definitions.Commands.SET_ONE_INT_COMMAND)
                .writeShort(Definitions.Commands.SET_PAIRING_MODE_COMMAND)
                .writeShort(Definitions.Commands.THROW_COMMAND_EXCEPTION_COMMAND);
        b.writeShort(3).writeShort(Definitions.Settings.ONE_INT_SETTING)
                .writeShort(Definitions.Settings.PAIRING_MODE_SETTING)
                .writeShort(Definitions.Settings.THROW_SETTING_EXCEPTION_SETTING);
        b.writeShort(2).writeShort(Definitions.Events.SET_ONE_INT_EVENT)
                .writeShort(Definitions.Events.SET_PAIRING_MODE_EVENT);
        if (port == 0) {
            b.writeShort(1).writeByte(REMOTE_PORT);
        } else {
            b.writeShort(0);
        }
        return b.bytes();
    }

    /** Writes one packet from the given port: header, address or message type byte, body. */
    private synchronized void send(boolean addressBased, int port, int type, byte[] body) throws IOException {
        final Buffer b = buffer();
        if (addressBased) {
            b.writeShort((ADDRESS_BASED << 12) | (4 + body.length));
            b.writeByte(0).writeByte(0).writeByte(0).writeByte((port << 4) | type);
        } else {
            b.writeShort((2 << 12) | (1 + body.length));
            b.writeByte(type);
        }
        b.write(body);
        mToHost.write(b.bytes());
        mToHost.flush();
    }

    private static Buffer buffer() {
        return new Buffer();
    }

    /** Big-endian writer of the few value types the stand-in sends. */
    private static final class Buffer {
        private final ByteArrayOutputStream mBytes = new ByteArrayOutputStream();
        private final DataOutputStream mOut = new DataOutputStream(mBytes);

        Buffer writeShort(int value) throws IOException {
            mOut.writeShort(value);
            return this;
        }

        Buffer writeByte(int value) throws IOException {
            mOut.writeByte(value);
            return this;
        }

        Buffer write(byte[] bytes) throws IOException {
            mOut.write(bytes);
            return this;
        }

        Buffer writeValue(Object value) throws IOException {
            if (value instanceof Integer) {
                mOut.writeInt((Integer) value);
            } else {
                mOut.writeBoolean((Boolean) value);
            }
            return this;
        }

        byte[] bytes() {
            return mBytes.toByteArray();
        }
    }
}
