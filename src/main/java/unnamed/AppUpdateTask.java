/*
 * Runs many small background coroutine jobs for the app through one class: downloading, verifying
 * and installing an update APK, handling chat reconnects and message fan-out, HTTP calls, local
 * socket handling, video aspect ratios and status parsing. The byte `kind` chooses which body
 * runs, and `first` and `second` carry that body's inputs. A caller builds an instance with the
 * inputs for its kind, and the coroutine machinery then calls `invoke`, which uses `create` to
 * make a fresh copy and runs `invokeSuspend` on it. No state is shared between kinds except
 * through the objects passed in.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;

import com.jalnonex.plus.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * A two-argument suspend lambda whose behaviour is picked at run time by `kind`, so one class
 * serves every job; each branch of `create` and `invokeSuspend` must agree on what `first` and
 * `second` hold for a given kind.
 */
public final class AppUpdateTask extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in `invoke`, `create` and `invokeSuspend`; values 0 to 14 have their own
     * branch, and any other value takes the default branch, which `create` re-creates as kind 15.
     */
    public final byte kind;
    /**
     * Not final because, for kinds built with the one-object constructor, `create` fills it with
     * the coroutine scope only after construction.
     */
    public Object first;
    /**
     * The main input of the job, cast in each branch to the type that kind expects, for example an
     * update description for kind 0 or a socket for kind 9.
     */
    public final Object second;

    /**
     * Used for kinds whose two inputs are both known up front; `create` copies both into the new
     * instance.
     */
    public AppUpdateTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Used for kinds that take the coroutine scope as their second input: `first` stays null here
     * and `create` sets it to the scope it is given.
     */
    public AppUpdateTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.second = obj;
    }

    /**
     * Each call starts from a fresh copy made by `create`, so the instance that holds the inputs
     * is never resumed itself. Kinds 0, 1, 2, 6, 7, 9 and 14 hand back what `invokeSuspend`
     * produced, such as a file, a reason text, a boolean or a response; the other kinds drop that
     * value and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 8:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 10:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 11:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 12:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 13:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((AppUpdateTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Makes a new task of the same kind for one run. For kinds 0, 2, 6, 7, 8, 9, 11 and 14 the new
     * task keeps `second` and takes the passed object (the scope) as `first`; for the other kinds
     * both fields are copied and the passed object is ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        Object obj2 = this.second;
        switch (b) {
            case 0: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((UpdateInfo) obj2, continuation, (byte) 0);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 1:
                return new AppUpdateTask((File) this.first, (UpdateInfo) obj2, continuation, (byte) 1);
            case 2: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((File) obj2, continuation, (byte) 2);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 3:
                return new AppUpdateTask((JSONObject) this.first, (AuthManager2) obj2, continuation, (byte) 3);
            case 4:
                return new AppUpdateTask((EventTarget) this.first, (JSONObject) obj2, continuation, (byte) 4);
            case 5:
                return new AppUpdateTask((ChatController) this.first, (ConnectionState) obj2, continuation, (byte) 5);
            case 6: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((UpdateHolder) obj2, continuation, (byte) 6);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 7: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((RequestBuilder) obj2, continuation, (byte) 7);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 8: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((ServerSocket) obj2, continuation, (byte) 8);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 9: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((Socket) obj2, continuation, (byte) 9);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 10:
                return new AppUpdateTask((AuthManager) this.first, (String) obj2, continuation, (byte) 10);
            case 11: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((ViewModelImpl) obj2, continuation, (byte) 11);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            case 12:
                return new AppUpdateTask((ApiHolder) this.first, (Callback2) obj2, continuation, (byte) 12);
            case 13:
                return new AppUpdateTask((PredictionState) this.first, (MutableStateFlow) obj2, continuation, (byte) 13);
            case 14: {
                AppUpdateTask appUpdateTask = new AppUpdateTask((MediaItem) obj2, continuation, (byte) 14);
                appUpdateTask.first = obj;
                return appUpdateTask;
            }
            default:
                return new AppUpdateTask((List) this.first, (StatusFlags) obj2, continuation, (byte) 15);
        }
    }

    /**
     * Each branch first calls `throwOnFailure`, so a failed resume value is rethrown before any
     * work starts. Any Throwable that escapes a branch goes through `sneakyThrow` unchanged,
     * without being wrapped in another exception.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.second;
            switch (b) {
                // Downloads and checks the update APK. It returns the finished file, or null once
                // every mirror has been tried without a file that passes the size and SHA-256
                // checks.
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    App app = App.instance;
                    File cacheDir = AppContextProvider.getAppContext().getCacheDir();
                    File dir = new File(cacheDir, "update");
                    dir.mkdirs();
                    UpdateInfo updateInfo = (UpdateInfo) obj2;
                    UpdateVersion asset = updateInfo.version;
                    String primaryUrl = updateInfo.primaryUrl;
                    String sha256 = updateInfo.sha256;
                    long size = updateInfo.size;
                    // For a version such as "1.2" the file is "1.2.apk" and the partial download
                    // is "1.2.apk.part".
                    String apkName = asset.version + ".apk";
                    File[] listFiles = dir.listFiles();
                    if (listFiles != null) {
                        // Remove leftovers of other versions from the update directory.
                        List<File> staleFiles = new ArrayList<>();
                        for (File candidate : listFiles) {
                            String name = candidate.getName();
                            // Names starting with the APK name are kept, so both "1.2.apk" and
                            // "1.2.apk.part" survive; files left from any other version are
                            // deleted.
                            if (!StringsKt.startsWith(name, apkName, false)) {
                                staleFiles.add(candidate);
                            }
                        }
                        for (File staleFile : staleFiles) {
                            staleFile.delete();
                        }
                    }
                    File apkFile = new File(dir, apkName);
                    // An earlier complete download is reused only when both its length and its
                    // hash match, which avoids fetching the file again.
                    if (apkFile.isFile() && apkFile.length() == size) {
                        if (UpdateInstaller.sha256Hex(apkFile).equals(sha256)) {
                            return apkFile;
                        }
                    }
                    File partFile = new File(dir, apkName.concat(".part"));
                    // The mirrors parsed from the primary URL come first, then the known mirrors,
                    // skipping any entry equal to the primary URL so it is not listed twice.
                    List primaryMirrors = UrlUtils.splitMirrors(primaryUrl);
                    List<Object> otherMirrors = new ArrayList<>();
                    for (Object mirror : UpdateInstaller.mirrorUrls) {
                        if (!Intrinsics.areEqual((String) mirror, primaryUrl)) {
                            otherMirrors.add(mirror);
                        }
                    }
                    ArrayList mirrors = (ArrayList) CollectionsKt.plus(primaryMirrors, otherMirrors);
                    int mirrorCount = mirrors.size();
                    int mirrorIndex = 0;
                    while (mirrorIndex < mirrorCount) {
                        String mirror = (String) mirrors.get(mirrorIndex);
                        mirrorIndex++;
                        // Each mirror gets up to three attempts. A short file leads to another
                        // attempt that resumes where it stopped, while a bad status, a wrong hash
                        // or an oversized file moves on to the next mirror.
                        for (int attempt = 0; attempt < 3; attempt++) {
                            // A part file longer than the expected size cannot be resumed, so it
                            // is removed before the resume offset is taken.
                            if (partFile.length() > size) {
                                partFile.delete();
                            }
                            long length = partFile.isFile() ? partFile.length() : 0L;
                            Object requestResult;
                            try {
                                RequestBuilder requestBuilder = new RequestBuilder();
                                requestBuilder.url(mirror + updateInfo.path);
                                requestBuilder.header("User-Agent", EventTarget.USER_AGENT);
                                // Only an existing partial file asks for a range; with 400 of 1000
                                // bytes on disk the header becomes "bytes=400-".
                                if (length > 0L) {
                                    requestBuilder.header("Range", "bytes=" + length + "-");
                                }
                                requestResult = new HttpRequest(requestBuilder);
                            } catch (Throwable th) {
                                requestResult = new Failure(th);
                            }
                            // If the request cannot even be built for this mirror, the attempt
                            // loop stops and the next mirror is tried.
                            if (requestResult instanceof Failure) {
                                requestResult = null;
                            }
                            HttpRequest request = (HttpRequest) requestResult;
                            if (request == null) {
                                break;
                            }
                            // Set to 1 when the status code rules this mirror out, so the
                            // remaining attempts on it are skipped.
                            int stop = 0;
                            Object outcome;
                            try {
                                OkHttpClient client = (OkHttpClient) UpdateInstaller.codec.getValue();
                                Response response = client.newCall(request.request).execute();
                                try {
                                    int code = response.code();
                                    // A 206 answer continues the partial file, anything else but 200 skips this mirror.
                                    boolean resumed = code == 206 && length > 0L;
                                    // A server that ignores the range and answers 200 sends the
                                    // whole file, so length is reset and the part file is opened
                                    // without append, which drops the old bytes.
                                    if (code != 200 && !resumed) {
                                        stop = 1;
                                    } else {
                                        if (!resumed) {
                                            length = 0L;
                                        }
                                        FileOutputStream out = new FileOutputStream(partFile, resumed);
                                        try {
                                            InputStream in = response.body().byteStream();
                                            try {
                                                // Copies the body in 64 KiB chunks and stops early
                                                // once more bytes have arrived than the expected
                                                // size.
                                                byte[] buffer = new byte[65536];
                                                int lastPercent = -1;
                                                while (true) {
                                                    int read = in.read(buffer);
                                                    if (read < 0) {
                                                        break;
                                                    }
                                                    out.write(buffer, 0, read);
                                                    length += (long) read;
                                                    if (length > size) {
                                                        break;
                                                    }
                                                    // Progress is reported only when the whole percent
                                                    // changes. With size 1000 and 250 bytes received,
                                                    // the percent is 25 and the progress sent is 0.25;
                                                    // with size 0 the percent is -1 and the progress is
                                                    // null.
                                                    int percent = size > 0L ? (int) ((100L * length) / size) : -1;
                                                    if (percent != lastPercent) {
                                                        Float progress = size > 0L ? new Float((float) length / size) : null;
                                                        CoroutineLauncher.launch(App.scope, null, new SwitchingContinuation(progress, null, (byte) 0), 3);
                                                        lastPercent = percent;
                                                    }
                                                }
                                            } catch (Throwable th) {
                                                CloseableKt.closeFinally(in, th);
                                                throw th;
                                            }
                                            in.close();
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(out, th);
                                            throw th;
                                        }
                                        out.close();
                                    }
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(response, th);
                                    throw th;
                                }
                                response.close();
                                outcome = unit;
                            } catch (Throwable th) {
                                // A network or IO error is kept as a Failure and not thrown, so
                                // the checks below still look at whatever reached the part file
                                // and the next attempt can resume it.
                                outcome = new Failure(th);
                            }
                            if (ResultUtils.exceptionOrNull(outcome) != null) {
                                partFile.length();
                            }
                            if (stop != 0) {
                                break;
                            }
                            // A file of exactly the expected size is renamed to the final APK only
                            // if its hash matches. If the hash or the rename fails, the part file
                            // is deleted and the next mirror is tried.
                            if (partFile.length() == size) {
                                if (UpdateInstaller.sha256Hex(partFile).equals(sha256) && partFile.renameTo(apkFile)) {
                                    return apkFile;
                                }
                                partFile.delete();
                                break;
                            }
                            if (partFile.length() > size) {
                                partFile.delete();
                                break;
                            }
                        }
                    }
                    return null;
                }
                // Checks a downloaded APK before install: null means it passed, and otherwise a
                // short text names the first failed check. The checks run in this order: size and
                // hash, parsing as a package, same package name, version code above 20, and signer
                // hashes that are readable and equal to those of the installed app.
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    File apkFile = (File) this.first;
                    UpdateInfo updateInfo = (UpdateInfo) obj2;
                    if (apkFile.length() != updateInfo.size || !UpdateInstaller.sha256Hex(apkFile).equals(updateInfo.sha256)) {
                        return "размер или SHA-256";
                    }
                    App app = App.instance;
                    PackageManager packageManager = AppContextProvider.getAppContext().getPackageManager();
                    // The archive and the installed package are looked up with the same flags, so
                    // their signer hash sets are built from the same kind of data.
                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkFile.getPath(), 134217728);
                    if (packageArchiveInfo == null) {
                        return "не открывается как приложение";
                    }
                    if (!Intrinsics.areEqual(packageArchiveInfo.packageName, AppContextProvider.getAppContext().getPackageName())) {
                        return Intrinsics.stringPlus("чужое приложение ", packageArchiveInfo.packageName);
                    }
                    long longVersionCode = packageArchiveInfo.getLongVersionCode();
                    if (longVersionCode <= 20L) {
                        return "версия " + longVersionCode + " не новее";
                    }
                    Set signatureHashes = UpdateInstaller.getSignatureHashes(packageArchiveInfo);
                    PackageInfo packageInfo = packageManager.getPackageInfo(AppContextProvider.getAppContext().getPackageName(), 134217728);
                    Set installedSignatureHashes = UpdateInstaller.getSignatureHashes(packageInfo);
                    // An empty set on either side is reported as unreadable and not treated as a
                    // match, which would otherwise allow two empty sets to compare equal.
                    if (signatureHashes.isEmpty() || installedSignatureHashes.isEmpty()) {
                        return "подпись не читается";
                    }
                    return signatureHashes.equals(installedSignatureHashes) ? null : "подписано другим ключом";
                }
                // Starts the install and returns true unless `installApk` threw; the error is
                // caught and becomes false, so it is not propagated.
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    File apkFile = (File) obj2;
                    Object result = unit;
                    try {
                        UpdateInstaller.installApk(apkFile);
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    if (error != null) {
                        error.getMessage();
                    }
                    return !(result instanceof Failure);
                }
                // Refreshes the ticket when the message gives the reason "stale", or when more
                // than 600000 ms (ten minutes) have passed since the last attempt. The time is
                // stored before the refresh, so further messages within ten minutes without the
                // stale reason do not start it again.
                case 3: {
                    AuthManager2 authManager2 = (AuthManager2) obj2;
                    ResultKt.throwOnFailure(obj);
                    if (Intrinsics.areEqual(JsonUtils.optString("reason", (JSONObject) this.first), "stale")
                            || System.currentTimeMillis() - authManager2.lastAttemptTime > 600000L) {
                        authManager2.lastAttemptTime = System.currentTimeMillis();
                        AuthManager2.refreshTicket(authManager2, null, 2);
                    }
                    return unit;
                }
                // Sends one incoming JSON message first to every pending subscription callback, in
                // list order, and then to the hub listeners.
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    ArrayList subscriptions = ((EventTarget) this.first).pendingSubscriptions;
                    JSONObject message = (JSONObject) obj2;
                    // The size is read once before the loop, so callbacks added while it runs are
                    // not called for this message.
                    int count = subscriptions.size();
                    int index = 0;
                    while (index < count) {
                        Object callback = subscriptions.get(index);
                        index++;
                        ((Callback) callback).onMessage(message);
                    }
                    // The plus server's users hear every message too.
                    for (Function1<JSONObject, Unit> listener : new ArrayList<>(Hub.get().onMessage)) {
                        listener.invoke(message);
                    }
                    return unit;
                }
                // Stores the new connection state. Only a change into Connected from some other
                // state triggers the steps below; a repeated Connected does nothing more.
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    ChatController chatManager = (ChatController) this.first;
                    MutableState stateHolder = chatManager.connectionState;
                    ConnectionState previousState = (ConnectionState) stateHolder.getValue();
                    ConnectionState newState = (ConnectionState) obj2;
                    stateHolder.setValue(newState);
                    ConnectedState connectedState = ConnectedState.INSTANCE;
                    if (newState.equals(connectedState) && !Intrinsics.areEqual(previousState, connectedState)) {
                        // The `connected` flag is false until the first connection completes, so
                        // the reload of missed messages runs only on later reconnects.
                        if (chatManager.connected) {
                            // After a reconnect, reload the messages missed since the last one the server stamped.
                            for (Object channel : chatManager.channels.values()) {
                                ChatRoom chatClient = (ChatRoom) channel;
                                ArrayList messages = chatClient.messages;
                                // Only rooms that are busy and not yet warned are reloaded;
                                // `warned` is set before the load is launched, so each room is
                                // reloaded at most once.
                                if (chatClient.busy && !chatClient.warned) {
                                    ListIterator iterator = messages.listIterator(messages.size());
                                    Object found;
                                    while (true) {
                                        if (!iterator.hasPrevious()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.previous();
                                        ChatMessage entry = (ChatMessage) found;
                                        // The first search walks from the newest message backwards
                                        // and skips placeholders, deleted messages and ids
                                        // starting with "local-". It stops at the first message
                                        // that carries a "tmi-sent-ts" tag.
                                        if (entry.isPlaceholder || entry.isDeleted || StringsKt.startsWith(entry.id, "local-", false)) {
                                            continue;
                                        }
                                        IrcMessage irc = entry.ircMessage;
                                        Map tags;
                                        String sentTs;
                                        if (irc != null && (tags = irc.tags) != null) {
                                            sentTs = (String) tags.get("tmi-sent-ts");
                                        } else {
                                            sentTs = null;
                                        }
                                        if (sentTs != null) {
                                            break;
                                        }
                                    }
                                    ChatMessage latest = (ChatMessage) found;
                                    long since;
                                    // If nothing qualifies, a second search also accepts "local-"
                                    // messages and starts two minutes earlier: a message stamped
                                    // at 1,000,000 ms gives a start of 880,000 ms. A room with no
                                    // tagged message at all is skipped.
                                    if (latest == null) {
                                        ListIterator fallbackIterator = messages.listIterator(messages.size());
                                        Object fallbackFound;
                                        while (true) {
                                            if (!fallbackIterator.hasPrevious()) {
                                                fallbackFound = null;
                                                break;
                                            }
                                            fallbackFound = fallbackIterator.previous();
                                            ChatMessage entry = (ChatMessage) fallbackFound;
                                            if (entry.isPlaceholder || entry.isDeleted) {
                                                continue;
                                            }
                                            IrcMessage irc = entry.ircMessage;
                                            Map tags;
                                            String sentTs;
                                            if (irc != null && (tags = irc.tags) != null) {
                                                sentTs = (String) tags.get("tmi-sent-ts");
                                            } else {
                                                sentTs = null;
                                            }
                                            if (sentTs != null) {
                                                break;
                                            }
                                        }
                                        ChatMessage fallback = (ChatMessage) fallbackFound;
                                        if (fallback == null) {
                                            continue;
                                        }
                                        since = fallback.timestamp - 120000L;
                                    } else {
                                        since = latest.timestamp;
                                    }
                                    long currentTimeMillis = System.currentTimeMillis();
                                    chatClient.warned = true;
                                    // Loads messages from `since` up to the current time for this
                                    // room in the app scope, so the reconnect handler does not
                                    // wait for it.
                                    CoroutineLauncher.launch(App.scope, null, new RecentMessageLoader(chatClient, since, currentTimeMillis, null), 3);
                                }
                            }
                        }
                        chatManager.connected = true;
                    }
                    return unit;
                }
                // Replaces the running update job. The old job is taken out of the reference and
                // handed to the new coroutine, and the new job is then stored.
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    UpdateHolder updateHolder = (UpdateHolder) obj2;
                    Job job = (Job) updateHolder.jobRef.getAndSet(null);
                    AtomicReference jobRef = updateHolder.jobRef;
                    Job startedJob = CoroutineLauncher.launch(coroutineScope, null, new UpdateCoroutine(job, updateHolder, null, (byte) 3), 3);
                    boolean stored = true;
                    // Stores the new job only while the slot is empty. If another job has been put
                    // there in the meantime, the result is false; the loop repeats only if the
                    // slot is found empty again after a failed swap.
                    while (!jobRef.compareAndSet(null, startedJob)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
                // Runs one HTTP request on the shared client and wraps the result as a status plus
                // an optional JSON body. Any exception gives status 0 and a null body.
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    RequestBuilder requestBuilder = (RequestBuilder) obj2;
                    Object result;
                    try {
                        OkHttpClient client = HttpClients.client;
                        HttpRequest request = new HttpRequest(requestBuilder);
                        Response response = client.newCall(request.request).execute();
                        try {
                            // A proxy may report the upstream status in its own header.
                            String originStatus = response.header("X-Origin-Status");
                            Integer parsedStatus;
                            int status;
                            // A numeric X-Origin-Status overrides the HTTP code: a 200 response
                            // carrying "404" in that header is reported as 404. A missing or
                            // non-numeric header falls back to the real code.
                            if (originStatus != null && (parsedStatus = StringsKt.toIntOrNull(originStatus, 10)) != null) {
                                status = parsedStatus;
                            } else {
                                status = response.code();
                            }
                            String contentType = "";
                            String contentTypeHeader = response.header("Content-Type");
                            if (contentTypeHeader != null) {
                                contentType = contentTypeHeader;
                            }
                            // The body is parsed only when the Content-Type contains "json"; any
                            // other or missing type leaves the body null, and the body is not
                            // read.
                            JSONObject body = StringsKt.contains(contentType, "json", false) ? JsonUtils.parseObject(response.body().string()) : null;
                            result = new ApiResponse(status, body);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(response, th);
                            throw th;
                        }
                        response.close();
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    return ResultUtils.exceptionOrNull(result) != null ? new ApiResponse(0, null) : result;
                }
                // Closes the listening socket if there is one; a null socket or an error while
                // closing both just end the job.
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    ServerSocket serverSocket = (ServerSocket) obj2;
                    if (serverSocket != null) {
                        try {
                            serverSocket.close();
                        } catch (Throwable th) {
                            // closing errors are ignored
                        }
                    }
                    return unit;
                }
                // Reads the first line a client sends, waiting at most 5000 ms. Only one read of
                // up to 8192 bytes is done, so a line longer than what arrives in that read is
                // returned cut short.
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    Socket socket = (Socket) obj2;
                    Object line;
                    try {
                        socket.setSoTimeout(5000);
                        byte[] buffer = new byte[8192];
                        int read = socket.getInputStream().read(buffer);
                        if (read > 0) {
                            Charset charset = Charsets.UTF_8;
                            String text = new String(buffer, 0, read, charset);
                            line = text;
                            // Text up to the first CRLF is kept: "GET /cb?code=x HTTP/1.1\r\nHost:
                            // ..." gives "GET /cb?code=x HTTP/1.1". Without a CRLF the whole read
                            // text is returned.
                            int lineEnd = StringsKt.indexOf(text, "\r\n", 0, false);
                            if (lineEnd != -1) {
                                line = text.substring(0, lineEnd);
                            }
                        } else {
                            line = "";
                        }
                    } catch (Throwable th) {
                        line = new Failure(th);
                    }
                    // A timeout or read error gives an empty string, the same as a closed stream,
                    // so callers cannot tell these cases apart.
                    return !(line instanceof Failure) ? line : "";
                }
                // Parses the redirect text as a URL and passes its string form to the auth
                // manager. Text that fails to parse is passed on as null and is not thrown.
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    AuthManager authManager = (AuthManager) this.first;
                    String redirect = (String) obj2;
                    HttpUrl url = null;
                    try {
                        HttpUrlBuilder builder = new HttpUrlBuilder();
                        builder.parse(null, redirect);
                        url = builder.build();
                    } catch (IllegalArgumentException e) {
                        // not a valid URL, handled as null
                    }
                    authManager.handleRedirect(url != null ? url.url : null);
                    return unit;
                }
                // Registers the view model as a lifecycle observer once the lifecycle state is at
                // least INITIALIZED; otherwise it cancels the job of the calling scope.
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ViewModelImpl lifecycleScope = (ViewModelImpl) obj2;
                    ViewModelHolder lifecycle = lifecycleScope.lifecycle;
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                // Configuration is applied before the callback runs, so the callback already sees
                // the configured factory.
                case 12:
                    ResultKt.throwOnFailure(obj);
                    ApiFactory.configure(((ApiHolder) this.first).config);
                    ((Callback2) obj2).invoke();
                    return unit;
                // Clears the flow whenever the prediction is in any status other than active.
                case 13:
                    ResultKt.throwOnFailure(obj);
                    if (((PredictionState) this.first).status != ThreadStatus.active) {
                        ((MutableStateFlow) obj2).setValue(null);
                    }
                    return unit;
                // Works out a video's display aspect ratio from its metadata: width divided by
                // height, or null when the height is zero or missing, or when reading fails.
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    MediaItem videoSource = (MediaItem) obj2;
                    Object aspectRatio;
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(videoSource.url, new HashMap());
                            String widthText = retriever.extractMetadata(18);
                            Float parsedWidth;
                            float width;
                            // A missing or non-numeric width or height becomes 0; a zero height
                            // later gives null and not a division by zero.
                            if (widthText != null && (parsedWidth = StringsKt.toFloatOrNull(widthText)) != null) {
                                width = parsedWidth;
                            } else {
                                width = 0.0F;
                            }
                            String heightText = retriever.extractMetadata(19);
                            Float parsedHeight;
                            float height;
                            if (heightText != null && (parsedHeight = StringsKt.toFloatOrNull(heightText)) != null) {
                                height = parsedHeight;
                            } else {
                                height = 0.0F;
                            }
                            String rotationText = retriever.extractMetadata(24);
                            int rotation = 0;
                            if (rotationText != null) {
                                Integer parsedRotation = StringsKt.toIntOrNull(rotationText, 10);
                                if (parsedRotation != null) {
                                    rotation = parsedRotation;
                                }
                            }
                            // Rotated by 90 or 270 degrees, width and height swap.
                            Pair dimensions;
                            // Rotations of 90, 270 or -90 swap the sides: a 1920x1080 video with
                            // rotation 90 gives 1080/1920 = 0.5625, while rotation 0 or 180 gives
                            // 1920/1080, about 1.78.
                            if (Math.abs(rotation) % 180 == 90) {
                                dimensions = new Pair(new Float(height), new Float(width));
                            } else {
                                dimensions = new Pair(new Float(width), new Float(height));
                            }
                            float displayWidth = ((Number) dimensions.getFirst()).floatValue();
                            float displayHeight = ((Number) dimensions.getSecond()).floatValue();
                            if (displayHeight > 0.0F) {
                                aspectRatio = new Float(displayWidth / displayHeight);
                            } else {
                                aspectRatio = null;
                            }
                        } catch (Throwable th) {
                            // The retriever is released on both the failure path and the success
                            // path, so its native resources are freed either way.
                            retriever.release();
                            throw th;
                        }
                        retriever.release();
                    } catch (Throwable th) {
                        aspectRatio = new Failure(th);
                    }
                    return !(aspectRatio instanceof Failure) ? aspectRatio : null;
                }
                // Parses a split status line into three flags; the list needs at least three
                // items, and a fourth is optional.
                default: {
                    StatusFlags settings = (StatusFlags) obj2;
                    ResultKt.throwOnFailure(obj);
                    List parts = (List) this.first;
                    boolean active;
                    // Active only when the first item is "0" and the second is a positive integer:
                    // ["0","5","1","3"] is active, while ["1","5",...] and ["0","x",...] are not.
                    if (Intrinsics.areEqual(parts.get(0), "0")) {
                        Integer count = StringsKt.toIntOrNull((String) parts.get(1));
                        active = (count != null ? count.intValue() : 0) > 0;
                    } else {
                        active = false;
                    }
                    if (active) {
                        ((Boolean) settings.activeState.getValue()).booleanValue();
                    }
                    settings.activeState.setValue(active);
                    Integer count = StringsKt.toIntOrNull((String) parts.get(1));
                    // With a positive count and a fourth item of 3 or more, the limit flag is set
                    // to true. This code never sets it back to false, and a missing or non-numeric
                    // fourth item counts as 0.
                    if ((count != null ? count.intValue() : 0) > 0) {
                        int level = 0;
                        String levelText = (String) CollectionsKt.getOrNull(parts, 3);
                        if (levelText != null) {
                            Integer parsedLevel = StringsKt.toIntOrNull(levelText, 10);
                            if (parsedLevel != null) {
                                level = parsedLevel;
                            }
                        }
                        if (level >= 3) {
                            settings.limitState.setValue(Boolean.TRUE);
                        }
                    }
                    // The flag is true only for the exact text "1" in the third item; for
                    // ["0","5","1","3"] it is true.
                    boolean flag = Intrinsics.areEqual(parts.get(2), "1");
                    settings.flagState.setValue(flag);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, through an unchecked generic cast, without
     * wrapping it. The RuntimeException return type only lets callers write `throw
     * sneakyThrow(...)`, because the method always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
