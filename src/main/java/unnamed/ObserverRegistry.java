/*
 * Groups reflective observer methods by event type and invokes one group on a host object. The
 * constructor inverts the given map of method to event type into lists in keysByType, in the map's
 * iteration order, and notifyObservers calls a list's methods from last to first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
   public final HashMap observersByKey;
   public final HashMap keysByType;

   public ObserverRegistry(HashMap observersByKey) {
      this.observersByKey = observersByKey;
      this.keysByType = new HashMap();

      for (Map.Entry entry : (Set<Map.Entry>)observersByKey.entrySet()) {
         EventType eventType = (EventType)entry.getValue();
         List methods = (List)this.keysByType.get(eventType);
         if (methods == null) {
            methods = new ArrayList();
            this.keysByType.put(eventType, methods);
         }

         methods.add((ObserverMethod)entry.getKey());
      }

   }

   public static void notifyObservers(List observerMethods, EventData event, EventType eventType, Object host) {
      // A null list, such as a type with no methods, does nothing.
      if (observerMethods != null) {
         for(int index = observerMethods.size() - 1; index >= 0; --index) {
            ObserverMethod observerMethod = (ObserverMethod)observerMethods.get(index);
            Method method = observerMethod.method;

            try {
               // Kind 0 takes no arguments, 1 the event, and 2 the event and its type; other kinds
               // are skipped.
               switch(observerMethod.kind) {
               case 0:
                  method.invoke(host, (Object[])null);
                  break;
               case 1:
                  method.invoke(host, event);
                  break;
               case 2:
                  method.invoke(host, event, eventType);
               }
            } catch (IllegalAccessException e) {
               throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
               // The observer's own exception is passed on as the cause; access failures are
               // wrapped as they are.
               throw new RuntimeException("Failed to call observer method", e.getCause());
            }
         }
      }

   }
}
