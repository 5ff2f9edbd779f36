/*
 * Links handlers and services through package-limited intents. sendRequest starts the target
 * service with the serialized request. The receiver, registered between startReceiver and
 * stopReceiver, passes each response or event broadcast to every handler that accepts its type. A
 * response therefore reaches all such handlers, not only the one that sent the request. addHandler
 * also hands each handler this Communicator as its parent.
 */
package com.jalbebex.service.bluetooth.communicator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.jalbebex.service.bluetooth.utilities.log.LogTag;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Communicator - sends the {@link Request}s of its {@link CommunicatorHandler}s to the service that each
 * request names, and, while its receiver runs, hands the {@link Response}s and {@link Event}s that the
 * service broadcasts to the handlers whose {@link CommunicatorHandler#isHandling(String)} accepts their type.
 */
public class Communicator
{
  private static final String TAG = LogTag.getBluetoothPackageTagPrefix () + Communicator.class.getSimpleName ();

  /** Action of the broadcasts that carry a {@link Response} under {@link Response#RESPONSE_EXTRA}. */
  public static final String ACTION_RESPONSE = "com.jalbebex.service.bluetooth.communicator.ACTION_RESPONSE";

  /** Action of the broadcasts that carry an {@link Event} under {@link #EVENT_EXTRA}. */
  public static final String ACTION_EVENT = "com.jalbebex.service.bluetooth.communicator.ACTION_EVENT";

  public static final String EVENT_EXTRA = "eventExtra";

  private final Context                  mContext;
  /**
   * Copy-on-write lets onReceive iterate while handlers are added from another thread.
   */
  private final List<CommunicatorHandler> mHandlers = new CopyOnWriteArrayList<CommunicatorHandler> ();
  /**
   * Read and changed only inside the synchronized startReceiver and stopReceiver; null means not
   * registered.
   */
  private BroadcastReceiver              mReceiver;

  public Communicator (final Context context)
  {
    mContext = context;
  }

  public void addHandler (final CommunicatorHandler handler)
  {
    mHandlers.add (handler);
    handler.addParentCommunicator (this);
  }

  /**
   * Starts the service named by {@link Request#getRequestTargetServiceAction()} with the request, which
   * answers with a broadcast {@link Response}.
   */
  public void sendRequest (final Request request)
  {
    Log.d (TAG, "sendRequest() " + request.getRequestType () + " id=" + request.getRequestId ());
    // setPackage limits the service intent to this app, which Android requires for startService on
    // versions from Lollipop on.
    final Intent intent = new Intent (request.getRequestTargetServiceAction ());
    intent.setPackage (mContext.getPackageName ());
    intent.putExtra (Request.REQUEST_EXTRA, request);
    mContext.startService (intent);
  }

  public synchronized void startReceiver ()
  {
    // Calling it again does nothing, so the receiver is registered at most once.
    if (mReceiver != null)
    {
      return;
    }

    mReceiver = new BroadcastReceiver ()
    {
      @Override
      public void onReceive (final Context context, final Intent intent)
      {
        if (ACTION_RESPONSE.equals (intent.getAction ()))
        {
          final Response response = (Response) intent.getSerializableExtra (Response.RESPONSE_EXTRA);
          for (CommunicatorHandler handler : mHandlers)
          {
            // A broadcast without a response extra reaches no handler.
            if (response != null && handler.isHandling (response.getResponseType ()))
            {
              handler.handleResponse (response);
            }
          }
        }
        else if (ACTION_EVENT.equals (intent.getAction ()))
        {
          final Event event = (Event) intent.getSerializableExtra (EVENT_EXTRA);
          for (CommunicatorHandler handler : mHandlers)
          {
            if (event != null && handler.isHandling (event.getType ()))
            {
              handler.handleEvent (event);
            }
          }
        }
      }
    };

    final IntentFilter filter = new IntentFilter (ACTION_RESPONSE);
    filter.addAction (ACTION_EVENT);
    // From API 33 the RECEIVER_NOT_EXPORTED flag keeps other apps from delivering to this
    // receiver.
    if (Build.VERSION.SDK_INT >= 33)
    {
      mContext.registerReceiver (mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
    else
    {
      mContext.registerReceiver (mReceiver, filter);
    }
  }

  public synchronized void stopReceiver ()
  {
    // Calling it without a prior startReceiver does nothing.
    if (mReceiver != null)
    {
      mContext.unregisterReceiver (mReceiver);
      mReceiver = null;
    }
  }
}
