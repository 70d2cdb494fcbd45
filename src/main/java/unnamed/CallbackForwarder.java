/*
 * Socket listener that turns each callback into a task posted to the SocketClient's handler,
 * tagging every task with key; the close, error, binary, text and response callbacks each map to
 * one task.
 */
package unnamed;

public final class CallbackForwarder extends eo1 {

   public final SocketClient view;
   public final int key;
   public final String room;
   public final String login;

   public CallbackForwarder(int key, SocketClient view, String room, String login) {
      this.view = view;
      this.key = key;
      this.room = room;
      this.login = login;
   }

   @Override
   public final void C(bf3 socket, int code, String reason) {
      SocketClient client = this.view;
      // Only code is posted; reason is dropped.
      client.handler.post(new ClosedTask(this.key, client, code));
   }

   @Override
   public final void D(bf3 socket, Throwable error) {
      SocketClient client = this.view;
      // The trailing byte differs per callback: 0 for the Throwable, 1 for bytes, 2 for text.
      client.handler.post(new DispatchTask(this.key, client, error, (byte) 0));
   }

   @Override
   public final void E(bf3 socket, es bytes) {
      SocketClient client = this.view;
      client.handler.post(new DispatchTask(this.key, client, bytes, (byte) 1));
   }

   @Override
   public final void F(bf3 socket, String text) {
      SocketClient client = this.view;
      client.handler.post(new DispatchTask(this.key, client, text, (byte) 2));
   }

   @Override
   public final void G(bf3 socket, oj3 response) {
      SocketClient client = this.view;
      // The response is not passed on; the task gets the room and login fixed at construction.
      client.handler.post(new DispatchTask2(this.key, client, this.room, this.login));
   }
}
