package com.jalbebex.headsetdataservice.api;

/**
 * Container object, used to encapsulate the results of a single battery level query to a
 * device.
 */
public class BatteryInfo {

    private byte    mLevel;
    private byte    mNumLevels;
    private boolean bCharging;
    private short   mMinutesOfTalkTime;
    private boolean bTalkTimeIsHighEstimate;

    public BatteryInfo(byte level, byte numLevels, boolean charging, short minutesOfTalkTime, boolean talkTimeIsHighEstimate) {
        mLevel                  = level;
        mNumLevels              = numLevels;
        bCharging               = charging;
        mMinutesOfTalkTime      = minutesOfTalkTime;
        bTalkTimeIsHighEstimate = talkTimeIsHighEstimate;
    }

    public BatteryInfo(int level, int numLevels, boolean charging, int minutesOfTalkTime, boolean talkTimeIsHighEstimate) {
        // Narrowing keeps only the low bits. A level of 300 becomes 44, 200 becomes -56, and 40000
        // minutes become -25536.
        mLevel                  = (byte) level;
        mNumLevels              = (byte) numLevels;
        bCharging               = charging;
        mMinutesOfTalkTime      = (short) minutesOfTalkTime;
        bTalkTimeIsHighEstimate = talkTimeIsHighEstimate;
    }

    /**
     * This constructor instantiates an object of this class from a Java Object array, as
     * defined by it's getMarshalledData method.
     * @param marshalledDataArray An array for which the indices are defined as a part of getMarshalledData
     */
    public BatteryInfo(Object [] marshalledDataArray) {
        // Indices and boxed types must match getMarshalledData: 0 level (Byte), 1 numLevels
        // (Byte), 2 charging (Boolean), 3 minutes (Short), 4 high estimate (Boolean). An Integer
        // in a Byte slot throws ClassCastException, a null slot throws NullPointerException on
        // unboxing, and fewer than five elements throw ArrayIndexOutOfBoundsException.
        mLevel                  = (Byte) marshalledDataArray[0];
        mNumLevels              = (Byte) marshalledDataArray[1];
        bCharging               = (Boolean) marshalledDataArray[2];
        mMinutesOfTalkTime      = (Short) marshalledDataArray[3];
        bTalkTimeIsHighEstimate = (Boolean) marshalledDataArray[4];
    }

    public byte getLevel() {
        return mLevel;
    }

    /**
     * The setters change fields used by equals and hashCode. An instance changed while held in a
     * hash-based collection can no longer be found there.
     */
    public void setLevel(byte mLevel) {
        this.mLevel = mLevel;
    }

    public byte getNumLevels() {
        return mNumLevels;
    }

    public void setNumLevels(byte mNumLevels) {
        this.mNumLevels = mNumLevels;
    }

    public boolean isbCharging() {
        return bCharging;
    }

    public void setbCharging(boolean bCharging) {
        this.bCharging = bCharging;
    }

    public short getMinutesOfTalkTime() {
        return mMinutesOfTalkTime;
    }

    public void setMinutesOfTalkTime(short mMinutesOfTalkTime) {
        this.mMinutesOfTalkTime = mMinutesOfTalkTime;
    }

    public boolean isbTalkTimeIsHighEstimate() {
        return bTalkTimeIsHighEstimate;
    }

    public void setbTalkTimeIsHighEstimate(boolean bTalkTimeIsHighEstimate) {
        this.bTalkTimeIsHighEstimate = bTalkTimeIsHighEstimate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than a class comparison lets a subclass instance compare equal.
        if (!(o instanceof BatteryInfo)) return false;

        BatteryInfo that = (BatteryInfo) o;

        if (bCharging != that.bCharging) return false;
        if (bTalkTimeIsHighEstimate != that.bTalkTimeIsHighEstimate) return false;
        if (mLevel != that.mLevel) return false;
        if (mMinutesOfTalkTime != that.mMinutesOfTalkTime) return false;
        if (mNumLevels != that.mNumLevels) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same five fields as equals, so equal objects get equal hash codes.
        int result = (int) mLevel;
        result = 31 * result + (int) mNumLevels;
        result = 31 * result + (bCharging ? 1 : 0);
        result = 31 * result + (int) mMinutesOfTalkTime;
        result = 31 * result + (bTalkTimeIsHighEstimate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BatteryInfo{" +
                "mLevel=" + mLevel +
                ", mNumLevels=" + mNumLevels +
                ", bCharging=" + bCharging +
                ", mMinutesOfTalkTime=" + mMinutesOfTalkTime +
                ", bTalkTimeIsHighEstimate=" + bTalkTimeIsHighEstimate +
                '}';
    }

    /**
     * Get an array of Java Objects which effectively marshalls the primitive member data of this
     * class instance into an array of Java Objects which can then be transported via an Android IPC
     * mechanism.
     * @return An Array object of Java Objects which contain all of this class' data.
     */
    public Object [] getMarshalledData() {
        // Autoboxing stores Byte, Byte, Boolean, Short, Boolean in this order, which the array
        // constructor reads back by index.
        Object[] marshalledData = {
            mLevel,
            mNumLevels,
            bCharging,
            mMinutesOfTalkTime,
            bTalkTimeIsHighEstimate
        };

        return marshalledData;
    }

}
