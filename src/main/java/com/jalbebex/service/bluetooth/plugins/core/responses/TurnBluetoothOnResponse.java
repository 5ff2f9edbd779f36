/*
 * An empty response type with no fields, methods or declared supertype.
 */
package com.jalbebex.service.bluetooth.plugins.core.responses;

public class TurnBluetoothOnResponse
{
}
