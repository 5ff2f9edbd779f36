package com.jalbebex.headsetdataservice.io;

import java.util.Arrays;

/**
 * Holds a cached value for one setting type, with a validity flag and a creation time.
 */
class DeviceSettingCache {

    protected DeviceSettingType mType;
    protected Object[] mValue;
    protected boolean mValid;

    private long mCreated;

        /**
         * Constructor for cache holder with known value.
         *
         * @param type
         * @param value
         */
        DeviceSettingCache( DeviceSettingType type, Object[] value ) {

            this.mType = type;
            // The array is kept by reference, not copied.
            this.mValue = value;
        }

        /**
         * Constructor for cache holder without a value.
         *
         * @param type
         */
        DeviceSettingCache( DeviceSettingType type ) {

            this.mType = type;
        }

        public DeviceSettingType getType() {
            return mType;
        }

        public Object[] getValue() {
            return mValue;
        }

        /**
         * Ascertain if the cache value is valid.
         *
         * @return <code>true</code> if the cache value is valid, <code>false</code> otherwise.
         */
        public boolean isValid() {
            return mValid;
        }

        /**
         * Get the time at which the cache value was created.
         *
         * @return the creation time.
         */
        public long getCreated() {
            return mCreated;
        }

        public void setType(DeviceSettingType type) {
            mType = type;
        }

        public void setValue(Object[] value) {
            mValue = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof is used here, so a subclass instance can compare equal to this class.
            if (!(o instanceof DeviceSettingCache)) return false;

            DeviceSettingCache that = (DeviceSettingCache) o;

            if (mCreated != that.mCreated) return false;
            if (mValid != that.mValid) return false;
            if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;
            if (!Arrays.equals(mValue, that.mValue)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = mType != null ? mType.hashCode() : 0;
            result = 31 * result + (mValue != null ? Arrays.hashCode(mValue) : 0);
            result = 31 * result + (mValid ? 1 : 0);
            // The long time is folded into an int. For example, mCreated 0x100000002 gives
            // 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
            result = 31 * result + (int) (mCreated ^ (mCreated >>> 32));
            return result;
        }

        @Override
        public String toString() {
            // Values are printed element by element through Arrays.asList, unlike DeviceSetting,
            // which prints only the length.
            return "DeviceSettingCache{"
                    + "mType=" + mType
                    + ", mValue=" + ( mValue == null ? null : Arrays.asList( mValue ) )
                    + ", mValid=" + mValid
                    + ", mCreated=" + mCreated
                    + '}';
        }
    }
