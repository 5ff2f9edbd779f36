package com.jalbebex.headsetdataservice.io;

parcelable HeadsetDataDevice;
