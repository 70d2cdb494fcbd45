// Stand-in for okio's SocketAsyncTimeout: a watchdog timeout that closes the socket when it
// fires, so a blocked read or write returns.
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;

public final class SocketTimeout extends AsyncTimeout {
    private static final Logger logger = Logger.getLogger("okio.Okio");

    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    /** The I/O error to throw after the timeout fired, keeping cause when there is one. */
    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    @Override
    protected void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            if (ErrorUtil.isAssertionFailure(e)) {
                logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
            } else {
                throw e;
            }
        }
    }
}
