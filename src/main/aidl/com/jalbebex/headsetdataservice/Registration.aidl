package com.jalbebex.headsetdataservice;

parcelable Registration;
