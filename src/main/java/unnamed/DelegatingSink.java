package unnamed;

/**
 * Forwards a, close, flush and m to the wrapped sink. Subclasses may override close, flush or m to
 * intercept them, while a and toString are final.
 */
public abstract class DelegatingSink implements ay3 {
  public final ay3 delegate;

  public DelegatingSink(ay3 delegate) {
    // A null delegate fails here with NullPointerException, not at first use.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public final zb4 a() {
    return this.delegate.a();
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
  public void m(long count, gr buffer) {
    this.delegate.m(count, buffer);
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
