/*
 * Custom ViewGroup that shows a fixed demo chat. The constructor builds four sample messages as
 * tagged IRC PRIVMSG lines, parses them into ChatMessage objects, and rebindViews creates and
 * binds one SwipeMessageView per message. onMeasure and onLayout stack the rows top to bottom, and
 * each row's height comes from measureMessageLayout at the view's width. A coroutine job runs on
 * App.scope while the view is attached and is cancelled on detach. Views and messages are paired
 * by index through zip, so pairing stops at the shorter list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalnonex.plus.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.Job;

public final class DemoChatView extends ViewGroup {
    /**
     * Messages in display order; views holds the row for each index.
     */
    public final ArrayList messages;
    public final ArrayList views;
    public final HashMap viewCache;
    /**
     * Screen density, used to turn the 4 dp and 8 dp paddings into pixels.
     */
    public final float density;
    public Job streamJob;
    public ContentLambda2 messageCallback;
    public final ChatMessageBuilder messageBuffer;
    public static final int INITIAL_INDEX = 0;

    public DemoChatView(Context context) {
        super(context);

        this.messageBuffer = new ChatMessageBuilder();
        this.messages = new ArrayList();
        this.views = new ArrayList();
        this.viewCache = new HashMap();
        this.density = context.getResources().getDisplayMetrics().density;
        // HttpResponse is used here as a pair: each sample is (user name, (color, text)).
        HttpResponse[] samples = new HttpResponse[4];
        String text0 = Strings.get("стример, а когда следующий стрим?");
        samples[0] = new HttpResponse("mila_v", new HttpResponse("#FF69B4", text0));
        String text1 = Strings.get("заходи на мой канал, там раздача!!!");
        samples[1] = new HttpResponse("spam_bot_3000", new HttpResponse("#9ACD32", text1));
        String text2 = Strings.get("чат, кто смотрит с телефона? у меня всё лагает");
        samples[2] = new HttpResponse("kotik_228", new HttpResponse("#1E90FF", text2));
        String text3 = Strings.get("раздача скинов, ссылка в профиле");
        samples[3] = new HttpResponse("spam_bot_3000", new HttpResponse("#9ACD32", text3));
        Iterator iterator = CollectionUtils2.asList(samples).iterator();
        int index = 0;

        // Builds a fake IRC PRIVMSG line for each sample and parses it into a chat message.
        while (iterator.hasNext()) {
            HttpResponse sample = (HttpResponse) iterator.next();
            String userName = (String) sample.first;
            HttpResponse color_and_text = (HttpResponse) sample.second;

            Object userColor = color_and_text.first;
            // A synthetic id derived from the name length. Example: "mila_v" has 6 characters and
            // gets 9106, while both "spam_bot_3000" samples get 9113.
            int userId = userName.length() + 9100;
            Object userText = color_and_text.second;

            StringBuilder stringBuilder = new StringBuilder("@badges=;color=");
            stringBuilder.append(userColor).append(";display-name=").append(userName).append(";id=demo").append(index).append(";user-id=").append(userId).append(";tmi-sent-ts=0 :").append(userName).append("!").append(userName).append("@").append(userName).append(".tmi.twitch.tv PRIVMSG #demo :").append(userText);
            IrcMessage irc = IrcMessageParser.parse(stringBuilder.toString());
            // A line that fails to parse or convert is dropped, but index still advances, so each
            // id keeps its sample's position.
            if (irc != null) {
                ChatMessage chatMessage = ChatMessageBuilder.fromIrc(this.messageBuffer, irc, false, null, 14);
                if (chatMessage != null) {
                    this.messages.add(chatMessage);
                }
            }
            index++;
        }

        this.rebindViews();
    }

    /**
     * Grows the view list until there is a row for every message and never removes rows, then
     * binds each pair and sets its swipe options.
     */
    public final void rebindViews() {
        while(this.views.size() < this.messages.size()) {
            SwipeMessageView swipeView = new SwipeMessageView(Objects.requireNonNull(this.getContext()));
            swipeView.setOnSwipe(new DispatchFunction3(this, (byte) 13));
            this.addView(swipeView);
            this.views.add(swipeView);
        }

        ArrayList viewsAndMessages = ListUtils.zip(this.views, this.messages);
        int size = viewsAndMessages.size();

        for (int i = 0; i < size; i++) {
            HttpResponse pair = (HttpResponse) viewsAndMessages.get(i);
            SwipeMessageView view = (SwipeMessageView) pair.first;
            ChatMessage message = (ChatMessage) pair.second;
            DispatchFunction2 swipeAction = null;
            view.bind(message, null);

            MessageType type = message.type;
            // Only plain messages and actions can be swiped; a highlighted one can still be swiped
            // but gets canReply false.
            boolean swipeable = type == MessageType.message || type == MessageType.action;
            boolean canReply = swipeable && !message.highlighted;

            if (swipeable) {
                swipeAction = new DispatchFunction2(this, (byte) 23);
            }

            view.setSwipeOptions(swipeable, canReply, swipeAction);
        }

        // Bound content can change row heights, so a new measure and layout pass is requested.
        this.requestLayout();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The job is kept so onDetachedFromWindow can cancel it.
        this.streamJob = CoroutineLauncher.launch(App.scope, null, new Connector(this, null, (byte) 6), 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Null if the view was never attached, so there is nothing to cancel.
        Job demoChatView = this.streamJob;
        if (demoChatView != null) {
            demoChatView.cancel(null);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rows start 4 dp from the top, and each one is placed at full width directly below the
        // previous one.
        int childTop = (int) (4.0F * this.density);
        ArrayList viewsAndMessages = ListUtils.zip(this.views, this.messages);
        int size = viewsAndMessages.size();

        for (int i = 0; i < size; i++) {
            HttpResponse pair = (HttpResponse) viewsAndMessages.get(i);
            View view = (View) pair.first;
            ChatMessage chatMessage = (ChatMessage) pair.second;
            int width = right - left;
            // Heights are computed again with the same call onMeasure uses, so the layout matches
            // the measured size.
            RowLayout layout = ChatComposeUtilsKt.measureMessageLayout(chatMessage, width);
            int newTop = layout.height + childTop;

            view.layout(0, childTop, width, newTop);
            childTop = newTop;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite its name, this holds the width taken from widthMeasureSpec; it is both each
        // child's exact width and this view's measured width, and heightMeasureSpec is not
        // consulted.
        int height = View.MeasureSpec.getSize(widthMeasureSpec);
        // 8 dp of padding plus all row heights. Example: at density 2 with rows of 40 and 60 px,
        // the total is 16 + 100 = 116.
        int totalHeight = (int) (8.0F * this.density);
        ArrayList viewsAndMessages = ListUtils.zip(this.views, this.messages);
        int size = viewsAndMessages.size();

        for (int i = 0; i < size; i++) {
            HttpResponse pair = (HttpResponse) viewsAndMessages.get(i);
            View view = (View) pair.first;
            ChatMessage chatMessage = (ChatMessage) pair.second;
            RowLayout messageLayout = ChatComposeUtilsKt.measureMessageLayout(chatMessage, height);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(messageLayout.height, View.MeasureSpec.EXACTLY)
            );

            totalHeight += messageLayout.height;
        }
        setMeasuredDimension(height, totalHeight);
    }
}
