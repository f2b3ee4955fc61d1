package com.torvolia.ketaishangmao.chat;

import static com.torvolia.ketaishangmao.ShopLogin.find;
import static com.torvolia.ketaishangmao.ShopLogin.shows;
import static com.torvolia.ketaishangmao.ShopLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.torvolia.ketaishangmao.chat.qcj.GroupConversationInfoActivity;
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
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/** Messages, contacts and chat groups: each job started as its caller starts it, against the stand-in backend and IM client. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    private static final String SD = "/qcy/clouderp-common/api/common/selfDiscipline/";
    private final Context context = RuntimeEnvironment.getApplication();

    /** Before the app starts, so that it reads the stand-in's address. */
    @BeforeClass
    public static void startBackend() {
        StandInBackend.shared();
    }

    /** The privacy consent, as the splash's dialog gives it. */
    @Before
    public void agree() {
        LocalInfoManager.instance().setUserAgreedPrivacyPolicy();
        UnionPayApplication.getInstance().initIM();
        SDKUtils.initSdk();
    }

    /** A registered user whose IM profile the IM server has pushed (name "会员" + last two digits). The last one made is the app's. */
    private static ShopLogin user() throws Exception {
        ShopLogin u = ShopLogin.owner();
        UserInfo im = new UserInfo(u.userId);
        im.displayName = name(u);
        ChatManager.Instance().serverPutUser(im);
        return u;
    }

    private static String mobile(ShopLogin u) throws Exception {
        return u.post("/qcy/clouderp-uc/api/user/getUserInfo", "").getAsJsonObject("data").get("mobile").getAsString();
    }

    private static String name(ShopLogin u) throws Exception {
        return "会员" + mobile(u).substring(9);
    }

    /** The app's user, with the IM kit set up as after the privacy consent and connected as the login does. */
    private static ShopLogin me() throws Exception {
        ShopLogin me = user();
        UnionPayApplication.getInstance().initIM();
        UnionPayApplication.getInstance().initManager();
        ChatManager.Instance().connect(me.userId, "im-" + me.userId);
        return me;
    }

    private static void deliver(Conversation conversation, String sender, String text) {
        Message m = new Message();
        m.conversation = conversation;
        m.sender = sender;
        m.content = new TextMessageContent(text);
        ChatManager.Instance().serverDeliver(m);
    }

    /** A self-discipline group of both, at the backend (as CreateGroupActivity makes it) and on the IM server. */
    private static String group(ShopLogin owner, ShopLogin member) throws Exception {
        String groupId = owner.post("/qcy/clouderp-common/api/imGroup/createGroup", "userId=" + owner.userId + "&groupName="
                + URLEncoder.encode("自律小组", "UTF-8") + "&groupIcon=&groupUsers=" + member.userId + "&groupType=2")
                .getAsJsonObject("data").get("groupId").getAsString();
        GroupInfo group = new GroupInfo();
        group.target = groupId;
        group.name = "自律小组";
        group.owner = owner.userId;
        ChatManager.Instance().serverPutGroup(group, Arrays.asList(owner.userId, member.userId));
        return groupId;
    }

    private static String activity(ShopLogin u, String groupId, String type, String title, String content) throws Exception {
        return u.post(SD + "createActivity", "groupId=" + groupId + "&userId=" + u.userId + "&type=" + type + "&title=" + URLEncoder.encode(title, "UTF-8")
                + "&content=" + URLEncoder.encode(content, "UTF-8") + "&imageUrl=&startTime=2026-01-10+09:00:00&address=a&activityType=" + (type.startsWith("2") ? "2" : "1"))
                .getAsJsonObject("data").get("activityId").getAsString();
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void messageCentreShowsNoticeColumnsAndConversations() throws Exception {
        ShopLogin peer = user();
        me();
        deliver(new Conversation(Conversation.ConversationType.Single, peer.userId, 0), peer.userId, "明天来进货吗");
        Activity activity = Robolectric.buildActivity(MessageMainActivity.class, new Intent(context, MessageMainActivity.class)).setup().get();
        waitFor(() -> shows(activity, "春节期间配送时间调整公告") && shows(activity, "明天来进货吗"));
        assertTrue(shows(activity, "信息公告"));
        assertTrue(shows(activity, name(peer)));
        assertTrue(shows(activity, "明天来进货吗"));

        View notice = find(activity.getWindow().getDecorView(), TextView.class, "信息公告");
        while (!(notice instanceof MessageConversationView)) notice = (View) notice.getParent();
        notice.findViewById(R.id.cons_item).performClick();
        Activity column = Robolectric.buildActivity(CommonHeadListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(column, "春节期间配送时间调整公告"));
        assertTrue(shows(column, "春节期间配送时间调整公告"));
    }

    @Test
    public void aConversationSendsAndShowsMessages() throws Exception {
        ShopLogin peer = user();
        ShopLogin me = me();
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, peer.userId, 0);
        Activity activity = Robolectric.buildActivity(QcjChatActivity.class, new Intent(context, QcjChatActivity.class).putExtra("conversation", conversation)).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        assertTrue(shows(activity, name(peer)));
        find(root, EditText.class, null).setText("你好，货到了");
        find(root, TextView.class, "发送").performClick();
        Message sent = ChatManager.Instance().getMessages(conversation, 0, true, 10, null).get(0);
        assertEquals(me.userId, sent.sender);
        assertEquals("你好，货到了", ((TextMessageContent) sent.content).getContent());

        deliver(conversation, peer.userId, "收到，谢谢");
        waitFor(() -> shows(activity, "收到，谢谢"));
        assertTrue(shows(activity, "你好，货到了"));
        assertEquals(0, ChatManager.Instance().getConversation(conversation).unreadCount.unread);
    }

    @Test
    public void aFriendRequestIsAccepted() throws Exception {
        ShopLogin applicant = user();
        ShopLogin me = me();
        assertEquals("000", applicant.post("/qcy/clouderp-common/api/im/sendSingleApply", "userId=" + applicant.userId + "&friendId=" + me.userId).get("code").getAsString());

        Activity activity = Robolectric.buildActivity(ContactApplyActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.agree_tv) != null);
        assertTrue(shows(activity, mobile(applicant)));
        activity.findViewById(R.id.agree_tv).performClick();
        waitFor(() -> shows(activity, "已添加"));
        JsonArray friends = me.post("/qcy/clouderp-common/api/im/getFriendList", "userId=" + me.userId).getAsJsonArray("data");
        assertEquals(applicant.userId, friends.get(0).getAsJsonObject().get("friendId").getAsString());
    }

    /** The phone's address book (a device stand-in): one row per name and number. */
    public static class PhoneBook extends ContentProvider {
        static final Map<String, String> CONTACTS = new LinkedHashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            CONTACTS.forEach((name, number) -> c.addRow(new Object[]{name, number}));
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneContactsAreMatchedAndAUserIsAskedToBeFriends() throws Exception {
        ShopLogin friend = user();
        ShopLogin me = me();
        PhoneBook.CONTACTS.put("张三", mobile(friend));
        PhoneBook.CONTACTS.put("李四", "13800000000");
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);

        Activity activity = Robolectric.buildActivity(PhoneContactsAcitivy.class).setup().get();
        waitFor(() -> shows(activity, "添加"));
        assertTrue(shows(activity, "张三"));
        assertTrue(shows(activity, "邀请"));
        find(activity.getWindow().getDecorView(), TextView.class, "添加").performClick();
        waitFor(() -> applies(friend).size() > 0);
        assertEquals(me.userId, applies(friend).get(0).getAsJsonObject().get("friendId").getAsString());
    }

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
        assertTrue(shows(activity, "解散群聊"));
        assertTrue(shows(activity, memberName));
        row(find(activity.getWindow().getDecorView(), TextView.class, "小组活动")).performClick();
        assertEquals(GroupWorksActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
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

        GroupWork work = AppManager.getGson().fromJson(me.post(SD + "getActivityList", "groupId=" + groupId + "&activityType=1&pageIndex=1&pageSize=30")
                .getAsJsonArray("data").get(0), GroupWork.class);
        GroupWorkDetailActivity detail = Robolectric.buildActivity(GroupWorkDetailActivity.class,
                GroupWorkDetailActivity.of(context, work, groupId, work.getId())).setup().get();
        waitFor(() -> shows(detail, "门店张贴宣传海报"));
        assertTrue(shows(detail, "周末诚信经营宣传") && shows(detail, "地点：a") && shows(detail, "时间：2026-01-10 09:00"));
        find(detail.getWindow().getDecorView(), TextView.class, "签到").performClick();
        waitFor(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));
        detail.groupCheckIn();
        waitFor(() -> "您已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已签到", ShadowToast.getTextOfLatestToast());
        detail.postComment();
        assertEquals("评论内容不能为空~", ShadowToast.getTextOfLatestToast());
        find(detail.getWindow().getDecorView(), EditText.class, null).setText("已张贴");
        detail.postComment();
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
        list.findViewById(R.id.textView2).performClick();
        ShadowActivity.IntentForResult start = shadowOf(list).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(CreateGroupWorkActivity.class, start.intent).setup().get();
        ((EditText) form.findViewById(R.id.editText2)).setText("社区禁烟宣传");
        ((EditText) form.findViewById(R.id.editText3)).setText("向顾客发放宣传单");
        ((EditText) form.findViewById(R.id.textView60)).setText("中华北路");
        // the time, as the DateTimePicker dialog gives it
        form.findViewById(R.id.textView59).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), DatePicker.class, null).updateDate(2026, 0, 10);
        TimePicker clock = find(picker.getWindow().getDecorView(), TimePicker.class, null);
        clock.setHour(9);
        clock.setMinute(30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.textView71).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // a photo, cropped and handed back by the picture selector
        File file = File.createTempFile("work", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.icon).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        find(form.getWindow().getDecorView(), TextView.class, "发起").performClick();
        waitFor(form::isFinishing);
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
    public void aGroupStylePostIsPublishedAndListed() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        Activity list = Robolectric.buildActivity(GroupStyleActivity.class, new Intent(context, GroupStyleActivity.class).putExtra("data", groupId)).setup().get();
        find(list.getWindow().getDecorView(), TextView.class, "发布").performClick();
        ShadowActivity.IntentForResult start = shadowOf(list).getNextStartedActivityForResult();
        Activity publish = Robolectric.buildActivity(PublishStyleActivity.class, start.intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_title)).setText("门店新貌");
        ((EditText) publish.findViewById(R.id.et_content)).setText("货架重新整理，明码标价");
        publish.findViewById(R.id.tv_sub).performClick();
        waitFor(publish::isFinishing);
        shadowOf(list).receiveResult(start.intent, shadowOf(publish).getResultCode(), null);
        waitFor(() -> shows(list, "门店新貌"));
        assertTrue(shows(list, "门店新貌"));
    }

    @Test
    public void groupStylePostsAreListedAndCommented() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        activity(me, groupId, "201", "诚信店铺风采", "明码标价，诚信经营");

        Activity list = Robolectric.buildActivity(GroupStyleActivity.class, new Intent(context, GroupStyleActivity.class).putExtra("data", groupId)).setup().get();
        waitFor(() -> shows(list, "诚信店铺风采"));
        row(find(list.getWindow().getDecorView(), TextView.class, "诚信店铺风采")).performClick();
        Activity detail = Robolectric.buildActivity(GroupStyleDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(detail, "明码标价，诚信经营"));
        find(detail.getWindow().getDecorView(), EditText.class, null).setText("值得学习");
        detail.findViewById(R.id.tv_sub_comment).performClick();
        waitFor(() -> shows(detail, "值得学习") && find(detail.getWindow().getDecorView(), EditText.class, null).length() == 0);
        assertTrue(shows(detail, "值得学习"));
    }

    @Test
    public void personalCentreShowsMyGroupAndTheScoreDetailsShowItsScore() throws Exception {
        ShopLogin member = user();
        ShopLogin me = me();
        String groupId = group(me, member);
        String workId = activity(me, groupId, "101", "t", "c");
        me.post(SD + "activitySign", "userId=" + me.userId + "&groupId=" + groupId + "&activityId=" + workId);

        Activity centre = Robolectric.buildActivity(GroupPersonalCenterActivity.class).setup().get();
        waitFor(() -> shows(centre, "自律小组"));
        assertTrue(shows(centre, "自律小组"));
        Activity score = Robolectric.buildActivity(GroupIntegralActivity.class, new Intent(context, GroupIntegralActivity.class).putExtra("data", groupId)).setup().get();
        waitFor(() -> shows(score, "总积分明细"));
        assertTrue(Screens.texts(score).contains("1"));
    }

    @Test
    public void groupLedgerOpensItsCharterPage() throws Exception {
        me();
        GroupLedgerActivity ledger = Robolectric.buildActivity(GroupLedgerActivity.class).setup().get();
        ledger.startCharter();
        Intent page = shadowOf(ledger).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("/qcy/clouderp-sys-web/htmls/helpCenter/constitution.html"));
    }

    @Test
    public void groupNewslettersOfTheOrgAreListed() throws Exception {
        me();
        Activity activity = Robolectric.buildActivity(GroupNewsLetterActivity.class).setup().get();
        waitFor(() -> shows(activity, "自律小组第一期简报"));
        assertTrue(shows(activity, "自律小组第一期简报"));
    }
}
