package unnamed;

/**
 * The content pane of the profile's scaffold (kind 2): the settings sections, one under another.
 * The player's two switches are toggleState and channelsState, the hidden streamers' pictures
 * selectedState; response pairs whether the phone opens the service's links here with the context
 * that opens the phone's page for it. The chat section's states, and the own words', are kept by the pane.
 */
public final class ContentSlotLambda implements ThreeArgFunction {
    public final byte kind;
    public final TwitchApi api;
    public final HttpResponse response;
    public final AccountManager accountManager;
    public final tq2 toggleState;
    public final tq2 channelsState;
    public final tq2 selectedState;

    public ContentSlotLambda(TwitchApi api, HttpResponse response, AccountManager accountManager, tq2 toggleState, tq2 channelsState, tq2 selectedState, byte kind) {
        this.kind = kind;
        this.api = api;
        this.response = response;
        this.accountManager = accountManager;
        this.toggleState = toggleState;
        this.channelsState = channelsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        tc1 composer = (tc1) composerArg;
        Object chat = composer.Q();
        if (chat == vb0.a) {
            // Size, display names, GIFs, preloading, message times, event times; the switches
            // that write a setting start from it.
            chat = new ChatSettingsContent(States.mutableStateOf((double) ChatSizes.scale()), States.mutableStateOf(SettingsStore.getBoolean("showDisplayNames")), new Counter(0),
                    States.mutableStateOf(SettingsStore.getBoolean("gifShow")), States.mutableStateOf(SettingsStore.getBoolean("emotePrefetch")),
                    States.mutableStateOf(ChatTimesPolicy.chatTimesMode), States.mutableStateOf(SettingsStore.getBoolean("chatTimesEvents")));
            composer.n0(chat);
        }
        Object words = composer.Q();
        if (words == vb0.a) {
            // Own words: their store, the word typed (done by the keyboard's done key) and why the last one was refused.
            words = new ComposeLambdaImpl(new KeywordStore(), new FieldOptions(7, false), States.mutableStateOf(""), States.mutableStateOf(null), (byte) 6);
            composer.n0(words);
        }
        new ComposeContentLambda(this.toggleState, this.channelsState, (byte) 20).invoke(scope, composer, 0);
        ((ChatSettingsContent) chat).d(scope, composer, 0);
        // A group of its own: a word's row added goes in the section, before the sections below.
        ComposeResolver.composableLambda(-1167100500, words, (UiComposer) composer).d(scope, composer, 0);
        new LambdaDispatcher((byte) 1).invoke(scope, composer, 0);
        new ComposeContentLambda(this.response.first, this.response.second, (byte) 19).invoke(scope, composer, 0);
        new ComposeContentLambda(StreamerFilter.lazyInstance.getValue(), this.selectedState.getValue(), (byte) 18).invoke(scope, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
