package com.jalbebex.headsetdataservice.io;

parcelable DeviceEventType;
