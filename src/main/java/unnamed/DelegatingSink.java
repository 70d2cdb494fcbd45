package unnamed;

import okio.Timeout;

/**
 * Forwards timeout, close, flush and write to the wrapped sink. Subclasses may override close, flush or write to
 * intercept them, while timeout and toString are final.
 */
public abstract class DelegatingSink implements ByteSink {
  public final ByteSink delegate;

  public DelegatingSink(ByteSink delegate) {
    // A null delegate fails here with NullPointerException, not at first use.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public final Timeout timeout() {
    return this.delegate.timeout();
  }

  @Override
  public void close() {
    this.delegate.close();
  }

  @Override
  public void flush() {
    this.delegate.flush();
  }

  @Override
  public void write(long count, SourceBuffer buffer) {
    this.delegate.write(count, buffer);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    String name = this.getClass().getSimpleName();
    builder.append(name);
    builder.append('(');
    builder.append(this.delegate);
    builder.append(')');
    return builder.toString();
  }
}
