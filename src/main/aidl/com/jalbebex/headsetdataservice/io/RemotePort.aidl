package com.jalbebex.headsetdataservice.io;

parcelable RemotePort;
