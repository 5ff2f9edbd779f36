package com.jalbebex.service.bluetooth.communicator;

import java.io.Serializable;

/**
 * Request - An interface that must be implemented by any Request class. All request objects should be non-blocking -
 * meaning that it should perform some function on another component of the system and return immediately.
 *
 */
public interface Request extends Serializable
{  
  /**
   * Key for the serialized request object; responses use the separate RESPONSE_EXTRA key.
   */
  String REQUEST_EXTRA = "requestExtra";
  
  String getRequestType ();

  String getRequestTargetServiceAction ();

  int getRequestId ();
  
}
