/*
 * Wraps a content lambda of type tb1 and exposes it through many function interfaces. Each
 * invokeWith method calls composer.f0 with the key, records the composer's scope, adds change bits
 * from bg2.l, and calls content through the interface for its arity. It then stores on
 * composer.v() an object that can call this wrapper again with the same arguments. trackScope
 * maintains lastScope and invalidScopes, the only mutable state besides content.
 */
package unnamed;

import java.util.ArrayList;

public final class RestartableLambda
    implements xb1, yb1, zb1, ac1, bc1, cc1, dc1, ec1, ib1, kb1, mb1, nb1, ob1, pb1, qb1, rb1, sb1, ub1, vb1 {
  public final int key;
  public final boolean tracked;

  public df3 lastScope;
  public ArrayList invalidScopes;
  /**
   * content is cast to a matching interface at each call, so it must implement the arity that is
   * actually invoked.
   */
  public tb1 content;

  public RestartableLambda(int key, boolean tracked, tb1 block) {
    this.key = key;
    this.tracked = tracked;
    content = block;
  }

  @Override
  public final Object d(Object root, Object activity, Object cursor) {
    tc1 composer = (tc1) activity;
    int cursor1 = ((Number) cursor).intValue();
    return invokeWithInput(root, composer, cursor1);
  }

  public final Object invokeWithKey(int changed, tc1 composer) {
    composer.f0(key);
    trackScope(composer);
    int value;

    // composer.g(this) picks 2 or 1 as the first argument of bg2.l; the second argument equals the
    // number of user arguments, here 0, and 3, 1, 2 and 5 in the other invokeWith methods.
    if (composer.g(this)) {
      value = bg2.l(2, 0);
    } else {
      value = bg2.l(1, 0);
    }

    changed |= value;
    final tb1 lambda = this.content;
    // The first argument to yh4.j equals the number of arguments then passed to content, counting
    // the composer and the changed bits.
    yh4.j(2, lambda);
    Object result = ((xb1) lambda).g(composer, changed);

    final df3 scopeTag = composer.v();
    if (scopeTag != null) {
      // The stored reference points back at invoke(Composer, int) of this class, so a later call
      // re-enters through this wrapper.
      scopeTag.d = new InvokeReference(
          2, this, RestartableLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0
      );
    }

    return result;
  }

  public final Object invokeWithScope(
      ScopeOwner scope, ScopeKey key, ContentLambda2 content, tc1 composer, int cursor
  ) {
    composer.f0(this.key);
    trackScope(composer);
    int value;

    if (composer.g(this)) {
      value = bg2.l(2, 3);
    } else {
      value = bg2.l(1, 3);
    }

    int changed = value | cursor;
    tb1 lambda = this.content;
    yh4.j(5, lambda);
    Object result = ((ac1) lambda).i(scope, key, content, composer, changed);

    df3 scopeTag = composer.v();
    if (scopeTag != null) {
      // The restart object keeps the original cursor rather than changed, so each re-run
      // recomputes the bg2.l bits.
      scopeTag.d = new DispatchFunction(this, scope, key, content, cursor, (byte)1);
    }

    return result;
  }

  @Override
  public final Object g(Object a, Object b) {
    tc1 composer = (tc1) a;
    int intValue = ((Number) b).intValue();
    return invokeWithKey(intValue, composer);
  }

  public final Object invokeWithInput(Object input, tc1 composer, int cursor) {
    composer.f0(key);
    trackScope(composer);
    int value;

    if (composer.g(this)) {
      value = bg2.l(2, 1);
    } else {
      value = bg2.l(1, 1);
    }

    int changed = value | cursor;
    tb1 lambda = this.content;
    yh4.j(3, lambda);
    Object result = ((yb1) lambda).d(input, composer, changed);

    df3 scopeTag = composer.v();
    if (scopeTag != null) {
      scopeTag.d = new ValueFunction(this, input, cursor, (byte)2);
    }

    return result;
  }

  @Override
  public final Object i(Object a, Object b, Object c, Object d, Object e) {
    tc1 composer = (tc1) d;
    int intValue = ((Number) e).intValue();
    return invokeWithScope((ScopeOwner) a, (ScopeKey) b, (ContentLambda2) c, composer, intValue);
  }

  public final Object invokeWithPair(Object first, Object second, tc1 composer, int cursor) {
    composer.f0(key);
    trackScope(composer);
    int value;

    if (composer.g(this)) {
      value = bg2.l(2, 2);
    } else {
      value = bg2.l(1, 2);
    }

    int changed = value | cursor;
    tb1 lambda = this.content;
    yh4.j(4, lambda);
    Object result = ((zb1) lambda).o(first, second, composer, changed);

    df3 scopeTag = composer.v();
    if (scopeTag != null) {
      scopeTag.d = new KeyedFunction(this, first, second, cursor);
    }

    return result;
  }

  public final Object invokeWithArgs(
      String serverAddr, Boolean serverType, Extras sessionName, Object userId, Object keyReceiver, tc1 composer, int cursor
  ) {
    composer.f0(key);
    trackScope(composer);
    int value;

    if (composer.g(this)) {
      value = bg2.l(2, 5);
    } else {
      value = bg2.l(1, 5);
    }

    int changed = cursor | value;
    tb1 lambda = this.content;
    yh4.j(7, lambda);
    Object result = ((dc1) lambda).l(serverAddr, serverType, sessionName, userId, keyReceiver, composer, changed);

    df3 scopeTag = composer.v();
    if (scopeTag != null) {
      scopeTag.d = new ScopedFunction(this, serverAddr, serverType, sessionName, userId, keyReceiver, cursor);
    }

    return result;
  }

  @Override
  public final Object l(String text, Boolean flag, Extras extras, Object first, Object second, tc1 composer, Integer changed) {
    // Unboxing changed throws NullPointerException when it is null.
    return invokeWithArgs(text, flag, extras, first, second, composer, changed.intValue());
  }

  // Remembers the current scope; a second, still valid scope with another key goes into
  // invalidScopes, reusing a slot whose scope is gone, invalid or the same.
  public final void trackScope(tc1 composer) {
    if (tracked) {
      // Nothing is recorded unless tracked was set and composer.B() returns a scope.
      df3 scope = composer.B();
      if (scope != null) {
        // Bit 0 of b is set on every scope seen here, whichever branch follows.
        scope.b |= 1;
        df3 lastScope = this.lastScope;
        // A scope goes into invalidScopes only when lastScope still passes a() and differs from it
        // both by reference and by c under st1.n; in that case lastScope is left unchanged.
        if (lastScope != null && lastScope.a() && lastScope != scope && !st1.n(lastScope.c, scope.c)) {
          ArrayList invalidScopes = this.invalidScopes;
          if (invalidScopes == null) {
            (this.invalidScopes = new ArrayList<>()).add(scope);
            return;
          }
          int size = invalidScopes.size();
          for (int i = 0; i < size; i++) {
            df3 other = (df3) invalidScopes.get(i);
            // With slots [A, null], the new scope replaces A at index 0 if A fails a(), matches by
            // reference or matches c; otherwise it takes the null slot at index 1.
            if (other == null || !other.a() || other == scope || st1.n(other.c, scope.c)) {
              invalidScopes.set(i, scope);
              return;
            }
          }
          // No slot could be reused, so the list grows.
          invalidScopes.add(scope);
          return;
        }
        // In every other case the scope simply becomes the new lastScope.
        this.lastScope = scope;
      }
    }
  }

  @Override
  public final Object o(Object a, Object b, Object c, Object d) {
    return invokeWithPair(a, b, (tc1) c, ((Number) d).intValue());
  }
}
