/*
 * Composes the dialog's body as a column: the search panel first, then one of two branches chosen
 * by searchMode. Focus and open state live in the MutableStates passed in, which the panel's
 * callbacks write. The live lists are rebuilt on each composition from the view model's current
 * values, filtered through the hidden-channel check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The follow dialog's body: the search panel on top; below it, in search mode, the results for the
 * query, the selected category or the browse lists; otherwise the live channel lists (with a login
 * hint when nobody is signed in). Hidden channels are left out of the live lists.
 */
public final class FollowDialogContent implements Function2 {
    public final SearchState search;
    public final boolean searchMode;
    public final FocusRequester focusRequester;
    public final Callback0 onDismiss;
    public final ChannelListViewModel viewModel;
    public final ListState searchListState;
    public final TaskScope coroutineScope;
    public final MutableState inputFocused;
    public final MutableState searchOpen;
    public final Callback1 onOpenChannel;
    public final StreamerFilter hidden;
    public final ListState listState;

    public FollowDialogContent(SearchState search, boolean searchMode, FocusRequester focusRequester, Callback0 onDismiss,
            ChannelListViewModel viewModel, ListState searchListState, TaskScope coroutineScope, MutableState inputFocused,
            MutableState searchOpen, Callback1 onOpenChannel, StreamerFilter hidden, ListState listState) {
        this.search = search;
        this.searchMode = searchMode;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.searchListState = searchListState;
        this.coroutineScope = coroutineScope;
        this.inputFocused = inputFocused;
        this.searchOpen = searchOpen;
        this.onOpenChannel = onOpenChannel;
        this.hidden = hidden;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // composer.V decides from bit 0 and from whether the low two bits equal 2 whether this
        // body runs; when it says no, the group is skipped and its earlier output kept.
        if (!composer.V(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        SearchState search = this.search;
        MutableState focused = this.inputFocused;
        MutableState open = this.searchOpen;
        // Column with 8 dp spacing between children, aligned to the start; Layouts.end at the
        // bottom closes it.
        Layouts.start(composer, SizeModifiers.FILL_MAX_SIZE,
                new ColumnMeasurePolicy(new ColumnScopeShape(8.0F, true, new Log2((byte) 5)), HorizontalBias.START));
        Callback1 onFocusChanged = value -> {
            focused.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        // Cancel closes the search by setting searchOpen to false, then hands the search state and
        // the focus state to clearSearch.
        Callback0 onCancel = () -> {
            open.setValue(Boolean.FALSE);
            ChannelFollowKt.clearSearch(search, focused);
            return kotlin.Unit.INSTANCE;
        };
        ChannelFollowKt.SearchPanel(search, this.searchMode, this.focusRequester, onFocusChanged, this.onDismiss, onCancel, null, composer, 0);
        if (this.searchMode) {
            // The two branches use different group keys, so their slots never reuse each other's
            // state when searchMode flips.
            composer.startReplaceGroup(-1301418640);
            // Precedence: a non-empty query shows results even while a category is selected; with
            // an empty query and a category, that category shows; with neither, the browse lists
            // show.
            if (search.getQuery().length() > 0) {
                ChannelFollowKt.SearchResultsSection(search, this.onOpenChannel, composer, 0);
            } else if (search.getSelectedCategory() != null) {
                ChannelFollowKt.CategorySection(search, search.getSelectedCategory(), composer, 0);
            } else {
                ChannelFollowKt.BrowseSection(search, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1301418641);
            ChannelListViewModel model = this.viewModel;
            // The hint shows above the lists, not in their place; the lists still compose when
            // nobody is signed in.
            if (!model.isLoggedIn()) {
                ChannelFollowKt.LoginHint(ComposeUtils.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), composer, 0);
            }
            // Channels whose login the hidden filter reports are dropped from both lists, which
            // are built as new lists here rather than changed in place.
            ArrayList live = new ArrayList();
            for (Object stream : (List) model.liveChannels.getValue()) {
                if (!this.hidden.isHidden(((Stream) stream).getLogin())) {
                    live.add(stream);
                }
            }
            ArrayList frequent = new ArrayList();
            for (Object stream : (List) model.frequentChannels.getValue()) {
                if (!this.hidden.isHidden(((Stream) stream).getLogin())) {
                    frequent.add(stream);
                }
            }
            // Retry calls the view model's refresh.
            Callback0 onRetry = () -> {
                model.refresh();
                return kotlin.Unit.INSTANCE;
            };
            ChannelFollowKt.LiveChannelsPanel(model, live, frequent, this.listState, onRetry, composer, 0);
            composer.endReplaceGroup();
        }
        Layouts.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
