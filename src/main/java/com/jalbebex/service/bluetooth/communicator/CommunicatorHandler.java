package com.jalbebex.service.bluetooth.communicator;

/**
 * CommunicatorHandler - is an Interface used by Communicator sub-classes to handle specific Request/Response/Event communication between two Communicator objects.
 * For the request Activity's Communicator derived object to communicate with the Response Communicator (one of the many derived Communicator objects's inside the service)
 * we want to avoid multiple derived Communicator objects for each Activity/Service pair, and avoid coding all required methods in one Communicator derived class.
 * To solve this, we let Communicator instances to handle specific Request/Response/Events by delegating the handling to a separate class.
 * By following the <b>Single Responsibility Principle<b> and by making hierarchies out of Communicator Classes, we'd like to avoid all the maintenance problems that may arise out of NOT following this approach.
 *
 */
public interface CommunicatorHandler
{
  /**
   * Checks whether this handler object can handle the type (either Request type, Response type or Event type)
   * Example: If the object was constructed as GetVolumeCommunicatorHandler() - there is no need for this class to check whether it's bonded/connected devices.
   * @param type String representation of type to compare against
   * @return {@code true} when this class can handle the specified {@code type} of the {@code type} is null a {@code false} will be returned.
   */
  boolean isHandling (String type);
  
  /**
   * Processes the start of a handler
   * @param parameters The obligatory parameter to perform this action <i>(can be NULL)</i>
   */
  void startHandler (final Object parameters);
  
  /**
   * Sets the parent Communicator object after object construction.
   * @param parentCommunicator the Communicator object that will communicate with this Communicator object.
   */
  void addParentCommunicator (final Communicator parentCommunicator);
  
  /**
   * Handles the example connection to Bluetooth Manager Service.
   */
  void onResume ();
  
  /**
   * Unsubcribes any listeners
   */
  void onPause ();

  /**
   * Handles a Response of a type that {@link #isHandling(String)} accepts.
   */
  void handleResponse (Response response);

  /**
   * Handles an Event of a type that {@link #isHandling(String)} accepts.
   */
  void handleEvent (Event event);

}
