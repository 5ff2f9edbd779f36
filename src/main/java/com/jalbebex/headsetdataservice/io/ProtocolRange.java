/*
 * Holds a pair of signed protocol version bytes, minimum and maximum, with no setters and with
 * value equality, so two ranges parsed separately compare equal.
 */
package com.jalbebex.headsetdataservice.io;

class ProtocolRange {

    private byte mMinVersion;
    private byte mMaxVersion;

    public ProtocolRange(byte minVersion, byte maxVersion) {
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
    }

    /**
     * Copies both bytes from another range; a null argument throws NullPointerException.
     */
    public ProtocolRange(ProtocolRange range) {
        mMinVersion = range.getMinVersion();
        mMaxVersion = range.getMaxVersion();
    }

    public byte getMinVersion() {
        return mMinVersion;
    }

    public byte getMaxVersion() {
        return mMaxVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ProtocolRange that = (ProtocolRange) o;

        if (mMaxVersion != that.mMaxVersion) return false;
        if (mMinVersion != that.mMinVersion) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the sign-extended max byte and folds in min, so min 1 and max 2 give 2 * 31
        // + 1 = 63.
        int result = mMaxVersion;
        result = 31 * result + (int) mMinVersion;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        // Prints like ProtocolRange{min 1, max 2}, with the bytes as signed decimals.
        sb.append("{min ").append(mMinVersion);
        sb.append(", max ").append(mMaxVersion);
        sb.append('}');
        return sb.toString();
    }
}
