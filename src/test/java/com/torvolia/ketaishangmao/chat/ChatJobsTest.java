/*
 * Robolectric tests of the message centre, chats, contacts and self-discipline group screens, run
 * at a fixed phone size with native graphics so that Screens.shot can draw them. Setup is layered:
 * the backend starts once per class, and agree() runs before each test to reset the picture
 * selector's tap guard and bring up the IM kit and SDKs. user() and me() then log users in at the
 * backend and IM server, and me() connects ChatManager as the app's user. Tests seed state
 * straight through backend posts (friend requests, groups, activities, comments). They drive the
 * real activities by pressing views and following the intents those views start. They verify
 * results through backend reads and ChatManager queries.
 */
package com.torvolia.ketaishangmao.chat;

import static com.torvolia.ketaishangmao.ShopLogin.find;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.ShopLogin;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleActivity;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleDetailsActivity;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.PublishStyleActivity;
import com.torvolia.ketaishangmao.activity.chatgroup.integral.GroupIntegralActivity;
import com.torvolia.ketaishangmao.activity.contacts.ContactApplyActivity;
import com.torvolia.ketaishangmao.activity.phonecontacts.PhoneContactsAcitivy;
import com.torvolia.ketaishangmao.activity.me.detailinfo.MyQrcodeActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanUserDetailActivity;
import com.torvolia.ketaishangmao.chat.qcj.AddGroupMemberActivity;
import com.torvolia.ketaishangmao.chat.qcj.CreateGroupActivity;
import com.torvolia.ketaishangmao.chat.qcj.DeleteGroupMemberActivity;
import com.torvolia.ketaishangmao.chat.qcj.GroupConversationInfoActivity;
import com.torvolia.ketaishangmao.chat.qcj.MyGroupListActivity;
import com.torvolia.ketaishangmao.chat.qcj.UpdateGroupNameActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.chat.qcj.QcjChatActivity;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.model.LocalInfoManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity;
import com.torvolia.ketaishangmao.ui.message.MessageMainActivity;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
import com.torvolia.ketaishangmao.ui.mypage.view.messageconversation.MessageConversationView;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.CreateGroupWorkActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaishangmao.util.SDKUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/** Messages, contacts and chat groups: each job started as its caller starts it, against the stand-in backend and IM client. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // the 1080x1920 phone the PNGs are drawn at
public class ChatJobsTest {
    /**
     * Path prefix of the self-discipline endpoints. Each call appends its action name, such as
     * createActivity or getActivityList.
     */
    private static final String SD = "/qcy/clouderp-common/api/common/selfDiscipline/";
    /**
     * The application context, used to build intents the way an in-app caller would.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Before the app starts, so that it reads the stand-in's address. */
    @BeforeClass
    public static void startBackend() {
        StandInBackend.shared();
    }

    /** The privacy consent, as the splash's dialog gives it. The picker's double-tap guard keeps its last tap in a static that
     *  outlives Robolectric's clock, which starts anew each test: it is put back to a tap long ago. */
    @Before
    public void agree() throws Exception {
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so null is passed as the target object.
        lastTap.setLong(null, -600);
        LocalInfoManager.instance().setUserAgreedPrivacyPolicy();
        UnionPayApplication.getInstance().initIM();
        SDKUtils.initSdk();
    }

    /** A registered user logged in to the IM app server as the login does (name "会员" + last two digits). The last one made is the app's. */
    private static ShopLogin user() throws Exception {
        return user(ShopLogin.owner());
    }

    private static ShopLogin user(ShopLogin u) throws Exception {
        // The mobile and display name are fetched from the backend first, so u must already be
        // logged in there. userName is URL-encoded because it holds Chinese text.
        u.post("/im/login", "mobile=" + mobile(u) + "&code=66666&clientId=&userId=" + u.userId + "&userName=" + URLEncoder.encode(name(u), "UTF-8"));
        return u;
    }

    /** b accepts a's friend request. */
    private static void befriend(ShopLogin a, ShopLogin b) throws Exception {
        // Order matters: the request from a must exist before b's update with state=1 can accept
        // it.
        a.post("/qcy/clouderp-common/api/im/sendSingleApply", "userId=" + a.userId + "&friendId=" + b.userId);
        b.post("/qcy/clouderp-common/api/im/updateSingleApply", "userId=" + b.userId + "&friendId=" + a.userId + "&state=1");
    }

    private static JsonObject groupAt(ShopLogin u, String groupId) throws Exception {
        // Returns the raw getGroupInfo reply. Callers read data.members or data.groupName from it,
        // or msg once the group is gone.
        return u.post("/qcy/clouderp-common/api/imGroup/getGroupInfo", "groupId=" + groupId);
    }

    /**
     * Member ids in the backend's order. The removal test compares this list exactly, so the order
     * counts there.
     */
    private static List<String> members(ShopLogin u, String groupId) throws Exception {
        List<String> ids = new ArrayList<>();
        groupAt(u, groupId).getAsJsonObject("data").getAsJsonArray("members").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    /**
     * Reads the logged-in user's mobile from the user centre. A failed post is rethrown unchecked,
     * so callers need not declare it.
     */
    private static String mobile(ShopLogin u) {
        try {
            return u.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data").get("mobile").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Display name used at IM login: 会员 followed by the mobile from index 9 on. For an 11-digit
     * mobile ending in 57, that gives 会员57.
     */
    private static String name(ShopLogin u) {
        try {
            return "会员" + mobile(u).substring(9);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's user, with the IM kit set up as after the privacy consent and connected as the login does. */
    private static ShopLogin me() throws Exception {
        return me(user());
    }

    /**
     * Initialises the IM kit and its manager again, then connects ChatManager as me with the token
     * "im-" + userId. Screens built afterwards act as this user.
     */
    private static ShopLogin me(ShopLogin me) {
        UnionPayApplication.getInstance().initIM();
        UnionPayApplication.getInstance().initManager();
        ChatManager.Instance().connect(me.userId, "im-" + me.userId);
        return me;
    }

    /**
     * Hands ChatManager.serverDeliver a text message in conversation from sender. Tests then wait
     * for the text to appear on a screen.
     */
    private static void deliver(Conversation conversation, String sender, String text) {
        Message m = new Message();
        m.conversation = conversation;
        m.sender = sender;
        m.content = new TextMessageContent(text);
        ChatManager.Instance().serverDeliver(m);
    }

    /** Adds a photo to form's strip as a user does: its add cell opens the picture selector, which hands back a cropped picture; waits till it shows. */
    private static void addPhoto(Activity host, View form) throws Exception {
        LocalMedia media = picture();
        // The cut path is the file itself, so the picture reads as already cropped.
        media.setCutPath(media.getPath());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShopLogin.press(form.findViewById(R.id.icon));
        // The add cell starts the selector for a result. That same intent is answered with
        // RESULT_OK and the extras PictureSelector.putIntentResult builds.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Done once iv_default holds a TransitionDrawable, the picked image fading in. The
        // callers' two screenshots rely on this.
        waitFor(() -> form.findViewById(R.id.iv_default) != null && ((ImageView) form.findViewById(R.id.iv_default)).getDrawable() instanceof android.graphics.drawable.TransitionDrawable);
    }

    /** A picture file as the picture selector hands it back. */
    private static LocalMedia picture() throws Exception {
        // An 8x8 opaque PNG in a temp file. Only its path is set on the LocalMedia.
        File file = File.createTempFile("picture", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F7FBF);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return media;
    }

    /** A self-discipline group of both, made at the backend as CreateGroupActivity makes it. */
    private static String group(ShopLogin owner, ShopLogin member) throws Exception {
        // Every group made here is named 自律小组, has groupType 2 and one member besides the owner.
        // The tests later search the screens for that name.
        return owner.post("/qcy/clouderp-common/api/imGroup/createGroup", "userId=" + owner.userId + "&groupName="
                + URLEncoder.encode("自律小组", "UTF-8") + "&groupIcon=&groupUsers=" + member.userId + "&groupType=2")
                .getAsJsonObject("data").get("groupId").getAsString();
    }

    /**
     * Creates a self-discipline activity and returns its id from data.activityId. A type starting
     * with "2" is sent as activityType 2 and any other as 1, e.g. 201 → 2, 101 → 1. The list
     * queries later ask for activityType 1 or 2 to match.
     */
    private static String activity(ShopLogin u, String groupId, String type, String title, String content) throws Exception {
        return u.post(SD + "createActivity", "groupId=" + groupId + "&userId=" + u.userId + "&type=" + type + "&title=" + URLEncoder.encode(title, "UTF-8")
                + "&content=" + URLEncoder.encode(content, "UTF-8") + "&imageUrl=&startTime=2026-01-10+09:00:00&address=a&activityType=" + (type.startsWith("2") ? "2" : "1"))
                .getAsJsonObject("data").get("activityId").getAsString();
    }

    /**
     * Climbs from view to the ancestor whose parent is a RecyclerView, that is, the list row
     * holding it. view must lie inside a RecyclerView: otherwise the climb reaches the root, whose
     * parent is not a View, and the cast throws.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void messageCentreShowsNoticeColumnsAndConversations() throws Exception {
        ShopLogin peer = user();
        ShopLogin me = me();
        // A single conversation from peer with one incoming text. The message centre lists it next
        // to its notice columns.
        deliver(new Conversation(Conversation.ConversationType.Single, peer.userId, 0), peer.userId, "明天来进货吗");
        Activity activity = Robolectric.buildActivity(MessageMainActivity.class, new Intent(context, MessageMainActivity.class)).setup().get();
        waitFor(() -> shows(activity, "春节期间配送时间调整公告") && shows(activity, "明天来进货吗"));
        assertTrue(shows(activity, "信息公告"));
        assertTrue(shows(activity, name(peer)));
        assertTrue(shows(activity, "明天来进货吗"));

        // Finds the 信息公告 label, then climbs to its MessageConversationView, whose cons_item is the
        // row that opens the column.
        View notice = find(activity.getWindow().getDecorView(), TextView.class, "信息公告");
        while (!(notice instanceof MessageConversationView)) notice = (View) notice.getParent();
        ShadowLooper.idleMainLooper();
        ShopLogin.press(notice.findViewById(R.id.cons_item));
        Activity column = Robolectric.buildActivity(CommonHeadListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(column, "春节期间配送时间调整公告"));
        assertTrue(shows(column, "春节期间配送时间调整公告"));
        Screens.shot(column, "notice-column");
        // a row opens the notice through its detail and marks it read
        ShopLogin.tap(row(find(column.getWindow().getDecorView(), TextView.class, "春节期间配送时间调整公告")));
        // The column-content page is filtered by the login's customer code and column code 601.
        // The readStatus of its first entry is expected to become "1" once the opened notice is
        // marked read.
        String query = URLEncoder.encode("{\"equal\":{\"custCode\":\"" + ShopLogin.CUST + "\",\"infoColumnCode\":\"601\"}}", "UTF-8");
        waitFor(() -> "1".equals(readStatus(me, query)));
        assertEquals("1", readStatus(me, query));
    }

    /**
     * Reads the first entry's readStatus. The query is already URL-encoded and goes in the URL,
     * with an empty form body.
     */
    private static String readStatus(ShopLogin u, String query) {
        try {
            return u.post("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/page?query=" + query, "")
                    .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("readStatus").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aConversationSendsAndShowsMessages() throws Exception {
        ShopLogin peer = user();
        ShopLogin me = me();
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, peer.userId, 0);
        // The controller is kept so that the same screen can be recreated later, as on a rotation.
        org.robolectric.android.controller.ActivityController<QcjChatActivity> screen = Robolectric.buildActivity(QcjChatActivity.class,
                new Intent(context, QcjChatActivity.class).putExtra("conversation", conversation)).setup();
        Activity activity = screen.get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(activity, name(peer)));
        find(root, EditText.class, null).setText("你好，货到了");
        ShopLogin.press(find(root, TextView.class, "发送"));
        // The sent message is read back from ChatManager rather than the screen, so the stored
        // sender and content are checked.
        Message sent = ChatManager.Instance().getMessages(conversation, 0, true, 10, null).get(0);
        assertEquals(me.userId, sent.sender);
        assertEquals("你好，货到了", ((TextMessageContent) sent.content).getContent());

        deliver(conversation, peer.userId, "收到，谢谢");
        waitFor(() -> shows(activity, "收到，谢谢"));
        assertTrue(shows(activity, "你好，货到了"));
        // With the conversation open, the incoming message leaves no unread count.
        assertEquals(0, ChatManager.Instance().getConversation(conversation).unreadCount.unread);

        // the phone turned: the screen made again shows the conversation once, with one input
        Activity turned = screen.recreate().get();
        waitFor(() -> shows(turned, "收到，谢谢"));
        assertTrue(shows(turned, "你好，货到了"));
        // count() tallies visible TextViews reading 发送. A result of 1 shows the recreated screen
        // did not stack a second input bar.
        assertEquals(1, count(turned.getWindow().getDecorView(), "发送"));
    }

    private static int count(View view, String text) {
        // A view counts when it is a visible TextView whose text equals text exactly. Recursion
        // into child views goes on regardless, so visible children of a hidden group still count.
        int n = view instanceof TextView && view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            n += count(((android.view.ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    /** The scanner screen's 我的二维码 entry, then its scan: a user is found by the code of their 我的二维码, asked, and chatted with. */
    @Test
    public void aUserFoundByQrCodeIsAskedAndChattedWith() throws Exception {
        ShopLogin peer = user();
        ShopLogin me = me();
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get(); // as the scanner screen's 我的二维码 entry starts it
        IntentUtils.gotoMyQrcodeActivity(scanner);
        Activity mine = Robolectric.buildActivity(MyQrcodeActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertTrue(shows(mine, mobile(me)));
        Screens.shot(mine, "my_qrcode");

        // The scanned code is the user-page URL carrying peer's mobile as its phone parameter.
        Intent userPage = scan(mine, HttpConstants.BASE_URL_USER + "?phone=" + mobile(peer));
        Activity stranger = Robolectric.buildActivity(ScanUserDetailActivity.class, userPage).setup().get();
        ShopLogin.press(find(stranger.getWindow().getDecorView(), TextView.class, "添加好友"));
        // applies(peer) lists requests addressed to peer. The wait ends once the 添加好友 press has
        // reached the backend.
        waitFor(() -> applies(peer).size() > 0);
        // Peer accepts at the backend, so a second scan of the same code finds a friend's page
        // offering 开始聊天.
        peer.post("/qcy/clouderp-common/api/im/updateSingleApply", "userId=" + peer.userId + "&friendId=" + me.userId + "&state=1");

        Activity friend = Robolectric.buildActivity(ScanUserDetailActivity.class, scan(mine, HttpConstants.BASE_URL_USER + "?phone=" + mobile(peer))).setup().get();
        ShopLogin.press(find(friend.getWindow().getDecorView(), TextView.class, "开始聊天"));
        Activity chat = Robolectric.buildActivity(QcjChatActivity.class, shadowOf(friend).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        find(chat.getWindow().getDecorView(), EditText.class, null).setText("在吗，想进一批货");
        ShopLogin.press(find(chat.getWindow().getDecorView(), TextView.class, "发送"));
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, peer.userId, 0);
        deliver(conversation, peer.userId, "在的，要什么");
        waitFor(() -> shows(chat, "在的，要什么"));
        assertTrue(shows(chat, "在吗，想进一批货"));
        assertEquals(me.userId, ChatManager.Instance().getMessages(conversation, 0, true, 10, null).get(0).sender);
        Screens.shot(chat, "chat_single");
    }

    /** Hands the code to the scan that 扫一扫加好友 starts, as the scanner returns it; answers the user page it opens. */
    private static Intent scan(Activity mine, String code) throws InterruptedException {
        Thread.sleep(1100); // past the button's double-tap guard, which reads the wall clock
        ShopLogin.press(mine.findViewById(R.id.scan_add_friend));
        Intent scanner = shadowOf(mine).getNextStartedActivity();
        // The scanner's answer carries the code in the SCAN_RESULT extra.
        shadowOf(mine).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        // A one-element array lets the lambda keep the intent it finds, since a captured local
        // must be effectively final.
        Intent[] page = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the loop keeps the first
        // non-null one.
        waitFor(() -> (page[0] = shadowOf(mine).getNextStartedActivity()) != null);
        return page[0];
    }

    /** 自律小组 from the group list's add button, with two friends ticked: its chat and info screen show its name. */
    @Test
    public void aGroupCreatedWithTwoFriendsShowsItsNameInChatAndInfo() throws Exception {
        ShopLogin f1 = user(), f2 = user();
        ShopLogin me = me(user(ShopLogin.owner(ShopLogin.CUST, "Xsm@100001", ShopLogin.SHOP, "13720090001"))); // the seed's salesman SM0001
        // Both friendships exist before the create screen loads, so it lists both friends.
        befriend(f1, me);
        befriend(f2, me);
        // the work-bench (the 服务 tab of a staff user, here a customer manager) opens the group list from 自律小组
        com.torvolia.ketaishangmao.ui.MainActivity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class,
                new Intent(context, com.torvolia.ketaishangmao.ui.MainActivity.class).putExtra("index", 3)).setup().get();
        waitFor(() -> shows(main, "自律小组"));
        ShopLogin.press(row(find(main.getWindow().getDecorView(), TextView.class, "自律小组")));
        Activity list = Robolectric.buildActivity(MyGroupListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The title bar's right text opens a dialog. The first entry in its list starts the create
        // screen.
        ShopLogin.press(find(list.getWindow().getDecorView(), WhiteTitleBarView.class, null).getRightText());
        ShopLogin.pick(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        Activity create = Robolectric.buildActivity(CreateGroupActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Friends are listed on the create screen by their mobiles.
        waitFor(() -> shows(create, mobile(f1)) && shows(create, mobile(f2)));
        ShopLogin.press(row(find(create.getWindow().getDecorView(), TextView.class, mobile(f1))));
        ShopLogin.press(row(find(create.getWindow().getDecorView(), TextView.class, mobile(f2))));
        Screens.shot(create, "group_create");
        ShopLogin.press(find(create.getWindow().getDecorView(), TextView.class, "创建"));
        waitFor(create::isFinishing);

        // Reads back the first group in me's list. With me as owner and two friends ticked, it has
        // three members.
        JsonObject made = me.post("/qcy/clouderp-common/api/imGroup/getGroupList", "userId=" + me.userId).getAsJsonArray("data").get(0).getAsJsonObject();
        String groupName = made.get("groupName").getAsString();
        assertEquals(3, members(me, made.get("groupId").getAsString()).size());
        waitFor(() -> shows(list, groupName));
        ShopLogin.press(row(find(list.getWindow().getDecorView(), TextView.class, groupName)));
        QcjChatActivity chat = Robolectric.buildActivity(QcjChatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(chat, groupName));
        ShopLogin.press(find(chat.getWindow().getDecorView(), WhiteTitleBarView.class, null).getRightText());
        Activity info = Robolectric.buildActivity(GroupConversationInfoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(info, name(f2)));
        assertTrue(shows(info, groupName));
        assertTrue(shows(info, name(f1)));
        Screens.shot(info, "group_info");
    }

    private static Activity groupInfo(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupConversationInfoActivity.class)
                .putExtra("conversationInfo", ChatManager.Instance().getConversation(new Conversation(Conversation.ConversationType.Group, groupId, 0)));
        // The intent carries the conversation info ChatManager holds for the group, the extra the
        // info screen is opened with.
        return Robolectric.buildActivity(GroupConversationInfoActivity.class, intent).setup().get();
    }

    /** The member grid's cells: members, then (for the owner) remove, then add. */
    private static View cell(Activity info, int fromEnd) {
        RecyclerView grid = info.findViewById(R.id.memberRV);
        // fromEnd counts back from the last attached child. For the owner, 1 is the add cell and 2
        // the remove cell.
        return grid.getChildAt(grid.getChildCount() - fromEnd);
    }

    @Test
    public void theOwnerRenamesTheGroupAddsAndRemovesAMember() throws Exception {
        ShopLogin f1 = user(), f2 = user();
        ShopLogin me = me();
        befriend(f1, me);
        befriend(f2, me);
        String groupId = group(me, f1);
        Activity info = groupInfo(groupId);
        waitFor(() -> shows(info, name(f1)));

        // The group's name row opens the rename screen for a result.
        ShopLogin.press(find(info.getWindow().getDecorView(), TextView.class, "自律小组"));
        ShadowActivity.IntentForResult rename = shadowOf(info).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(UpdateGroupNameActivity.class, rename.intent).setup().get();
        // The name is typed with spaces around it. The checks below expect it trimmed at the
        // backend and in ChatManager.
        find(edit.getWindow().getDecorView(), EditText.class, null).setText(" 进货交流群 ");
        ShopLogin.press(find(edit.getWindow().getDecorView(), TextView.class, "保存"));
        waitFor(edit::isFinishing);
        // The rename screen's result is handed back to the info screen by hand, since the two
        // activities are built separately.
        shadowOf(info).receiveResult(rename.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(shows(info, "进货交流群"));
        assertEquals("进货交流群", groupAt(me, groupId).getAsJsonObject("data").get("groupName").getAsString());
        assertEquals("进货交流群", ChatManager.Instance().getGroupInfo(groupId, false).name);

        ShopLogin.press(cell(info, 1));
        Activity add = Robolectric.buildActivity(AddGroupMemberActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(add, mobile(f2)));
        // f1 is already a member, so the add screen offers only f2.
        assertTrue(!shows(add, mobile(f1)));
        ShopLogin.press(row(find(add.getWindow().getDecorView(), TextView.class, mobile(f2))));
        Screens.shot(add, "group_add_member");
        ShopLogin.press(find(add.getWindow().getDecorView(), TextView.class, "添加"));
        waitFor(add::isFinishing);
        assertTrue(members(me, groupId).contains(f2.userId));
        waitFor(() -> shows(info, name(f2)));
        assertTrue(shows(info, name(f2)));

        ShopLogin.press(cell(info, 2));
        Activity remove = Robolectric.buildActivity(DeleteGroupMemberActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(remove, name(f2)));
        ShopLogin.press(row(find(remove.getWindow().getDecorView(), TextView.class, name(f2))));
        Screens.shot(remove, "group_remove_member");
        ShopLogin.press(find(remove.getWindow().getDecorView(), TextView.class, "移除"));
        waitFor(remove::isFinishing);
        // Order matters: the owner stays first, followed by f1.
        assertEquals(Arrays.asList(me.userId, f1.userId), members(me, groupId));
        assertEquals(2, ChatManager.Instance().getGroupMembers(groupId, false).size());
    }

    @Test
    public void aMemberExitsOneGroupAndTheOwnerDissolvesAnother() throws Exception {
        ShopLogin other = user();
        ShopLogin me = me();
        // In theirs, me is only a member. In mine, me is the owner.
        String theirs = group(other, me), mine = group(me, other);
        Activity list = Robolectric.buildActivity(MyGroupListActivity.class).setup().get();
        View groups = list.findViewById(R.id.recyclerView);
        waitFor(() -> find(groups, TextView.class, "自律小组") != null);

        Activity member = groupInfo(theirs);
        waitFor(() -> shows(member, "退出群聊"));
        ShopLogin.press(find(member.getWindow().getDecorView(), TextView.class, "退出群聊"));
        ShadowLooper.idleMainLooper();
        // The confirm dialog's positive button carries out the exit.
        ShopLogin.press(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(member::isFinishing);
        assertEquals("退群成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(other.userId), members(other, theirs));
        // ChatManager no longer holds me as a member of theirs.
        assertEquals(null, ChatManager.Instance().getGroupMember(theirs, me.userId));

        Activity owner = groupInfo(mine);
        waitFor(() -> shows(owner, "解散群聊"));
        ShopLogin.press(find(owner.getWindow().getDecorView(), TextView.class, "解散群聊"));
        ShadowLooper.idleMainLooper();
        ShopLogin.press(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(owner::isFinishing);
        assertEquals("解散成功！", ShadowToast.getTextOfLatestToast());
        // The dissolved group is gone at the backend as well: getGroupInfo answers with the
        // not-found msg.
        assertEquals("群不存在", groupAt(me, mine).get("msg").getAsString());
        assertEquals(null, ChatManager.Instance().getGroupInfo(mine, false));

        // the group list, open since before, pulled down to refresh: neither group is left to open
        pullDown(groups);
        waitFor(() -> find(groups, TextView.class, "自律小组") == null);
        assertEquals(null, find(groups, TextView.class, "自律小组"));
    }

    /** Pulls list down from near its top, as a user does to refresh it. */
    private static void pullDown(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Starts 20 px below the list's top edge in window coordinates and drags 900 px straight
        // down along the list's horizontal centre.
        float x = at[0] + list.getWidth() / 2f, from = at[1] + 20, to = from + 900;
        long t = android.os.SystemClock.uptimeMillis();
        View root = list.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves, 10 ms apart, each a tenth of the way: move i sits at from + 90·i, reaching to
        // on the tenth.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, to, 0));
        // Lets 300 ms of looper time run after the release, for the refresh that the pull starts.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aFriendRequestIsAccepted() throws Exception {
        ShopLogin applicant = user();
        ShopLogin me = me();
        assertEquals("000", applicant.post("/qcy/clouderp-common/api/im/sendSingleApply", "userId=" + applicant.userId + "&friendId=" + me.userId).get("code").getAsString());

        Activity activity = Robolectric.buildActivity(ContactApplyActivity.class).setup().get();
        // agree_tv exists once the pending request has loaded into the list.
        waitFor(() -> activity.findViewById(R.id.agree_tv) != null);
        assertTrue(shows(activity, mobile(applicant)));
        ShopLogin.press(activity.findViewById(R.id.agree_tv));
        waitFor(() -> shows(activity, "已添加"));
        JsonArray friends = me.post("/qcy/clouderp-common/api/im/getFriendList", "userId=" + me.userId).getAsJsonArray("data");
        // The new friend is the first entry in me's friend list.
        assertEquals(applicant.userId, friends.get(0).getAsJsonObject().get("friendId").getAsString());
    }

    /** The phone's address book (a device stand-in): one row per name and number. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static, so the test can fill it before the provider is registered. Insertion order is
         * the cursor's row order.
         */
        static final Map<String, String> CONTACTS = new LinkedHashMap<>();

        @Override public boolean onCreate() { return true; }

        /**
         * Ignores projection, selection and sort order: every query returns every contact, one row
         * each, with display-name and number columns.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            CONTACTS.forEach((name, number) -> c.addRow(new Object[]{name, number}));
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are not supported: nothing is stored, and each write method returns null or 0.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneContactsAreMatchedAndAUserIsAskedToBeFriends() throws Exception {
        ShopLogin friend = user();
        ShopLogin me = me();
        // Only 张三's number belongs to a registered user, so that contact offers 添加 while the other
        // offers 邀请.
        PhoneBook.CONTACTS.put("张三", mobile(friend));
        PhoneBook.CONTACTS.put("李四", "13800000000");
        // Registered under the contacts authority, so the activity's contact queries reach
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Granted up front, so the screen reads the contacts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);

        Activity activity = Robolectric.buildActivity(PhoneContactsAcitivy.class).setup().get();
        waitFor(() -> shows(activity, "添加"));
        assertTrue(shows(activity, "张三"));
        assertTrue(shows(activity, "邀请"));
        Screens.shot(activity, "phone_contacts");
        ShopLogin.press(find(activity.getWindow().getDecorView(), TextView.class, "添加"));
        waitFor(() -> applies(friend).size() > 0);
        // The request addressed to friend comes from me.
        assertEquals(me.userId, applies(friend).get(0).getAsJsonObject().get("friendId").getAsString());
    }

    /**
     * Friend requests addressed to u, as a JSON array. The array is empty until one is sent.
     */
    private static JsonArray applies(ShopLogin u) {
        try {
            return u.post("/qcy/clouderp-common/api/im/getApplyList", "userId=" + u.userId).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void groupInfoShowsTheMembersAndOpensTheGroupActivities() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupId, 0);
        deliver(conversation, member.userId, "大家好");

        String memberName = name(member);
        Intent intent = new Intent(context, GroupConversationInfoActivity.class).putExtra("conversationInfo", ChatManager.Instance().getConversation(conversation));
        Activity activity = Robolectric.buildActivity(GroupConversationInfoActivity.class, intent).setup().get();
        waitFor(() -> shows(activity, memberName));
        // 解散群聊 is offered to the owner, and me made the group.
        assertTrue(shows(activity, "解散群聊"));
        assertTrue(shows(activity, memberName));
        ShopLogin.press(row(find(activity.getWindow().getDecorView(), TextView.class, "小组活动")));
        assertEquals(GroupWorksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShopLogin.press(row(find(activity.getWindow().getDecorView(), TextView.class, "学习园地")));
        // 学习园地 opens a web page whose url extra points at the same backend.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").startsWith(System.getProperty("backend.url") + "/"));
    }

    @Test
    public void aGroupWorkIsListedCheckedInOnceAndCommented() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        activity(me, groupId, "101", "周末诚信经营宣传", "门店张贴宣传海报");

        Activity list = Robolectric.buildActivity(GroupWorksActivity.class, GroupWorksActivity.of(context, groupId)).setup().get();
        waitFor(() -> shows(list, "周末诚信经营宣传"));
        assertTrue(shows(list, "周末诚信经营宣传"));
        Screens.shot(list, "group_works");

        // The work is read back from the backend and parsed into a GroupWork with the app's own
        // Gson before the detail screen is opened with it.
        GroupWork work = AppManager.getGson().fromJson(me.post(SD + "getActivityList", "groupId=" + groupId + "&activityType=1&pageIndex=1&pageSize=30")
                .getAsJsonArray("data").get(0), GroupWork.class);
        GroupWorkDetailActivity detail = Robolectric.buildActivity(GroupWorkDetailActivity.class,
                GroupWorkDetailActivity.of(context, work, groupId, work.getId())).setup().get();
        waitFor(() -> shows(detail, "门店张贴宣传海报"));
        assertTrue(shows(detail, "周末诚信经营宣传") && shows(detail, "地点：a") && shows(detail, "时间：2026-01-10 09:00"));
        ShopLogin.press(find(detail.getWindow().getDecorView(), TextView.class, "签到"));
        waitFor(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A second check-in, called directly, is refused with the already-signed toast.
        detail.groupCheckIn();
        waitFor(() -> "您已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已签到", ShadowToast.getTextOfLatestToast());
        detail.postComment();
        // An empty comment is refused with a toast.
        assertEquals("评论内容不能为空~", ShadowToast.getTextOfLatestToast());
        find(detail.getWindow().getDecorView(), EditText.class, null).setText("已张贴");
        detail.postComment();
        // The input is cleared once the comment is posted and shown.
        waitFor(() -> shows(detail, "已张贴") && find(detail.getWindow().getDecorView(), EditText.class, null).length() == 0);
        assertTrue(shows(detail, "已张贴"));
        Screens.shot(detail, "group_work_detail");
    }

    @Test
    public void aGroupWorkIsCreatedOnItsScreenWithItsTimeTypeAndPhoto() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        Activity list = Robolectric.buildActivity(GroupWorksActivity.class, GroupWorksActivity.of(context, groupId)).setup().get();
        waitFor(() -> shows(list, "暂无小组活动"));
        ShopLogin.press(find(list.getWindow().getDecorView(), TextView.class, "发起工作"));
        ShadowActivity.IntentForResult start = shadowOf(list).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(CreateGroupWorkActivity.class, start.intent).setup().get();
        ((EditText) form.findViewById(R.id.editText2)).setText("社区禁烟宣传");
        ((EditText) form.findViewById(R.id.editText3)).setText("向顾客发放宣传单");
        ((EditText) form.findViewById(R.id.textView60)).setText("中华北路");
        // the time, as the DateTimePicker dialog gives it
        ShopLogin.press(form.findViewById(R.id.textView59));
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so 0 is January. Together with the clock's hour and
        // minute, this gives the startTime checked at the end.
        find(picker.getWindow().getDecorView(), DatePicker.class, null).updateDate(2026, 0, 10);
        TimePicker clock = find(picker.getWindow().getDecorView(), TimePicker.class, null);
        clock.setHour(9);
        clock.setMinute(30);
        // the dialog's buttons stand in the time picker's bottom row, below the window: the user scrolls the pickers down to OK
        ShopLogin.press(ShopLogin.scrollTo(picker.getButton(DialogInterface.BUTTON_POSITIVE)));
        ShopLogin.press(form.findViewById(R.id.textView71));
        // textView71 opens the type list. Its second entry is stored as type "102", as checked
        // below.
        ShopLogin.pick(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        // a photo, cropped and handed back by the picture selector
        addPhoto(form, form.getWindow().getDecorView());
        Screens.shot(form, "create_group_work"); // the first drawing starts the photo's fade-in, the second shows it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.shot(form, "create_group_work");
        ShopLogin.press(find(form.getWindow().getDecorView(), TextView.class, "发起"));
        waitFor(form::isFinishing);
        // The form's result is returned to the list by hand, so the list reloads and shows the new
        // work.
        shadowOf(list).receiveResult(start.intent, shadowOf(form).getResultCode(), null);
        waitFor(() -> shows(list, "社区禁烟宣传"));
        assertTrue(shows(list, "社区禁烟宣传"));

        JsonObject held = me.post(SD + "getActivityList", "groupId=" + groupId + "&activityType=1&pageIndex=1&pageSize=30")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("102", held.get("type").getAsString());
        assertEquals("2026-01-10 09:30:00", held.get("startTime").getAsString());
        assertEquals("中华北路", held.get("address").getAsString());
        assertTrue(held.get("imageUrl").getAsString().endsWith(".png"));
    }

    @Test
    public void aGroupWorkIsClosedFromItsDetailWithItsEndDateSummaryAndPhoto() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        activity(me, groupId, "101", "周末诚信经营宣传", "门店张贴宣传海报");
        Activity list = Robolectric.buildActivity(GroupWorksActivity.class, GroupWorksActivity.of(context, groupId)).setup().get();
        waitFor(() -> shows(list, "周末诚信经营宣传"));
        ShopLogin.press(row(find(list.getWindow().getDecorView(), TextView.class, "周末诚信经营宣传")));
        ShadowActivity.IntentForResult start = shadowOf(list).getNextStartedActivityForResult();
        Activity detail = Robolectric.buildActivity(GroupWorkDetailActivity.class, start.intent).setup().get();
        waitFor(() -> shows(detail, "门店张贴宣传海报"));
        ShopLogin.press(find(detail.getWindow().getDecorView(), TextView.class, "结束活动"));
        // 结束活动 opens a dialog holding the closing form. Its fields are found in the dialog's
        // window, not the activity's.
        Dialog close = ShadowDialog.getLatestDialog();
        View form = close.getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        ShopLogin.press(form.findViewById(R.id.textView72));
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only a date is picked here, and endTime is stored as a date without a time.
        find(picker.getWindow().getDecorView(), DatePicker.class, null).updateDate(2026, 0, 20);
        ShopLogin.press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) form.findViewById(R.id.editText5)).setText("张贴海报二十张");
        // The photo goes into the dialog's form, while the detail activity receives the selector's
        // result.
        addPhoto(detail, form);
        Screens.shot(close, "close_group_work"); // the first drawing starts the photo's fade-in, the second shows it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.shot(close, "close_group_work");
        ShopLogin.press(form.findViewById(R.id.textView74));
        waitFor(detail::isFinishing);
        assertEquals("结束活动成功", ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(start.intent, shadowOf(detail).getResultCode(), null);

        JsonObject held = me.post(SD + "getActivityList", "groupId=" + groupId + "&activityType=1&pageIndex=1&pageSize=30")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("0", held.get("status").getAsString());
        assertEquals("2026-01-20", held.get("endTime").getAsString());
        assertEquals("张贴海报二十张", held.get("activitySummary").getAsString());
        assertTrue(held.get("endImageUrl").getAsString().endsWith(".png"));
    }

    @Test
    public void aGroupStylePostIsPublishedAndListed() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        Activity list = Robolectric.buildActivity(GroupStyleActivity.class, new Intent(context, GroupStyleActivity.class).putExtra("data", groupId)).setup().get();
        ShopLogin.press(find(list.getWindow().getDecorView(), TextView.class, "发布"));
        ShadowActivity.IntentForResult start = shadowOf(list).getNextStartedActivityForResult();
        Activity publish = Robolectric.buildActivity(PublishStyleActivity.class, start.intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_title)).setText("门店新貌");
        ((EditText) publish.findViewById(R.id.et_content)).setText("货架重新整理，明码标价");
        // two pictures, tapped in on the add cell and handed back by the picture selector; the first is taken off by its sign
        List<LocalMedia> media = List.of(picture(), picture());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView pictures = publish.findViewById(R.id.rv_pic_s);
        // With no pictures yet, child 0 is the add cell.
        ShopLogin.press(pictures.getChildAt(0));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(media)));
        // Two pictures plus the add cell make three items.
        waitFor(() -> pictures.getAdapter().getItemCount() == 3 && pictures.getChildCount() == 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.shot(publish, "publish_style");
        // After the pick, child 0 is the first picture. Its delete sign removes it, leaving one
        // picture and the add cell.
        ShopLogin.press(pictures.getChildAt(0).findViewById(R.id.iv_delete));
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        ShopLogin.press(publish.findViewById(R.id.tv_sub));
        waitFor(publish::isFinishing);
        shadowOf(list).receiveResult(start.intent, shadowOf(publish).getResultCode(), null);
        waitFor(() -> shows(list, "门店新貌"));
        assertTrue(shows(list, "门店新貌"));
        Screens.shot(list, "group_style");
        JsonObject held = me.post(SD + "getActivityList", "groupId=" + groupId + "&activityType=2&pageIndex=1&pageSize=30")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The stored imageUrl names a single .png with no comma, so only the remaining picture was
        // uploaded.
        assertTrue(held.get("imageUrl").getAsString().matches("[^,]+\\.png"));
    }

    /** 自律小组 on the work-bench, the group's chat, its info's 小组风采, a post: a member's comment and one sent on the post show with their names and words. */
    @Test
    public void groupStylePostsAreListedAndCommented() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me(user(ShopLogin.owner(ShopLogin.CUST, "Xsm@100001", ShopLogin.SHOP, "13720090001"))); // the seed's salesman SM0001
        String groupId = group(me, member);
        String postId = activity(me, groupId, "201", "诚信店铺风采", "明码标价，诚信经营");
        // the member's comment, as the post's 发送 sends it from the member's phone
        member.post(SD + "activityComments", "groupId=" + groupId + "&userId=" + member.userId + "&activityId=" + postId
                + "&comments=" + URLEncoder.encode("向你们学习", "UTF-8"));

        com.torvolia.ketaishangmao.ui.MainActivity main = Robolectric.buildActivity(com.torvolia.ketaishangmao.ui.MainActivity.class).setup().get();
        // rb_service switches the main screen to its service tab, where 自律小组 is listed.
        ShopLogin.press(main.findViewById(R.id.rb_service));
        waitFor(() -> shows(main, "自律小组"));
        ShopLogin.press(row(find(main.getWindow().getDecorView(), TextView.class, "自律小组")));
        Activity groups = Robolectric.buildActivity(MyGroupListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> find(groups.findViewById(R.id.recyclerView), TextView.class, "自律小组") != null);
        ShopLogin.press(row(find(groups.findViewById(R.id.recyclerView), TextView.class, "自律小组")));
        Activity chat = Robolectric.buildActivity(QcjChatActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ShopLogin.press(find(chat.getWindow().getDecorView(), WhiteTitleBarView.class, null).getRightText());
        Activity info = Robolectric.buildActivity(GroupConversationInfoActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(info, name(member)));
        // 小组风采 lies below the first screenful of the info page, so it is scrolled into view before
        // the press.
        ShopLogin.press(ShopLogin.scrollTo(row(find(info.getWindow().getDecorView(), TextView.class, "小组风采"))));
        Activity list = Robolectric.buildActivity(GroupStyleActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(list, "诚信店铺风采"));
        ShopLogin.press(row(find(list.getWindow().getDecorView(), TextView.class, "诚信店铺风采")));
        Activity detail = Robolectric.buildActivity(GroupStyleDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(detail, "明码标价，诚信经营") && shows(detail, "向你们学习"));
        find(detail.getWindow().getDecorView(), EditText.class, null).setText("值得学习");
        ShopLogin.press(detail.findViewById(R.id.tv_sub_comment));
        waitFor(() -> shows(detail, "值得学习") && find(detail.getWindow().getDecorView(), EditText.class, null).length() == 0);
        Screens.shot(detail, "group_style_detail");
        // Two comments: the member's seeded one and the one just sent.
        assertTrue(shows(detail, "活动评论（2）"));
        // each comment's name and words are drawn inside the window, where a user sees them
        for (String text : new String[]{mobile(me), "值得学习", mobile(member), "向你们学习"}) {
            TextView shown = find(detail.findViewById(R.id.swipe_target), TextView.class, text);
            // getGlobalVisibleRect returns false when none of the view lies inside the window, so
            // a comment laid out off screen fails here.
            assertTrue(text + " is not drawn in the comment list", shown != null && shown.getGlobalVisibleRect(new android.graphics.Rect()));
        }
    }

    @Test
    public void personalCentreShowsMyGroupAndTheScoreDetailsShowItsScore() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        String workId = activity(me, groupId, "101", "t", "c");
        // me signs in to the work, giving the 1 分 and 0 分 scores checked below.
        me.post(SD + "activitySign", "userId=" + me.userId + "&groupId=" + groupId + "&activityId=" + workId);

        // the group is not yet saved on the phone: the score screen opens all the same
        Activity score = Robolectric.buildActivity(GroupIntegralActivity.class, new Intent(context, GroupIntegralActivity.class).putExtra("data", groupId)).setup().get();
        waitFor(() -> shows(score, mobile(member)) && shows(score, mobile(me)));
        assertTrue(shows(score, "总积分明细"));
        assertTrue(shows(score, "1 分"));
        assertTrue(shows(score, "0 分"));
        assertTrue(shows(score, "群主"));
        Screens.shot(score, "group_integral");

        Activity centre = Robolectric.buildActivity(GroupPersonalCenterActivity.class).setup().get();
        waitFor(() -> shows(centre, "自律小组"));
        assertTrue(shows(centre, "自律小组"));
        ShopLogin.press(find(centre.getWindow().getDecorView(), TextView.class, "我的小组"));
        // 我的小组 leads to the group list screen.
        assertEquals(MyGroupListActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupLedgerOpensItsCharterPage() throws Exception {
        // Only the IM login and connection are needed. The returned user is unused.
        me();
        GroupLedgerActivity ledger = Robolectric.buildActivity(GroupLedgerActivity.class).setup().get();
        // startCharter is invoked without a press. The started page's url must end in the charter
        // path.
        ledger.startCharter();
        Intent page = shadowOf(ledger).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("/qcy/clouderp-sys-web/htmls/helpCenter/constitution.html"));
    }

    @Test
    public void groupNewslettersOfTheOrgAreListed() throws Exception {
        me();
        Activity activity = Robolectric.buildActivity(GroupNewsLetterActivity.class).setup().get();
        // The newsletter title comes from the backend for the login's organisation.
        waitFor(() -> shows(activity, "自律小组第一期简报"));
        assertTrue(shows(activity, "自律小组第一期简报"));
        assertTrue(shows(activity, "个人中心"));
        Screens.shot(activity, "group_newsletter");
    }
}
