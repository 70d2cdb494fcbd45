package unnamed;

import java.util.Collections;

/**
 * The chat-mode settings' switches: kind 1 turns slow mode on or off, kind 0 followers-only mode,
 * each sent as one settings map through fetchData while no other change is in flight.
 */
public final class ChatModeToggle implements jb1, Callback {
   public final byte kind;

   public final ChatCounts value;
   public final MutableValue enabledState;
   public final ChatRoom channel;
   public final ig0 scope;
   public final MutableValue restrictedState;

   public ChatModeToggle(ChatCounts value, MutableValue enabledState, ChatRoom channel, ig0 scope, MutableValue restrictedState, byte kind) {
      this.kind = kind;
      this.value = value;
      this.enabledState = enabledState;
      this.channel = channel;
      this.scope = scope;
      this.restrictedState = restrictedState;
   }

   @Override
   public final Object b(Object obj) {
      Boolean enable = (Boolean) obj;
      enable.getClass();
      // Nothing is sent while enabledState is true (a change is in flight).
      if (!(Boolean) enabledState.getValue()) {
         String key = kind == 1 ? "slow_mode" : "follower_mode";
         ComposeUtils2.fetchData(channel, scope, enabledState, restrictedState, Collections.singletonMap(key, enable));
      }
      return kotlin.Unit.INSTANCE;
   }
}
