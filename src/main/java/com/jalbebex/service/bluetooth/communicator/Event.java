package com.jalbebex.service.bluetooth.communicator;

import java.io.Serializable;

/**
 * Event - An interface that must be implemented by any Event class.
 *
 */
public interface Event extends Serializable
{
  /**
   * Events are Serializable, so every field an implementation holds must be serializable too.
   */
  String getType ();
}
