package com.jalbebex.service.bluetooth.communicator;

import java.io.Serializable;

/**
 * Response - An interface that must be implemented by any Sync Response class.
 *
 */
public interface Response extends Serializable
{

  /**
   * Key for the serialized response object, distinct from the request's REQUEST_EXTRA key.
   */
  public final static String RESPONSE_EXTRA = "responseExtra";
  
  public int getResponseId ();

  public void setResponseId (int responseId);

  public String getResponseType ();
  
  public boolean hasStableId ();

}
