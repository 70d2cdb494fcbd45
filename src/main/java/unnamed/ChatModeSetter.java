/*
 * Applies a chat-mode value to a channel, with caseId choosing the setting. Cases 0 to 4 build a
 * settings map and pass it to ComposeUtils2.fetchData along with the channel, the scope and both
 * value holders, while case 5 launches a StateLoader directly. No case does anything while
 * enabledState holds true.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ChatModeSetter implements jb1, Callback {
   /**
    * 0 slow mode, 1 follower mode, 2 subscriber mode, 3 emote mode, 4 unique chat mode; any other
    * value takes the default branch.
    */
   public final byte caseId;
   
   public final tq2 enabledState;
   public final ChatRoom channel;
   public final ig0 scope;
   public final tq2 restrictedState;

   public ChatModeSetter(final tq2 enabledState, final ChatRoom channel, final ig0 scope, final tq2 restrictedState, byte caseId) {
      this.caseId = caseId;

      this.enabledState = enabledState;
      this.channel = channel;
      this.scope = scope;
      this.restrictedState = restrictedState;
   }

   /**
    * Fixes caseId at 5, so b always takes the default branch.
    */
   public ChatModeSetter(final ChatRoom channel, final ig0 scope, final tq2 enabledState, tq2 restrictedState) {
      this.caseId = 5;

      this.channel = channel;
      this.scope = scope;
      this.enabledState = enabledState;
      this.restrictedState = restrictedState;
   }
   
   @Override
   public final Object b(Object obj) {
      kotlin.Unit unit = vi4.a;
      switch (caseId) {    
      case 0: {
         Integer periodSecs = (Integer)obj;
         // getClass acts as a null check: a null value throws NullPointerException before any
         // request is made.
         periodSecs.getClass();
   
         if (!(Boolean)enabledState.getValue()) {
            // Slow mode is switched on together with its wait time, e.g. 30 gives slow_mode true
            // and slow_mode_wait_time 30.
            ComposeUtils2.fetchData(
               channel,
               scope,
               enabledState,
               restrictedState,
               MapUtils.P(new s03("slow_mode", Boolean.TRUE), new s03("slow_mode_wait_time", periodSecs)));
         }

         return unit;
      } case 1: {
         Integer followerDurationMins = (Integer)obj;
         followerDurationMins.getClass();
         
         if ((!(Boolean)enabledState.getValue())) {
            // Follower mode is switched on together with the given duration in minutes.
            ComposeUtils2.fetchData(
               channel,
               scope,
               enabledState,
               restrictedState,
               MapUtils.P(new s03("follower_mode", Boolean.TRUE), new s03("follower_mode_duration", followerDurationMins)));
         }
         return unit;
      } case 2: {
         Boolean enable = (Boolean)obj;         
         enable.getClass();
         
         if ((!(Boolean)enabledState.getValue())) {
               // The map holds only this one key, so only subscriber mode is changed, on or off
               // according to the value.
               Map map = Collections.singletonMap("subscriber_mode", enable);
               map.getClass();

               ComposeUtils2.fetchData(channel, scope, enabledState, restrictedState, map);
         }
         return unit;
      }
      case 3: {
         Boolean enable = (Boolean)obj;
         enable.getClass();
         
         if (!(Boolean)enabledState.getValue()) {
               Map map = Collections.singletonMap("emote_mode", enable);
               map.getClass();
   
               ComposeUtils2.fetchData(channel, scope, enabledState, restrictedState, map);
         }
         return unit;
      }
      case 4: {
         Boolean uniqueMode = (Boolean)obj;
         uniqueMode.getClass();
         
         if ((!(Boolean)enabledState.getValue())) {
            Map map = Collections.singletonMap("unique_chat_mode", uniqueMode);
            map.getClass();

            ComposeUtils2.fetchData(channel, scope, enabledState, restrictedState, map);
         }
         return unit;
      }
      default: {
         // Unboxing makes a null value throw here.
         boolean enable = (Boolean)obj;
         tq2 state = enabledState;
         if ((!(Boolean)state.getValue())) {
            String channelId = channel.getChannelId();
            // Without a channel id nothing happens, and enabledState keeps its false value.
            if (channelId != null) {
               // enabledState is set to true before the launch, so later calls are ignored until
               // something sets it back.
               state.setValue(Boolean.TRUE);
               CoroutineLauncher.launch(scope, null, new StateLoader(channelId, enable, channel, restrictedState, state, null), 3);
            }
         }
         return unit;
      }
      }
   }
}
