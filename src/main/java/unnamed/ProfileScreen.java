/*
 * Composable body of a screen for reviewing one unban request. It draws a header from the request,
 * the message text, an optional sent time and an optional ban notice. Below these sit a box with a
 * reply field and its placeholder, a row of two buttons, and a row of link entries. Every callback
 * is stored in the composer slots with Q and n0 and rebuilt only when its keyed inputs change. The
 * button tasks share the reply text, the screen state holders and the scope that were captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.AssetManager;

/**
 * All dependencies are captured as fields at construction, so each recomposition reads them
 * without needing arguments.
 */
public final class ProfileScreen implements Function2 {
    public final yz3 $avatars;
    public final tq2 $bannedFlag;
    public final tq2 $bansState;
    public final tq2 $cardStatus;
    public final tq2 $cardsState;
    public final ChatRoom $categoryRepo;
    public final UserProfileCache $sessionStore;
    public final ModerationChannel $userSession;
    public final SharedBanManager $banStore;
    public final UnbanRequest $profile;
    public final d81 $navigator;
    public final tq2 $replyText;
    public final tq2 $staffState;
    public final CoroutineScope $scope;

    public ProfileScreen(UnbanRequest unbanRequest, yz3 avatars, SharedBanManager userCache, UserProfileCache userProfileCache, ChatRoom chatClient, ModerationChannel moderationChannel, d81 navigator, tq2 staffState, tq2 replyText, CoroutineScope coroutineScope, tq2 cardsState, tq2 bansState, tq2 bannedFlag, tq2 cardStatus) {
        this.$profile = unbanRequest;
        this.$avatars = avatars;
        this.$banStore = userCache;
        this.$sessionStore = userProfileCache;
        this.$categoryRepo = chatClient;
        this.$userSession = moderationChannel;
        this.$navigator = navigator;
        this.$staffState = staffState;
        this.$replyText = replyText;
        this.$scope = coroutineScope;
        this.$cardsState = cardsState;
        this.$bansState = bansState;
        this.$bannedFlag = bannedFlag;
        this.$cardStatus = cardStatus;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits equal 2: changed = 2 gives false
        // and allows the whole body to be skipped, while changed = 3 gives true.
        boolean shouldRender = composer.V(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            UnbanRequest profile = this.$profile;
            String title = profile.c;
            String userId = profile.b;
            String message = profile.e;
            String subtitle = profile.d;
            SharedBanManager banStore = this.$banStore;
            UserProfileCache sessionStore = this.$sessionStore;
            ChatRoom categoryRepo = this.$categoryRepo;
            ModerationChannel userSession = this.$userSession;
            d81 navigator = this.$navigator;
            tq2 staffState = this.$staffState;
            jp.t(banStore, sessionStore, categoryRepo, userSession, navigator, staffState, title, subtitle, userId, composer, 3072, 0);
            String messageText;
            // The empty case shows a fixed placeholder, with 400 passed to h82.a and colour h82.g;
            // a non-empty message is wrapped in guillemets, with 600 and colour h82.e.
            if (message.length() == 0) {
                messageText = LocalizedFormat.a("\u0411\u0435\u0437 \u0442\u0435\u043a\u0441\u0442\u0430");
            } else {
                messageText = MathUtils.concat("\u00ab", message, "\u00bb");
            }
            AssetManager assetManager = AssetHolder.assets;
            cn2.f(messageText, h82.a(17.0F, message.length() == 0 ? 400 : 600), message.length() == 0 ? h82.g : h82.e, null, 0.0F, 0, composer, 0,
                    56);
            Number sentAt = profile.f;
            // Each branch passes its own key to e0, and both paths reach the same r(false), so the
            // calls stay balanced whichever branch runs; the later conditional blocks follow the
            // same pattern.
            if (sentAt == null) {
                composer.e0(-1754691242);
            } else {
                composer.e0(-1754691241);
                jp.TimeAgoText(sentAt.longValue(), LocalizedFormat.a("\u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430 "), composer, 0, 0);
            }
            composer.r(false);
            // The ban notice is looked up by user id; when there is none, nothing extra is drawn.
            uk2 banNotice = (uk2) this.$avatars.get(userId);
            if (banNotice == null) {
                composer.e0(-1754495322);
            } else {
                composer.e0(-1754495321);
                jp.BanNotice(banNotice, composer, 0);
            }
            composer.r(false);
            em2 modifierRoot = em2.a;
            hm2 fullWidth = iy3.c(modifierRoot, 1.0F);
            hm2 fieldModifier = jp.c0(cn2.h(o54.a(fullWidth, unit, uv1.b), g82.field, 0.0F, 14), 12.0F, 10.0F);
            aa2 boxPolicy = tp.c(CacheDefaults2.o, false);
            // The following block opens a layout node. It gathers the key hash, the locals and the
            // materialized modifier, calls l with the node factory when inserting and q0
            // otherwise, and then applies the policy, locals, key hash and modifier setters in
            // that order; both rows below repeat this sequence.
            int keyHash = Long.hashCode(composer.T);
            r23 locals = composer.m();
            hm2 materialized = mh.k0(composer, fieldModifier);
            composer.h0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lx1.e0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ya0 setPolicy = NodeSetters.sharedPolicy;
            ComposeUpdater.I(setPolicy, composer, boxPolicy);
            ya0 setLocals = NodeSetters.stateListPolicy;
            ComposeUpdater.I(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ya0 setKeyHash = NodeSetters.mutablePolicy;
            ComposeUpdater.I(setKeyHash, composer, keyHashValue);
            ComposeUpdater.E(composer);
            ya0 setModifier = NodeSetters.rangeSpanPolicy;
            ComposeUpdater.I(setModifier, composer, materialized);
            tq2 replyText = this.$replyText;
            // The placeholder is drawn only while the reply text is empty, inside the same box as
            // the field.
            if (((String) replyText.getValue()).length() == 0) {
                composer.e0(834113324);
                cn2.f(LocalizedFormat.a("\u041e\u0442\u0432\u0435\u0442 \u2014 \u0435\u0433\u043e \u0443\u0432\u0438\u0434\u0438\u0442 \u0447\u0435\u043b\u043e\u0432\u0435\u043a (\u043c\u043e\u0436\u043d\u043e \u043f\u0443\u0441\u0442\u043e)"),
                        h82.a(14.0F, 400), h82.g, null, 0.0F, 0, composer, 0, 56);
            } else {
                composer.e0(87778462);
            }
            composer.r(false);
            String replyValue = (String) replyText.getValue();
            hm2 textModifier = iy3.c(modifierRoot, 1.0F);
            ra4 textStyle = ra4.a(h82.a(14.0F, 400), h82.e, 0L, 0L, null, null, 0, 0L, 16777214);
            i04 cursorBrush = new i04(h82.h);
            xv1 keyboardOptions = new xv1(0, 7, 119);
            boolean doneChanged = composer.i(navigator);
            Object doneValue = composer.Q();
            i15 empty = vb0.a;
            // The done action is rebuilt whenever the navigator changes, so it never keeps an
            // older navigator.
            if (doneChanged || doneValue == empty) {
                doneValue = new a93(navigator, (byte) 1);
                composer.n0(doneValue);
            }
            jb1 doneAction = (jb1) doneValue;
            rv1 keyboardActions = new rv1(doneAction, null, null, 62);
            boolean changeChanged = composer.i(navigator);
            Object changeValue = composer.Q();
            if (changeChanged || changeValue == empty) {
                // Edits go through TextTruncatingCallback, which holds the navigator and the reply
                // state.
                changeValue = new TextTruncatingCallback(navigator, replyText, (byte) 1);
                composer.n0(changeValue);
            }
            BufferUtil.g(replyValue, (Callback) changeValue, textModifier, false, textStyle, keyboardOptions, keyboardActions, false, 3, 0, null, null, cursorBrush, null, composer, 806879616, 0, 48408);
            // Closes the box node opened before the placeholder and the text field.
            composer.r(true);
            hm2 rowModifier = jp.f0(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            ColumnScopeShape buttonSpacing = new ColumnScopeShape(10.0F, true, new Log2((byte) 5));
            tn verticalAlignment = CacheDefaults2.x;
            ol3 rowPolicy = ml3.a(buttonSpacing, verticalAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            r23 rowLocals = composer.m();
            hm2 rowMaterialized = mh.k0(composer, rowModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeUpdater.I(setPolicy, composer, rowPolicy);
            ComposeUpdater.I(setLocals, composer, rowLocals);
            MathUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeUpdater.I(setModifier, composer, rowMaterialized);
            boolean navigatorChanged = composer.i(navigator);
            CoroutineScope scope = this.$scope;
            // The danger-styled button's task is rebuilt when the navigator, scope, session or
            // profile changes; the state holders are not part of this key.
            boolean rejectChanged = navigatorChanged | composer.i(scope) | composer.i(userSession) | composer.i(profile);
            Object rejectValue = composer.Q();
            tq2 cardsState = this.$cardsState;
            tq2 bansState = this.$bansState;
            tq2 bannedFlag = this.$bannedFlag;
            if (rejectChanged || rejectValue == empty) {
                // The final byte picks the variant: 0 here and 1 for the ok-styled button, and
                // every other argument is the same.
                rejectValue = new UnbanDecisionTask(cardsState, userSession, profile, replyText, navigator, scope, bansState, bannedFlag, (byte) 0);
                composer.n0(rejectValue);
            }
            Callback2 rejectAction = (Callback2) rejectValue;
            // A weight must be positive and is capped at Float.MAX_VALUE; both buttons use weight
            // 1 and a height of 50.
            if (!(1.0F > 0.0)) {
                gr1.a("invalid weight; must be greater than zero");
            }
            by1 rejectWeight = new by1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Dimension rejectHeight = new Dimension(50.0F);
            ta0 rejectContent = jp.h;
            cn2.d(rejectAction, rejectWeight, g82.danger, false, true, rejectHeight, rejectContent, composer, 1794432, 8);
            // Same keys as the first button, but read from its own slot, so the two tasks are
            // stored separately.
            boolean acceptChanged = composer.i(navigator) | composer.i(scope) | composer.i(userSession) | composer.i(profile);
            Object acceptValue = composer.Q();
            if (acceptChanged || acceptValue == empty) {
                acceptValue = new UnbanDecisionTask(cardsState, userSession, profile, replyText, navigator, scope, bansState, bannedFlag, (byte) 1);
                composer.n0(acceptValue);
            }
            Callback2 acceptAction = (Callback2) acceptValue;
            if (!(1.0F > 0.0)) {
                gr1.a("invalid weight; must be greater than zero");
            }
            by1 acceptWeight = new by1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Dimension acceptHeight = new Dimension(50.0F);
            ta0 acceptContent = jp.i;
            cn2.d(acceptAction, acceptWeight, g82.ok, false, true, acceptHeight, acceptContent, composer, 1794432, 8);
            composer.r(true);
            hm2 linksModifier = iy3.c(modifierRoot, 1.0F);
            // The link row spaces its entries 30 apart and uses the same vertical alignment as the
            // button row.
            ol3 linksPolicy = ml3.a(new RowScopeShape(30.0F, true, new ErrorReporter((byte) 4)), verticalAlignment, composer, 6);
            int linksKeyHash = Long.hashCode(composer.T);
            r23 linksLocals = composer.m();
            hm2 linksMaterialized = mh.k0(composer, linksModifier);
            composer.h0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            ComposeUpdater.I(setPolicy, composer, linksPolicy);
            ComposeUpdater.I(setLocals, composer, linksLocals);
            MathUtils.setKeyHash(linksKeyHash, composer, setKeyHash, composer);
            ComposeUpdater.I(setModifier, composer, linksMaterialized);
            String cardLabel = LocalizedFormat.a("\u041a\u0430\u0440\u0442\u043e\u0447\u043a\u0430");
            // The card entry's key leaves out the card status, so a new status holder alone does
            // not rebuild the action.
            boolean cardChanged = composer.i(navigator) | composer.i(categoryRepo) | composer.i(profile);
            Object cardValue = composer.Q();
            if (cardChanged || cardValue == empty) {
                cardValue = new tx(profile, navigator, categoryRepo, this.$cardStatus);
                composer.n0(cardValue);
            }
            jp.u(cardsState, cardLabel, (Callback2) cardValue, composer);
            // The shared-bans entry appears only when the ban store holds an entry for this user
            // id.
            if (banStore.getBanEntry(userId, null) != null) {
                composer.e0(-1376309430);
                String bansLabel = LocalizedFormat.a("\u041e\u0431\u0449\u0438\u0435 \u0431\u0430\u043d\u044b");
                boolean bansChanged = composer.i(navigator) | composer.i(profile);
                Object bansValue = composer.Q();
                if (bansChanged || bansValue == empty) {
                    bansValue = new DispatchTask4(navigator, profile, staffState, (byte) 23);
                    composer.n0(bansValue);
                }
                jp.u(cardsState, bansLabel, (Callback2) bansValue, composer);
            } else {
                composer.e0(284198835);
            }
            // r(false) closes the conditional group, then r(true) closes the link row node.
            composer.r(false);
            composer.r(true);
        } else {
            // When rendering is not needed, Y replaces the whole body and Unit is still returned.
            composer.Y();
        }
        return unit;
    }
}
