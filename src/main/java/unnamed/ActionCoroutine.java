/*
 * Runs one of thirteen coroutine bodies picked by stateId, with firstArg, secondArg and owner
 * holding that body's inputs. g is the entry point. It asks p for a new instance with the same
 * stateId and arguments, then runs that instance's r with unit at once, so r does the actual work.
 * For states 0, 1, 5 and 6, p stores the launching scope in owner; the other states carry the
 * object given to the second constructor. The bodies cover cache writes, accepting server
 * connections, upload completion, events from three kinds of socket, resend launches, resetting
 * value holders and a fetch trigger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import com.jalnonex.plus.App;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionCoroutine extends m54 implements xb1 {
   /**
    * Chooses both the casts p applies and the branch r runs; p turns any value outside 0 to 11
    * into 12.
    */
   public final byte stateId;
   
   /**
    * Its meaning depends on stateId: the cache map in state 0, the server socket in state 1, and
    * the socket that raised the event in states 3, 4 and 8 to 11.
    */
   public final Object firstArg;
   public final Object secondArg;
   
   /**
    * Either the launching scope, which p sets for states 0, 1, 5 and 6, or the object the body
    * acts on (uploader, manager, socket holder, value holder or config), passed to the second
    * constructor.
    */
   public Object owner;

   /**
    * Used for states that get their scope later through p; owner stays null until p sets it.
    */
   public ActionCoroutine(Object firstArg,
      Object secondArg,
      Continuation completion, byte stateId) {
      // Arity 2 matches g's two parameters, the scope and the completion.
      super(2, completion);
      this.stateId = stateId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Used for states whose body acts on a fixed object, which p copies from this.owner into each
    * new instance.
    */
   public ActionCoroutine(
      Object owner,
      Object firstArg,
      Object secondArg,
      Continuation continuation, byte stateId) {
      super(2, continuation);
      this.stateId = stateId;
      this.owner = owner;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
   
   /**
    * Builds a fresh instance through p and runs its r with unit. Only state 5 passes r's result
    * back; every other state returns unit whatever r returned. value is the launching coroutine's
    * scope.
    */
   @Override
   public final Object g(Object value, Object continuation) {
      byte stateId = this.stateId;
      Unit unit = vi4.a;
      Object scope = value;
      Continuation completion = (Continuation) continuation;
      // An id outside 0 to 12 lands in default, and p's default then builds a state-12 instance,
      // so it runs the pending-count fetch check.
      switch (stateId) {
      default:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 0:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 1:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 2:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 3:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 4:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 5:
         return ((ActionCoroutine)this.p(completion, scope)).r(unit);
      case 6:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 7:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 8:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 9:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 10:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 11:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      case 12:
         ((ActionCoroutine)this.p(completion, scope)).r(unit);
         return unit;
      }
   }

   @Override
   public final Continuation p(Continuation completion, Object value) {
      byte stateId = this.stateId;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      
      // Each branch casts the stored arguments to the types its body expects, so a wrong argument
      // type fails here with ClassCastException rather than inside r; value is used only in cases
      // 0, 1, 5 and 6.
      switch (stateId) {
      case 0: {
         final ActionCoroutine coro = new ActionCoroutine((HashMap) firstArg, ((String)secondArg), completion, (byte) 0);
         coro.owner = value;
         return coro;
      }
      case 1: {
         final ActionCoroutine coro = new ActionCoroutine((ServerSocket) firstArg, ((AuthManager)secondArg), completion, (byte) 1);
         coro.owner = value;
         return coro;
      }
      case 2: {
         final ActionCoroutine coro = new ActionCoroutine(((FileUploader)owner), ((UploadItem)firstArg), ((Executor2)secondArg), completion, (byte) 2);
         return coro;
      }
      case 3: {
         final ActionCoroutine coro = new ActionCoroutine(((EventSubManager)owner), ((Socket2)firstArg), ((Throwable)secondArg), completion, (byte) 3);
         return coro;
      }
      case 4: {
         final ActionCoroutine coro = new ActionCoroutine(((EventSubManager)owner), ((Socket2)firstArg), ((String)secondArg), completion, (byte) 4);
         return coro;
      }
      case 5: {
         final ActionCoroutine coro = new ActionCoroutine((Source)firstArg, ((Target)secondArg), completion, (byte) 5);
         coro.owner = value;
         return coro;
      }
      case 6: {
         final ActionCoroutine coro = new ActionCoroutine((File)firstArg, (String)secondArg, completion, (byte) 6);
         coro.owner = value;
         return coro;
      }
      case 7: {
         final ActionCoroutine coro = new ActionCoroutine(((tq2)owner), ((tq2)firstArg), ((tq2)secondArg), completion, (byte) 7);
         return coro;
      }
      case 8: {
         final ActionCoroutine coro = new ActionCoroutine(((SevenTvEventSocket)owner), ((Socket2)firstArg), ((String)secondArg), completion, (byte) 8);
         return coro;
      }
      case 9: {
         final ActionCoroutine coro = new ActionCoroutine(((SevenTvEventSocket)owner), ((Socket2)firstArg), ((EventPayload)secondArg), completion, (byte) 9);
         return coro;
      }
      case 10: {
         final ActionCoroutine coro = new ActionCoroutine(((PubSubSocket)owner), ((Socket2)firstArg), ((Throwable)secondArg), completion, (byte) 10);
         return coro;
      }
      case 11: {
         final ActionCoroutine coro = new ActionCoroutine(((PubSubSocket)owner), ((Socket2)firstArg), ((String)secondArg), completion, (byte) 11);
         return coro;
      }
      default: {
         final ActionCoroutine coro = new ActionCoroutine(((MeasureConfig)owner), ((ModLogSource)firstArg), ((tq2)secondArg), completion, (byte) 12);
         return coro;
      }
      }
   }
   
   @Override
   public final Object r(Object result) {
      byte stateId = this.stateId;
      // Each branch first calls throwOnFailure on result, so a failed resume is rethrown before
      // any work starts.
      switch(stateId) {
      case 0: {
         final ig0 scope = ((ig0)owner);
         IrcMessageParser.throwOnFailure(result);
         final HashMap map = (HashMap) firstArg;
         final String fileName = (String) secondArg;
         try {
            // Each map entry becomes a key holding a two-element array, e.g. key "a" with pair (1,
            // 2) is written as {"a":[1,2]}.
            final JSONObject jsonObject = new JSONObject();
            
            Iterator iterator = ((Map)map).entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry en;
               final Object element = iterator.next();
               en = (Map.Entry)element;
               jsonObject.put(((String)en.getKey()), (new JSONArray()).put(((ValuePair)en.getValue()).first).put(((ValuePair)en.getValue()).second));
            }
            
            // The JSON text is written to the cache file named by secondArg.
            ChatUiUtils.writeFileText(BadgeRepository.INSTANCE.getCacheFile(fileName), jsonObject.toString());
            
            // listFiles gives null when the listing fails, and ColorDefaults.EMPTY is used then;
            // otherwise at most 160 entries of vf.A0's result over the listing are deleted.
            File[] files = ((File)BadgeRepository.INSTANCE.getCacheFile().getValue()).listFiles();
            Iterable list = (Iterable)CollectionsKt.take(files != null ? vf.A0(files, new CaseLambda((byte) 7)) : ColorDefaults.EMPTY, 160);
            
            iterator = list.iterator();
            while (iterator.hasNext()) {
               File element = (File)iterator.next();
               File it = element;
               it.delete();
            }
         } catch (Throwable e) {}
         return vi4.a;
      }
      case 1: {
         ServerSocket server = (ServerSocket) firstArg;
         IrcMessageParser.throwOnFailure(result);
         
         // The loop ends when the server is closed or accept throws, because a failure is wrapped
         // in tj3 and then turned into null.
         while(!server.isClosed()) {
            Object accepted;
            try {
               accepted = server.accept();
            } catch (Throwable e) {
               accepted = new tj3(e);
            }
            if (accepted instanceof tj3) {
               accepted = null;
            }
            Socket socket = (Socket) accepted;
            
            if (socket == null) break;
            
            // Each accepted connection gets its own SuspendAction (state 22) with the AuthManager,
            // launched in App.scope, so the loop goes back to accept without waiting.
            CoroutineLauncher.launch(App.scope, null, new SuspendAction((AuthManager)secondArg, socket, null, (byte)22), 3);
         }
         return vi4.a;
      }
      case 2: {
         Unit unit = vi4.a;
         IrcMessageParser.throwOnFailure(result);
         
         UploadItem currentItem = ((FileUploader)owner).getCurrentItem();
         // The response is reported only if this item is still the uploader's current item by id
         // and its call was not canceled; with no current item, null is compared, which matches
         // only an item whose id is null.
         if (Intrinsics.areEqual(currentItem != null ? currentItem.id : null, ((UploadItem)firstArg).id)) {
            if (!((Executor2)secondArg).call.isCanceled()) {
               ((FileUploader)owner).onUploadResponse(((UploadItem)firstArg), 0, null);
            }
         }

         return unit;
      }
      case 3: {
         IrcMessageParser.throwOnFailure(result);
         final EventSubManager manager = (EventSubManager) owner;
         // Errors from a socket that is no longer the manager's pendingRequest are ignored, so
         // only the live connection schedules a reconnect.
         if (manager.pendingRequest == ((Socket2) firstArg)) {
            ((Throwable)secondArg).getMessage();
            manager.scheduleReconnect();
         }
         return vi4.a;
      }
      case 4: {
         IrcMessageParser.throwOnFailure(result);
         final EventSubManager manager = (EventSubManager) owner;
         // Same guard as state 3: messages from a replaced socket are dropped.
         if (manager.pendingRequest == ((Socket2) firstArg)) {
            final JSONObject jsonObject = JsonUtils.parse((String)secondArg);
            
            if (jsonObject != null) {
               final JSONObject jsonObject2 = JsonUtils.getObject("metadata", jsonObject);
               final String type = jsonObject2 != null ? JsonUtils.getString("message_type", jsonObject2) : null;
               
               // A message without metadata.message_type is dropped; every typed message cancels
               // the previous StaleNotifyJob and launches a new one.
               if (type != null) {
                  final JSONObject jsonObject3 = JsonUtils.getObject("payload", jsonObject);
                  final JSONObject payload = jsonObject3 != null ? jsonObject3 : new JSONObject();
                  kotlinx.coroutines.Job pendingResult = manager.reconnectJob;
                  if (pendingResult != null) {
                     pendingResult.cancel(null);
                  }

                  manager.reconnectJob = CoroutineLauncher.launch(App.scope, null, new StaleNotifyJob(manager, null, (byte)1), 3);
                  switch (type) {
                  case "session_welcome":
                     JSONObject jsonObject4 = JsonUtils.getObject("session", payload);
                     if (jsonObject4 == null) {
                        jsonObject4 = new JSONObject();
                     }
                     
                     Integer maxBackoff = JsonUtils.getInt("keepalive_timeout_seconds", jsonObject4);
                     // keepalive_timeout_seconds sets maxBackoff, or 10 when it is absent.
                     manager.maxBackoff = maxBackoff != null ? (int)((double)((Integer)maxBackoff)) : 10;
                     // If a session id was already set before this welcome, subscriptions are
                     // kept; only a first welcome clears subscriptionIds and launches one
                     // SubscribeAction per key of activeTargets.
                     int resumed = (manager.sessionId != null) ? 1 : 0;
                     manager.sessionId = JsonUtils.getString("id", jsonObject4);
                     manager.backoffDelay = 1.0;
                     if (resumed == 0) {
                        manager.subscriptionIds.clear();
                        final Set list = manager.activeTargets.keySet();
                        list.getClass();
                        
                        // The keys are copied into a list first, so changes to activeTargets
                        // during the loop do not affect it.
                        Iterator iterator = ((List)CollectionsKt.toList((Iterable)list)).iterator();
                        while (iterator.hasNext()) {
                           final Object element = iterator.next();
                           element.getClass();
                           
                           Sub sub = (Sub)element;
                           CoroutineLauncher.launch(App.scope, null, new SubscribeAction(manager, sub, null, (byte)0), 3);
                        }
                     }

                     // The stale-notify job is restarted once more here, after the session fields
                     // have been updated.
                     kotlinx.coroutines.Job reconnectJob = manager.reconnectJob;
                     if (reconnectJob != null) {
                        reconnectJob.cancel(null);
                     }
                     
                     manager.reconnectJob = CoroutineLauncher.launch(App.scope, null, new StaleNotifyJob(manager, null, (byte)1), 3);
                     break;
                  case "session_reconnect":
                     JSONObject jsonObject5 = JsonUtils.getObject("session", payload);
                     if (jsonObject5 != null) {
                        String reconnectUrl = JsonUtils.getString("reconnect_url", jsonObject5);
                        if (reconnectUrl != null) {
                           // pendingRequest is cleared before subscribe(reconnectUrl), so later
                           // events from the old socket fail the pendingRequest check; the old
                           // socket is then handed to a Connector (state 9).
                           final Socket2 oldSocket = manager.pendingRequest;
                           manager.pendingRequest = null;
                           manager.subscribe(reconnectUrl);
                           CoroutineLauncher.launch(App.scope, null, new Connector(oldSocket, null, (byte)9), 3);
                        }
                     }
                     break;
                  case "notification":
                     final String subscriptionType;
                     // jsonObject2 cannot be null here, because the message type was read from it;
                     // a missing subscription_type becomes "".
                     subscriptionType = JsonUtils.getString("subscription_type", jsonObject2);
               
                     String subscriptionType2 = subscriptionType != null ? subscriptionType : "";
                     JSONObject jsonObject6 = JsonUtils.getObject("event", payload);
                     if (jsonObject6 != null) {
                        EventMessage event = new EventMessage(subscriptionType2, jsonObject6);
                        // Each notification that has an event object is sent to eventChannel as an
                        // EventMessage.
                        manager.eventChannel.send(event);
                     }
                     break;
                  case "revocation":
                     JSONObject jsonObject7 = JsonUtils.getObject("subscription", payload);
                     if (jsonObject7 != null) {
                        JsonUtils.getString("status", jsonObject7);
                     }
                     break;
                  default:
                     break; 
                  }
               }
            }
            
            return vi4.a;
         }
         return vi4.a;
      }
      case 5: {
         IrcMessageParser.throwOnFailure(result);
         ig0 scope = (ig0) owner;
         // Launches two ResendAction jobs (states 1 and 2) in the caller's scope and returns the
         // second job, which is why g passes this state's result back.
         CoroutineLauncher.launch(scope, null, new ResendAction((Source) firstArg, (Target) secondArg, null, (byte) 1), 1);
         return CoroutineLauncher.launch(scope, null, new ResendAction((Source) firstArg, (Target) secondArg, null, (byte) 2), 1);
      }
      case 6: {
         final ig0 scope = ((ig0)owner);
         IrcMessageParser.throwOnFailure(result);
         
         final File file = (File) firstArg;
         final String text = (String) secondArg;
         try {
            // Write errors are swallowed; the body returns unit either way.
            ChatUiUtils.writeFileText(file, text);
         } catch (Throwable e) {}
         
         return vi4.a;
      }
      case 7: {
         IrcMessageParser.throwOnFailure(result);

         ((tq2)owner).setValue(null);
         ((tq2)firstArg).setValue(null);
         ((tq2)secondArg).setValue("");
         
         return vi4.a;
      }
      case 8: {
         IrcMessageParser.throwOnFailure(result);
         SevenTvEventSocket eventSocket = (SevenTvEventSocket)owner;
         
         // Only messages from the current socket are handled. Each one sets connectTimeMillis to
         // the current time before parsing, and text that JsonUtils.parse returns null for is
         // skipped.
         if (eventSocket.socket == (Socket2)firstArg) {
            eventSocket.connectTimeMillis = System.currentTimeMillis();
            JSONObject jsonObject = JsonUtils.parse((String)secondArg);
            
            if (jsonObject != null) {
               eventSocket.handleMessage(jsonObject);
            }
         }
         return vi4.a;
      }
      case 9: {
         IrcMessageParser.throwOnFailure(result);
         SevenTvEventSocket eventSocket = ((SevenTvEventSocket)owner);
         
         if (eventSocket.socket == (Socket2)firstArg) {
            eventSocket.connectTimeMillis = System.currentTimeMillis();
            // Same as state 8, but the text comes from the EventPayload.
            JSONObject jsonObject = JsonUtils.parse(((EventPayload)secondArg).text());
            
            if (jsonObject != null) {
               eventSocket.handleMessage(jsonObject);
            }
         }
         return vi4.a;
      }
      case 10: {
         IrcMessageParser.throwOnFailure(result);
         final PubSubSocket socket = (PubSubSocket) owner;
         // Failures of a replaced socket are ignored; only the current socket triggers reconnect.
         if (socket.socket == (Socket2) firstArg) {
            ((Throwable)secondArg).getMessage();
            socket.reconnect();
         }
         return vi4.a;
      }
      case 11: {
         IrcMessageParser.throwOnFailure(result);
         final PubSubSocket socket = (PubSubSocket) owner;
         if (socket.socket == (Socket2) firstArg) {
            final JSONObject jsonObject = JsonUtils.parse((String) secondArg);
            if (jsonObject != null) {
               final String type = JsonUtils.getString("type", jsonObject);

               if (type != null) {
                  switch (type) {
                  // MESSAGE carries data.topic and data.message, where message is itself JSON text
                  // and is parsed a second time; both must be present for a PubSubMessage to reach
                  // events.
                  case "MESSAGE":
                     PubSubMessage pubSubMessage2;
                     final JSONObject jsonObject2 = JsonUtils.getObject("data", jsonObject);
                     if (jsonObject2 != null) {
                        final String topic = JsonUtils.getString("topic", jsonObject2);
                        if (topic != null) {
                           JSONObject message = JsonUtils.parse(JsonUtils.getString("message", jsonObject2));
                           if (message != null) {
                              pubSubMessage2 = new PubSubMessage(topic, message);
                              socket.events.send(pubSubMessage2);
                           }
                        }
                     }
                     break;
                  case "PONG":
                     // A PONG cancels the pending timeout job and the current ping job, then
                     // stores a fresh PingTask (state 1) in pingJob.
                     uu1 pendingResult = socket.timeoutJob;
                     if (pendingResult != null) {
                        pendingResult.c(null);
                     }

                     pendingResult = socket.pingJob != null ? new w14(socket.pingJob) : null;
                     if (pendingResult != null) {
                        pendingResult.c(null);
                     }

                     socket.pingJob = CoroutineLauncher.launch(App.scope, null, new PingTask(socket, null, (byte)1), 3);
                     break;
                  case "RESPONSE":
                     String error = JsonUtils.getString("error", jsonObject);
                     // A RESPONSE with a missing or empty error sets lastPong to 1.0; a non-empty
                     // error leaves it unchanged.
                     if (error == null || error.length() == 0) {
                        socket.lastPong = 1.0;
                     }
                     break;
                  case "RECONNECT": 
                     Strings.log("Twitch просит переподключиться");
                     socket.reconnect();
                     break;
                  default:
                     break;
                  }
               }
            }
         }
         return vi4.a;
      }
      default: {
         IrcMessageParser.throwOnFailure(result);
         // Fetching starts only when MeasureConfig has no pending entries and the flag held in
         // secondArg is false.
         if (((MeasureConfig)owner).getPendingCount() == 0) {
            tq2 loadingState = ((tq2)secondArg);
            if (!(Boolean)loadingState.getValue()) {
               ((ModLogSource)firstArg).ensureFetching();
            }
         }
         return vi4.a;
      }
      }
   }
}
