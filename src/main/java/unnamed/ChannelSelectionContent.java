/*
 * Draws a sheet that asks whether to ban an account on more channels. It has a header with the
 * title, a reasons control and a close button, then one of three things: a loading message, an
 * empty-state message, or the channel list followed by a ban button. The state objects given to
 * the constructor are read on each pass and captured into remembered actions that change them
 * later. Each layout node is opened, given its measure policy, locals, key hash and modifier,
 * filled, and then closed with composer.r(true), so every open must be paired with a close.
 * Conditional branches wrap their content in keyed groups so that switching branches never reuses
 * the other branch's slots.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Called with the layout scope, the composer and the change bits; all content comes from the
 * fields captured at construction.
 */
public final class ChannelSelectionContent implements ThreeArgFunction {
    public final ModeratorCache state;
    public final List channels;
    /**
     * Only its emptiness is read here, to pick which message shows when channels is empty.
     */
    public final LinkedHashSet moderatedChannels;
    public final Callback onSelectionChange;
    public final ArrayList selectedChannels;
    public final RequestData account;
    public final boolean allowEdit;
    public final ArrayList pendingUsers;
    public final tq2 filterState;
    public final tq2 searchTextState;
    public final tq2 selectAllState;
    public final tq2 channelsLoaded;
    public final tq2 searchQuery;
    /**
     * Rows are drawn from this list, not from channels; it also feeds the bulk toggle and the
     * nothing-found message.
     */
    public final List searchResults;
    /**
     * Only its emptiness matters here: it picks between the "all" and the "found" wording of the
     * bulk toggle.
     */
    public final String filterText;
    /**
     * Holds a set of channel ids. A row shows as checked when its id is absent from the set, so an
     * empty set shows every row checked.
     */
    public final tq2 selectedIds;
    /**
     * Holds a map keyed by channel id; a row gets the status flag when its entry is non-null.
     */
    public final tq2 statusByChannel;

