/*
 * Three-argument lambda whose behavior is picked by kind. Kind 0 passes a vu2, built from the
 * second argument's c field, to callback.b. Any other kind composes one clickable channel row from
 * a ChannelEntry. The row has an avatar, a name line with an optional live indicator, and a
 * subtitle line. The row path follows one pattern: read change flags from the Integer argument,
 * skip work when nothing changed, and reuse a remembered click action. It then opens three nested
 * layout nodes (row, column, title row) and closes them in reverse order. Both branches return
 * vi4.a.
 */
package unnamed;

import android.content.res.AssetManager;

public final class ComposeLambda implements yb1 {
    public final jb1 callback;
    public final byte kind;

    public ComposeLambda(jb1 callback, byte b) {
        this.kind = b;
        this.callback = callback;
    }

    @Override // unnamed.yb1
    public final Object d(Object obj, Object obj2, Object obj3) {
        // kind is fixed at construction. It selects both the argument types expected in d and the
        // work done.
        byte b = this.kind;
        kotlin.Unit unit = vi4.a;
        jb1 callback = this.callback;
        switch (b) {
            case 0:
                // presenter is unused. Only the second r83's c field reaches the callback.
                r83 presenter = (r83) obj;
                r83 playerSession = (r83) obj2;
                callback.b(new vu2(playerSession.c));
                return unit;
            default:
                ChannelEntry entry = (ChannelEntry) obj;
                tc1 composer = (tc1) obj2;
                int intValue = ((Integer) obj3).intValue();
                entry.getClass();
                Number number = entry.viewerCount;
                ChannelInfo channelInfo = entry.channel;
                // When bits 1–2 (mask 6) carry no change info for entry, the composer is asked:
                // g(entry), or i(entry) when bit 8 is set. A change sets bit 4 and no change sets
                // bit 2. For example, intValue 0 with g(entry) true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.g(entry) : composer.i(entry)) ? 4 : 2;
                }
                // V gets bit 0 and whether the flags masked by 19 differ from 18. For example, 18
                // (bits 2 and 16, bit 0 clear) gives false there. When V returns false, the whole
                // body is skipped and Y runs instead.
                if (composer.V(intValue & 1, (intValue & 19) != 18)) {
                    em2 baseModifier = em2.a;
                    hm2 fillWidth = iy3.c(baseModifier, 1.0f);
                    // The non-short-circuit | makes composer.g(callback) run on every pass, even
                    // when the entry already counts as changed.
                    boolean z = ((intValue & 14) == 4 || ((intValue & 8) != 0 && composer.i(entry))) | composer.g(callback);
                    // Q returns the remembered slot value. A new ClickAction is built and stored
                    // with n0 only when entry or callback changed, or when the slot still holds
                    // the vb0.a sentinel. Otherwise the cached action is reused.
                    Object remembered = composer.Q();
                    if (z || remembered == vb0.a) {
                        remembered = new ClickAction(entry, callback, (byte) 7);
                        composer.n0(remembered);
                    }
                    // The whole row is clickable across full width and gets 5.0 of padding through
                    // paddingSymmetric.
                    hm2 rowModifier = ComposeUtils.paddingSymmetric(Clickables.clickable(fillWidth, false, null, null, (hb1) remembered, 15), 0.0f, 5.0f, 1);
                    tn alignment = CacheDefaults2.y;
                    Log2 log2 = new Log2((byte) 5);
                    // Children are spaced by 12.0 and aligned with CacheDefaults2.y. The value 54
                    // is passed on as flags.
                    ol3 rowPolicy = ml3.a(new ColumnScopeShape(12.0f, true, log2), alignment, composer, 54);
                    // This sequence repeats for each of the three nodes. It captures the key hash
                    // of composer.T, the local map and the materialized modifier, and then calls
                    // h0. It creates the node with l(nodeFactory) when composer.S is set, or calls
                    // q0 otherwise. Last, it applies policy, local map, key hash and modifier
                    // through the four NodeSetters entries, in that order.
                    int hashCode = Long.hashCode(composer.T);
                    r23 localMap = composer.m();
                    hm2 rowMaterialized = ColorMath.k0(composer, rowModifier);
                    composer.h0();
                    zv1 nodeFactory = lx1.e0;
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ya0 composeBlockDispatch = NodeSetters.sharedPolicy;
                    as1.I(composeBlockDispatch, composer, rowPolicy);
                    ya0 composeBlockDispatch2 = NodeSetters.stateListPolicy;
                    as1.I(composeBlockDispatch2, composer, localMap);
                    Integer num = Integer.valueOf(hashCode);
                    ya0 composeBlockDispatch3 = NodeSetters.mutablePolicy;
                    as1.I(composeBlockDispatch3, composer, num);
                    // Only the row node calls as1.E here. The two inner nodes use
                    // MathUtils.setKeyHash for the key-hash step instead.
                    as1.E(composer);
                    ya0 composeBlockDispatch4 = NodeSetters.rangeSpanPolicy;
                    as1.I(composeBlockDispatch4, composer, rowMaterialized);
                    // The avatar is drawn from avatarUrl at size 36.0, with login passed
                    // alongside.
                    Log3.f(channelInfo.avatarUrl, 36.0f, channelInfo.login, false, null, composer, 48, 24);
                    by1 weight = new by1(1.0f, true);
                    // The column is laid out with ColumnScopeShape(1.0, true) and
                    // CacheDefaults2.A. Its modifier is the by1 built just above.
                    u80 columnPolicy = t80.a(new ColumnScopeShape(1.0f, true, new Log2((byte) 5)), CacheDefaults2.A, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    r23 localMap2 = composer.m();
                    hm2 columnMaterialized = ColorMath.k0(composer, weight);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(composeBlockDispatch, composer, columnPolicy);
                    as1.I(composeBlockDispatch2, composer, localMap2);
                    MathUtils.setKeyHash(hashCode2, composer, composeBlockDispatch3, composer);
                    as1.I(composeBlockDispatch4, composer, columnMaterialized);
                    // The title row puts the display name and the optional indicator side by side
                    // with spacing 6.0.
                    ol3 titleRowPolicy = ml3.a(new ColumnScopeShape(6.0f, true, new Log2((byte) 5)), alignment, composer, 54);
                    int hashCode3 = Long.hashCode(composer.T);
                    r23 localMap3 = composer.m();
                    hm2 titleRowMaterialized = ColorMath.k0(composer, baseModifier);
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    as1.I(composeBlockDispatch, composer, titleRowPolicy);
                    as1.I(composeBlockDispatch2, composer, localMap3);
                    MathUtils.setKeyHash(hashCode3, composer, composeBlockDispatch3, composer);
                    as1.I(composeBlockDispatch4, composer, titleRowMaterialized);
                    String str = channelInfo.displayName;
                    AssetManager assetManager = AssetHolder.assets;
                    cn2.f(str, AppTheme.textStyle(14.5f, 700), AppTheme.primaryTextColor, null, 0.0f, 0, composer, 0, 56);
                    // The group key differs by whether viewerCount is null, so the indicator and
                    // no-indicator cases compose under separate groups. r(false) closes that
                    // group.
                    composer.e0(number != null ? 1557976905 : 1052687046);
                    if (number != null) {
                        CommonUtilsKt.LoadingIndicator(composer, tr.s(iy3.j(baseModifier, 6.0f), AppTheme.liveColor));
                    }
                    composer.r(false);
                    // Closes the title row. The two r(true) calls after the subtitle close the
                    // column and then the row.
                    composer.r(true);
                    // With a viewer count, the subtitle is the formatted count, " · " and the
                    // category. Without one, it is a fixed text resolved by Strings.a.
                    String subtitle = number != null ? MathUtils.concat(HttpClient.INSTANCE.formatViewerCount(number.intValue()), " · ", entry.category) : Strings.a("не в эфире");
                    cn2.f(subtitle, AppTheme.textStyle(12.5f, 400), AppTheme.secondaryTextColor, null, 0.0f, 1, composer, 196608, 24);
                    composer.r(true);
                    composer.r(true);
                } else {
                    // Y is reached only when V declined the recomposition.
                    composer.Y();
                }
                return unit;
        }
    }
}
