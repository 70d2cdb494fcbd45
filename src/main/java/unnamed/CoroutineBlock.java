package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine bodies launched by the chat screens and managers, one class for several bodies chosen
 * by kind. Kind 25, the reply thread's LaunchedEffect keyed on the message count, keeps the thread
 * list at its newest message. Kind 26 shows the emote picker's notice (text in second) for a while
 * and then clears it, unless a newer notice replaced it meanwhile.
 */
public final class CoroutineBlock extends m54 implements xb1, SuspendFunction {
    /** How long kind 26 leaves its notice up. */
    static final long NOTICE_MS = 2_000L;

    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public CoroutineBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CoroutineBlock(Object first, Continuation completion, byte kind) {
        this(first, null, completion, kind);
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        return new CoroutineBlock(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((CoroutineBlock) p((Continuation) completion, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 26: {
                String text = (String) this.first;
                StateHolder message = (StateHolder) this.second;
                if (label == 0) {
                    label = 1;
                    Object delayed = DelayKt.delay(NOTICE_MS, this);
                    if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return delayed;
                    }
                }
                if (text.equals(message.getValue())) {
                    message.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                List messages = (List) this.first;
                ListState listState = (ListState) this.second;
                // An empty thread has nothing to scroll to
                if (!messages.isEmpty()) {
                    listState.firstVisibleItemIndex.setIntValue(messages.size() - 1);
                    listState.firstVisibleItemScrollOffset.setIntValue(0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The notification overlay lays its stack out again (on its own thread) whenever
                // its room's message list changes; it runs until the view is detached.
                NotificationStackView view = (NotificationStackView) this.first;
                if (label == 0) {
                    label = 1;
                    Object collected = view.model.getMessageEvents().collect((value, completion) -> {
                        view.post(view::requestLayout);
                        return Unit.INSTANCE;
                    }, this);
                    if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return collected;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // AbstractRunner.runBody: the runner's block, with the runner as its receiver.
                if (label == 0) {
                    label = 1;
                    return ((kotlin.jvm.functions.Function2) this.second).invoke(this.first, this);
                }
                return result;
            }
            case 15: {
                // A raiding channel newly announced (first: its login): its avatar is looked up
                // once, so messages of users who came with the raid show it (ChatMessageBuilder).
                String login = (String) this.first;
                RaidTracker tracker = (RaidTracker) this.second;
                Object profile = result;
                if (label == 0) {
                    label = 1;
                    profile = HttpClient.INSTANCE.fetchUserInfo(login, this);
                    if (profile == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return profile;
                    }
                }
                if (profile instanceof UserProfile && ((UserProfile) profile).getAvatar() != null) {
                    synchronized (tracker.avatars) {
                        tracker.avatars.put(login, ((UserProfile) profile).getAvatar());
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // SharedBanManager.fetchBan's wait for "sbdoc", which cancels this job: without an
                // answer in time the card shows the failure with its retry.
                SharedBanManager manager = (SharedBanManager) this.first;
                String userId = (String) this.second;
                if (label == 0) {
                    label = 1;
                    // 15 s for the event socket's answer.
                    Object delayed = DelayKt.delay(15_000L, this);
                    if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return delayed;
                    }
                }
                manager.activeJobs.remove(userId);
                if (!(manager.getBanMap().get(userId) instanceof OkResult)) {
                    manager.setBanState(userId, new ErrorWithReason(Strings.get("Сервер не ответил — попробуйте ещё раз.")));
                }
                return Unit.INSTANCE;
            }
            case 29: {
                // DispatchTask5 kind 16 selects EMPTY at once when an account is signed in; without
                // one this waits for a sign-in and then selects it.
                IdentityHolder holder = (IdentityHolder) this.second;
                if (label == 0) {
                    label = 1;
                    Object signedIn = kotlinx.coroutines.flow.FlowKt.first(AccountManager.Companion.getShared().activeLogin,
                            (login, completion) -> Boolean.valueOf(login != null), this);
                    if (signedIn == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return signedIn;
                    }
                }
                holder.select(EmptyIdentity.EMPTY);
                return Unit.INSTANCE;
            }

            case 20: {
                // The mirror's retry loop, once a backoff retry fired: the hosts that still fail
                // directly go to the mirror again.
                MirrorController controller = (MirrorController) this.first;
                List<String> failing = new java.util.ArrayList<>();
                for (java.util.Map.Entry<String, ChannelState> entry : controller.channelStates.entrySet()) {
                    if (entry.getValue().burstCount > 0) {
                        failing.add(entry.getKey());
                    }
                }
                if (!failing.isEmpty()) {
                    controller.sendChannels(failing);
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("CoroutineBlock kind " + this.kind + " has no body yet");
        }
    }
}