    public ChannelSelectionContent(ModeratorCache state, List channels, LinkedHashSet moderatedChannels, Callback onSelectionChange, ArrayList selectedChannels, RequestData account, boolean allowEdit, ArrayList pendingUsers, tq2 filterState, tq2 searchTextState, tq2 selectAllState, tq2 channelsLoaded, tq2 searchQuery, List searchResults, String filterText, tq2 selectedIds, tq2 statusByChannel) {
        this.state = state;
        this.channels = channels;
        this.moderatedChannels = moderatedChannels;
        this.onSelectionChange = onSelectionChange;
        this.selectedChannels = selectedChannels;
        this.account = account;
        this.allowEdit = allowEdit;
        this.pendingUsers = pendingUsers;
        this.filterState = filterState;
        this.searchTextState = searchTextState;
        this.selectAllState = selectAllState;
        this.channelsLoaded = channelsLoaded;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.filterText = filterText;
        this.selectedIds = selectedIds;
        this.statusByChannel = statusByChannel;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ya0 rangeSpanPolicy = NodeSetters.rangeSpanPolicy;
        ya0 mutablePolicy = NodeSetters.mutablePolicy;
        ya0 stateListPolicy = NodeSetters.stateListPolicy;
        ya0 sharedPolicy = NodeSetters.sharedPolicy;
        v80 scope = (v80) scopeObject;
        tc1 composer = (tc1) composerObject;
        int changed = (Integer) changedObject;
        HorizontalAlignment start = CacheDefaults2.A;
        // Dereferences the scope, so a null scope fails here with a NullPointerException.
        scope.getClass();
        // The composer decides from the change bits whether the content must be emitted again;
        // when it says no, the else branch calls composer.Y() and the earlier output is kept.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            // Read from the composer by key; the same action closes the sheet from the close
            // button and is handed to the ban action.
            ContentLambda2 closeAction = (ContentLambda2) composer.k(SheetHelper.animateShow);
            em2 modifier = em2.a;
            hm2 containerModifier = ComposeUtils.paddingEach(ComposeUtils.paddingSymmetric(iy3.c(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 24.0F, 5);
            u80 columnPolicy = t80.a(new ColumnScopeShape(10.0F, true, new Log2((byte) 5)), start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            composer.h0();
            boolean inserting = composer.S;
            kotlin.jvm.functions.Function0 nodeFactory = lx1.e0;
            // A node is created with nodeFactory only while the composer is inserting new content;
            // on later passes the existing node is reused and the setters below update it. The
            // same open sequence repeats for every layout further down.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }

            // The four setters apply the measure policy, the locals, the key hash and the
            // modifier, in that order, to the node just opened or reused.
            as1.I(sharedPolicy, composer, columnPolicy);
            as1.I(stateListPolicy, composer, locals);
            MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
            as1.I(rangeSpanPolicy, composer, materialized);

            // Header row: title, reasons and close button
            hm2 headerModifier = ComposeUtils.paddingEach(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            hf arrangement = mh.d;
            ol3 headerPolicy = ml3.a(arrangement, CacheDefaults2.x, composer, 0);
            keyHash = Long.hashCode(composer.T);
            locals = composer.m();
            materialized = mh.k0(composer, headerModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }

            as1.I(sharedPolicy, composer, headerPolicy);
            as1.I(stateListPolicy, composer, locals);
            MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
            as1.I(rangeSpanPolicy, composer, materialized);
            // A weight of 1.0 passes the positive check and is below Float.MAX_VALUE, so the title
            // column takes the row width that the 34-unit close box leaves.
            float weight = 1.0F;
            if (!(weight > 0.0)) {
                gr1.a("invalid weight; must be greater than zero");
            }
            by1 titleWeight = new by1(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            u80 titlePolicy = t80.a(new ColumnScopeShape(4.0F, true, new Log2((byte) 5)), start, composer, 6);
            keyHash = Long.hashCode(composer.T);
            locals = composer.m();
            materialized = mh.k0(composer, titleWeight);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }

            as1.I(sharedPolicy, composer, titlePolicy);
            as1.I(stateListPolicy, composer, locals);
            MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
            as1.I(rangeSpanPolicy, composer, materialized);
            Object[] titleArgs = new Object[1];
            RequestData account = this.account;
            titleArgs[0] = account.c;
            // The account's c value fills the %@ placeholder of the ban prompt.
            String title = Strings.a("Забанить %@?", titleArgs);
            AssetManager assets = AssetHolder.assets;
            ra4 titleStyle = AppTheme.a(22.0F, 800);
            long titleColor = AppTheme.e;
            cn2.f(title, titleStyle, titleColor, null, 0.0F, 1, composer, 196608, 24);
            ArrayList pendingUsers = this.pendingUsers;
            boolean usersChanged = composer.i(pendingUsers);
            Object reasonsAction = composer.Q();
            tq2 searchTextState = this.searchTextState;
            i15 empty = vb0.a;
            // A new reasons action is built only when pendingUsers differs from the last pass or
            // the slot still holds the empty marker vb0.a, so the remembered callback survives
            // other passes.
            if (usersChanged || reasonsAction == empty) {
                reasonsAction = new ReasonsAction(pendingUsers, this.filterState, searchTextState, this.selectAllState);
                composer.n0(reasonsAction);
            }

            ComposeUtils.e((ContentLambda2) reasonsAction, null, NumberUtils.V(-230370252, new ReasonLambda(searchTextState, (byte) 1), composer), composer, 384, 2);
            // Closes the title column.
            composer.r(true);
            // A 34-unit square that runs closeAction when tapped.
            hm2 closeModifier = Clickables.clickable(iy3.j(modifier, 34.0F), false, null, null, closeAction, 15);
            aa2 closePolicy = tp.c(CacheDefaults2.s, false);
            keyHash = Long.hashCode(composer.T);
            locals = composer.m();
            materialized = mh.k0(composer, closeModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }

            as1.I(sharedPolicy, composer, closePolicy);
            as1.I(stateListPolicy, composer, locals);
            MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
            as1.I(rangeSpanPolicy, composer, materialized);
            long secondaryColor = AppTheme.f;
            StringUtils.IconRow("close", 14.0F, secondaryColor, null, null, composer, 54, 24);
            // Closes the close-button box; the next line closes the header row.
            composer.r(true);
            composer.r(true);
            boolean loaded = (Boolean) this.channelsLoaded.getValue();
            ModeratorCache state = this.state;
            // The loading message shows only while the channels have not loaded and moderatorsState
            // holds an empty list.
            if (!loaded && ((List) state.getModeratorsState().getValue()).isEmpty()) {
                // Each branch opens its own keyed group and closes it with r(false) before
                // leaving, so the slot layout of one branch is never read as the other's.
                composer.e0(344564832);
                ComposeHelpers.d(Strings.a("Загружаем каналы…"), ComposeUtils.paddingSymmetric(modifier, 0.0F, 4.0F, 1), null, 0L, composer, 48, 12);
                composer.r(false);
            } else {
                List channels = this.channels;
                if (channels.isEmpty()) {
                    composer.e0(344568250);
                    // An empty moderatedChannels gives the no-other-channels message; otherwise
                    // the already-banned-on-all-channels message shows.
                    String message = this.moderatedChannels.isEmpty() ? Strings.a("Нет других каналов, где вы модератор") : Strings.a("Он уже забанен на всех ваших каналах");
                    ra4 messageStyle = AppTheme.a(14.0F, 400);
                    cn2.f(message, messageStyle, secondaryColor, null, 0.0F, 0, composer, 0, 56);
                    composer.r(false);
                } else {
                    composer.e0(2091937282);
                    // The channel count decides whether the search field and the bulk-toggle row
                    // appear.
                    int size = channels.size();
                    ArrayList selectedChannels = this.selectedChannels;
                    List searchResults = this.searchResults;
                    f24 selectedIds = this.selectedIds;
                    // Long lists get a search field and a bulk toggle
                    if (size > 8) {
                        // Reached with 9 or more channels.
                        composer.e0(2091937685);
                        hm2 searchModifier = ComposeUtils.paddingSymmetric(cn2.h(iy3.e(iy3.c(modifier, 1.0F), 38.0F), Tone.field, 0.0F, 14), 12.0F, 0.0F, 2);
                        aa2 searchPolicy = tp.c(CacheDefaults2.r, false);
                        keyHash = Long.hashCode(composer.T);
                        locals = composer.m();
                        materialized = mh.k0(composer, searchModifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }

                        as1.I(sharedPolicy, composer, searchPolicy);
                        as1.I(stateListPolicy, composer, locals);
                        MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
                        as1.I(rangeSpanPolicy, composer, materialized);
                        tq2 searchQuery = this.searchQuery;
                        // The hint is drawn in the search box only while the query is empty; the
                        // empty else group keeps the slot shape the same for both branches.
                        if (((String) searchQuery.getValue()).length() == 0) {
                            composer.e0(-1859110265);
                            String hint = Strings.a("Найти канал");
                            ra4 hintStyle = AppTheme.a(14.0F, 400);
                            long hintColor = AppTheme.g;
                            cn2.f(hint, hintStyle, hintColor, null, 0.0F, 0, composer, 0, 56);
                        } else {
                            composer.e0(-1797802042);
                        }

                        composer.r(false);
                        String query = (String) searchQuery.getValue();
                        // Remembered without an input check, so the single callback made on the
                        // first pass keeps writing into searchQuery on later passes.
                        Object onQueryChange = composer.Q();
                        if (onQueryChange == empty) {
                            onQueryChange = new StateLambda(searchQuery, (byte) 28);
                            composer.n0(onQueryChange);
                        }

                        // The field shows the current query and passes each edit to onQueryChange;
                        // its text uses the title color at 14 units.
                        BufferUtil.g(query, (Callback) onQueryChange, iy3.c(modifier, 1.0F), false, ra4.a(AppTheme.a(14.0F, 400), titleColor, 0L, 0L, null, null, 0, 0L, 16777214), null, null, true, 0, 0, null, null, new i04(AppTheme.h), null, composer, 100663728, 0, 48856);
                        composer.r(true);
                        ol3 countPolicy = ml3.a(arrangement, CacheDefaults2.y, composer, 48);
                        keyHash = Long.hashCode(composer.T);
                        locals = composer.m();
                        materialized = mh.k0(composer, modifier);
                        composer.h0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }

                        as1.I(sharedPolicy, composer, countPolicy);
                        as1.I(stateListPolicy, composer, locals);
                        MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
                        as1.I(rangeSpanPolicy, composer, materialized);
                        // Counts selectedChannels against all channels, so 3 chosen out of 12
                        // fills the placeholders with 3 and 12; selectedIds plays no part in this
                        // count.
                        String countText = Strings.a("Выбрано %@ из %@", selectedChannels.size(), channels.size());
                        ra4 countStyle = AppTheme.a(12.5F, 400);
                        weight = 1.0F;
                        if (!(weight > 0.0)) {
                            gr1.a("invalid weight; must be greater than zero");
                        }

                        cn2.f(countText, countStyle, secondaryColor, new by1(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0.0F, 0, composer, 0, 48);
                        boolean allSelected;
                        // allSelected ends true when no search result's id is in the selectedIds
                        // set, meaning every shown row is checked. The first result found in the
                        // set breaks out with false. For example, with results A and B and the set
                        // {B}, A passes and B breaks the loop with false. An empty result list
                        // counts as all selected.
                        if (!searchResults.isEmpty()) {
                            allSelected = false;
                            Iterator iterator = searchResults.iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    allSelected = true;
                                    break;
                                }

                                ChannelOption channel = (ChannelOption) iterator.next();
                                if (((Set) selectedIds.getValue()).contains(channel.a)) {
                                    break;
                                }
                            }
                        } else {
                            allSelected = true;
                        }

                        int filterLength = this.filterText.length();
                        String toggleText;
                        // Picks one of four labels: clear-all or mark-all when filterText is
                        // empty, clear-found or mark-found when it is not.
                        if (allSelected) {
                            if (filterLength == 0) {
                                toggleText = Strings.a("Снять все");
                            } else {
                                toggleText = Strings.a("Снять найденные");
                            }
                        } else if (filterLength == 0) {
                            toggleText = Strings.a("Отметить все");
                        } else {
                            toggleText = Strings.a("Отметить найденные");
                        }

                        AssetManager toggleAssets = AssetHolder.assets;
                        ra4 toggleStyle = AppTheme.a(12.5F, 600);
                        long accentColor = AppTheme.h;
                        // The single | keeps both checks running on every pass so each stored
                        // comparison stays current; the toggle action is rebuilt when allSelected
                        // or searchResults changes.
                        boolean toggleChanged = composer.h(allSelected) | composer.i(searchResults);
                        Object toggleAction = composer.Q();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new PendingAction((byte) 3, searchResults, selectedIds, allSelected);
                            composer.n0(toggleAction);
                        }

                        cn2.f(toggleText, toggleStyle, accentColor, Clickables.clickable(modifier, false, null, null, (ContentLambda2) toggleAction, 15), 0.0F, 0, composer, 0, 48);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        // With 8 or fewer channels, an empty group is opened and closed in place
                        // of the search and toggle rows.
                        composer.e0(2093124520);
                        composer.r(false);
                    }

                    // The list column has weight 1, so it takes the height left between the header
                    // and the ban button.
                    hm2 listModifier = ComposeUtils.paddingSymmetric(BufferUtil.e0(new by1(1.0F, false), BufferUtil.Z(composer), true), 8.0F, 0.0F, 2);
                    u80 listPolicy = t80.a(mh.f, start, composer, 0);
                    keyHash = Long.hashCode(composer.T);
                    locals = composer.m();
                    materialized = mh.k0(composer, listModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.h0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }

                    as1.I(sharedPolicy, composer, listPolicy);
                    as1.I(stateListPolicy, composer, locals);
                    MathUtils.setKeyHash(keyHash, composer, mutablePolicy, composer);
                    as1.I(rangeSpanPolicy, composer, materialized);
                    // The row loop runs inside one group; each row's remembered ChannelToggle is
                    // rebuilt only when that row's channel object changes.
                    composer.e0(-117211068);
                    for (Object item : searchResults) {
                        ChannelOption channel = (ChannelOption) item;
                        // A row counts as checked when its id is not in the set, the same test the
                        // bulk toggle uses.
                        boolean checked = !((Set) selectedIds.getValue()).contains(channel.a);
                        boolean hasStatus = ((Map) this.statusByChannel.getValue()).get(channel.a) != null;
                        boolean channelChanged = composer.i(channel);
                        Object toggleChannel = composer.Q();
                        if (channelChanged || toggleChannel == empty) {
                            toggleChannel = new ChannelToggle(channel, selectedIds);
                            composer.n0(toggleChannel);
                        }

                        Preconditions2.a(channel, checked, hasStatus, (ContentLambda2) toggleChannel, composer, 0);
                    }

                    composer.r(false);
                    // Shown when searchResults is empty even though channels is not.
                    if (searchResults.isEmpty()) {
                        composer.e0(-117205944);
                        String emptyText = Strings.a("Ничего не нашлось");
                        AssetManager emptyAssets = AssetHolder.assets;
                        cn2.f(emptyText, AppTheme.a(13.5F, 400), AppTheme.f, ComposeUtils.paddingSymmetric(modifier, 0.0F, 14.0F, 1), 0.0F, 0, composer, 3072, 48);
                    } else {
                        composer.e0(661666641);
                    }

                    composer.r(false);
                    composer.r(true);
                    // Using | rather than || makes every change check run on each pass. The ban
                    // action is rebuilt when selectedChannels, state, account, allowEdit,
                    // onSelectionChange or closeAction changes, and it also captures
                    // searchTextState.
                    boolean inputsChanged = composer.i(selectedChannels) | composer.i(state) | composer.i(account);
                    boolean allowEdit = this.allowEdit;
                    boolean editChanged = inputsChanged | composer.h(allowEdit);
                    Callback onSelectionChange = this.onSelectionChange;
                    boolean anyChanged = editChanged | composer.g(onSelectionChange) | composer.g(closeAction);
                    Object banAction = composer.Q();
                    if (anyChanged || banAction == empty) {
                        BanAction action = new BanAction(selectedChannels, state, account, allowEdit, onSelectionChange, closeAction, searchTextState);
                        composer.n0(action);
                        banAction = action;
                    }

                    // With nothing selected, the button is drawn at 0.6 alpha in the plain button
                    // color; with one or more channels selected it is opaque in the danger color.
                    // Its label is built from selectedChannels.
                    cn2.d((ContentLambda2) banAction, ChatUtilsKt.n(modifier, selectedChannels.isEmpty() ? 0.6F : 1.0F), selectedChannels.isEmpty() ? AppColors.button : AppColors.dangerSolid, false, true, new Dimension(52.0F), NumberUtils.V(-236441486, new SwitchLambda(selectedChannels, (byte) 7), composer), composer, 1794048, 8);
                    composer.r(false);
                }
            }

            // Closes the outer column opened at the top.
            composer.r(true);
        } else {
            composer.Y();
        }

        return vi4.a;
    }
}
