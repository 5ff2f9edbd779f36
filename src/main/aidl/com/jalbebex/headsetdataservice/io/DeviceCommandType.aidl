package com.jalbebex.headsetdataservice.io;

parcelable DeviceCommandType;
