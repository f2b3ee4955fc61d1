package com.torvolia.ketaishangmao.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.Screens;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleActivity;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleDetailsActivity;
import com.torvolia.ketaishangmao.activity.contacts.ContactApplyActivity;
import com.torvolia.ketaishangmao.activity.phonecontacts.PhoneContactsAcitivy;
import com.torvolia.ketaishangmao.backend.StandInBackend;
import com.torvolia.ketaishangmao.chat.qcj.GroupConversationInfoActivity;
import com.torvolia.ketaishangmao.chat.qcj.QcjChatActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.activity.chatgroup.integral.GroupIntegralActivity;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupNewsLetterActivity;
import com.torvolia.ketaishangmao.ui.groupnewsletter.GroupPersonalCenterActivity;
import com.torvolia.ketaishangmao.ui.message.MessageMainActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorkDetailActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/** Messages, contacts and chat groups, each job started as its caller starts it, against the stand-in backend and IM client. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private static int next = 0;

    /** Registers a user at the backend; returns {userId, accessToken}. */
    private static String[] register(String mobile) throws Exception {
        StandInBackend backend = StandInBackend.shared();
        post("", "/qcy/clouderp-uc/api/login/mobile/sendSMS", "mobile=" + mobile + "&type=111");
        JsonObject data = post("", "/qcy/clouderp-uc/v1.0/open-src/app/user/register", "mobile=" + mobile + "&verifyCode="
                + URLEncoder.encode(OrgEncode.encodeDes(backend.smsCode(mobile)), "UTF-8")).getAsJsonObject("data");
        UserInfo im = new UserInfo(data.get("userId").getAsString());
        im.displayName = "会员" + mobile.substring(9);
        im.mobile = mobile;
        ChatManager.Instance().serverPutUser(im);
        return new String[]{data.get("userId").getAsString(), data.get("access_token").getAsString()};
    }

    /** Registers and logs the app in as this user (backend token, user info, tobacco account, IM). */
    private static String[] loginApp(String mobile) throws Exception {
        String[] u = register(mobile);
        AppManager.putAccessToken(u[1], "7200");
        ClientUser user = new ClientUser();
        user.setUserId(u[0]);
        user.setUserName(mobile);
        user.setMobile(mobile);
        AppManager.putUserInfo(user);
        CgtCustInfo cust = new CgtCustInfo();
        cust.setCustCode("510100100001");
        cust.setOrgCode("11510101");
        AppManager.putCgtCustInfo(cust);
        ChatManager.Instance().connect(u[0], "im-" + u[0]);
        return u;
    }

    private static String mobile() {
        return "1391000" + String.format("%04d", next++);
    }

    static JsonObject post(String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonArray applies(String[] user) {
        try {
            return post(user[1], "/qcy/clouderp-common/api/im/getApplyList", "userId=" + user[0]).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || (view instanceof TextView && ((TextView) view).getText().toString().equals(text)))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A self-discipline group of both users, at the backend (as CreateGroupActivity makes it) and in the IM client. */
    private static String createGroup(String[] owner, String[] member) throws Exception {
        String groupId = post(owner[1], "/qcy/clouderp-common/api/imGroup/createGroup", "userId=" + owner[0] + "&groupName="
                + URLEncoder.encode("自律小组", "UTF-8") + "&groupIcon=&groupUsers=" + member[0] + "&groupType=2")
                .getAsJsonObject("data").get("groupId").getAsString();
        GroupInfo group = new GroupInfo();
        group.target = groupId;
        group.name = "自律小组";
        group.owner = owner[0];
        ChatManager.Instance().serverPutGroup(group, Arrays.asList(owner[0], member[0]));
        return groupId;
    }

    @Test
    public void messageCentreShowsTheNoticeColumnsAndTheConversations() throws Exception {
        loginApp(mobile());
        String[] peer = register(mobile());
        Message m = new Message();
        m.conversation = new Conversation(Conversation.ConversationType.Single, peer[0], 0);
        m.sender = peer[0];
        m.content = new TextMessageContent("明天来进货吗");
        ChatManager.Instance().serverDeliver(m);

        Activity activity = Robolectric.buildActivity(MessageMainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MessageMainActivity.class)).setup().get();
        waitFor(() -> shows(activity, "春节期间配送时间调整公告") && shows(activity, "明天来进货吗"));
        assertTrue(shows(activity, "信息公告"));
        assertTrue(shows(activity, "春节期间配送时间调整公告"));
        assertTrue(shows(activity, "明天来进货吗"));
    }

    @Test
    public void aConversationSendsAndShowsMessages() throws Exception {
        String[] me = loginApp(mobile());
        String[] peer = register(mobile());
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, peer[0], 0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QcjChatActivity.class).putExtra("conversation", conversation);
        Activity activity = Robolectric.buildActivity(QcjChatActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        find(root, EditText.class, null).setText("你好，货到了");
        find(root, Button.class, "发送").performClick();
        ShadowLooper.idleMainLooper();
        Message sent = ChatManager.Instance().getMessages(conversation, 0, true, 10, null).get(0);
        assertEquals(me[0], sent.sender);
        assertEquals("你好，货到了", ((TextMessageContent) sent.content).getContent());

        Message reply = new Message();
        reply.conversation = conversation;
        reply.sender = peer[0];
        reply.content = new TextMessageContent("收到，谢谢");
        ChatManager.Instance().serverDeliver(reply);
        waitFor(() -> shows(activity, "收到，谢谢"));
        assertTrue(shows(activity, "你好，货到了"));
        assertTrue(shows(activity, "收到，谢谢"));
        assertEquals(0, ChatManager.Instance().getConversation(conversation).unreadCount.unread);
    }

    @Test
    public void aFriendRequestIsAccepted() throws Exception {
        String[] me = loginApp(mobile());
        String applicantMobile = mobile();
        String[] applicant = register(applicantMobile);
        assertEquals("000", post(applicant[1], "/qcy/clouderp-common/api/im/sendSingleApply", "userId=" + applicant[0] + "&friendId=" + me[0]).get("code").getAsString());

        Activity activity = Robolectric.buildActivity(ContactApplyActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.agree_tv) != null);
        assertTrue(shows(activity, applicantMobile));
        activity.findViewById(R.id.agree_tv).performClick();
        waitFor(() -> shows(activity, "已添加"));

        JsonArray friends = post(me[1], "/qcy/clouderp-common/api/im/getFriendList", "userId=" + me[0]).getAsJsonArray("data");
        assertEquals(applicant[0], friends.get(0).getAsJsonObject().get("friendId").getAsString());
    }

    @Test
    public void aGroupWorkIsListedCheckedInAndCommented() throws Exception {
        String[] me = loginApp(mobile());
        String[] member = register(mobile());
        String groupId = createGroup(me, member);
        String workId = post(me[1], "/qcy/clouderp-common/api/common/selfDiscipline/createActivity", "groupId=" + groupId + "&userId=" + me[0]
                + "&type=101&title=" + URLEncoder.encode("周末诚信经营宣传", "UTF-8") + "&content=" + URLEncoder.encode("门店张贴宣传海报", "UTF-8")
                + "&imageUrl=&startTime=2026-01-10+09:00:00&address=" + URLEncoder.encode("春熙路", "UTF-8") + "&activityType=1")
                .getAsJsonObject("data").get("activityId").getAsString();

        Activity list = Robolectric.buildActivity(GroupWorksActivity.class, GroupWorksActivity.of(ApplicationProvider.getApplicationContext(), groupId)).setup().get();
        waitFor(() -> shows(list, "周末诚信经营宣传"));
        assertTrue(shows(list, "周末诚信经营宣传"));

        GroupWork work = AppManager.getGson().fromJson(post(me[1], "/qcy/clouderp-common/api/common/selfDiscipline/getActivityList", "groupId=" + groupId
                + "&activityType=1&pageIndex=1&pageSize=30").getAsJsonArray("data").get(0), GroupWork.class);
        GroupWorkDetailActivity detail = Robolectric.buildActivity(GroupWorkDetailActivity.class,
                GroupWorkDetailActivity.of(ApplicationProvider.getApplicationContext(), work, groupId, workId)).setup().get();
        waitFor(() -> shows(detail, "门店张贴宣传海报"));
        detail.groupCheckIn();
        find(detail.getWindow().getDecorView(), EditText.class, null).setText("已张贴");
        detail.postComment();
        waitFor(() -> shows(detail, "已张贴"));
        assertTrue(shows(detail, "已张贴"));
        JsonObject score = post(me[1], "/qcy/clouderp-common/api/common/selfDiscipline/getScoreDetail", "groupId=" + groupId + "&userId=" + me[0]
                + "&pageIndex=1&pageSize=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, score.get("score").getAsInt());
    }

    @Test
    public void groupInfoShowsTheMembersAndOpensTheGroupActivities() throws Exception {
        String[] me = loginApp(mobile());
        String memberMobile = mobile();
        String[] member = register(memberMobile);
        String groupId = createGroup(me, member);
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupId, 0);
        Message m = new Message();
        m.conversation = conversation;
        m.sender = member[0];
        m.content = new TextMessageContent("大家好");
        ChatManager.Instance().serverDeliver(m);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupConversationInfoActivity.class)
                .putExtra("conversationInfo", ChatManager.Instance().getConversation(conversation));
        Activity activity = Robolectric.buildActivity(GroupConversationInfoActivity.class, intent).setup().get();
        waitFor(() -> shows(activity, "会员" + memberMobile.substring(9)));
        assertTrue(shows(activity, "解散群聊"));
        assertTrue(shows(activity, "会员" + memberMobile.substring(9)));

        View entry = find(activity.getWindow().getDecorView(), TextView.class, "小组活动");
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        entry.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupWorksActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void groupStylePostsAreListedAndCommented() throws Exception {
        String[] me = loginApp(mobile());
        String groupId = createGroup(me, register(mobile()));
        post(me[1], "/qcy/clouderp-common/api/common/selfDiscipline/createActivity", "groupId=" + groupId + "&userId=" + me[0] + "&type=201&title="
                + URLEncoder.encode("诚信店铺风采", "UTF-8") + "&content=" + URLEncoder.encode("明码标价，诚信经营", "UTF-8")
                + "&imageUrl=&startTime=&address=&character=&situation=&activityType=2");

        Activity list = Robolectric.buildActivity(GroupStyleActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), GroupStyleActivity.class).putExtra("data", groupId)).setup().get();
        waitFor(() -> shows(list, "诚信店铺风采"));
        View item = find(list.getWindow().getDecorView(), TextView.class, "诚信店铺风采");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();

        Activity detail = Robolectric.buildActivity(GroupStyleDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(detail, "明码标价，诚信经营"));
        find(detail.getWindow().getDecorView(), EditText.class, null).setText("值得学习");
        detail.findViewById(R.id.tv_sub_comment).performClick();
        waitFor(() -> shows(detail, "值得学习") && !find(detail.getWindow().getDecorView(), EditText.class, null).getText().toString().equals("值得学习"));
        assertTrue(shows(detail, "值得学习"));
    }

    /** The phone's address book: one contact row per name and number (a device stand-in). */
    public static class PhoneBook extends android.content.ContentProvider {
        static final java.util.Map<String, String> CONTACTS = new java.util.LinkedHashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{
                    android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            CONTACTS.forEach((name, number) -> c.addRow(new Object[]{name, number}));
            return c;
        }

        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneContactsAreMatchedAndAUserIsAskedToBeFriends() throws Exception {
        String[] me = loginApp(mobile());
        String friendMobile = mobile();
        String[] friend = register(friendMobile);
        PhoneBook.CONTACTS.put("张三", friendMobile);
        PhoneBook.CONTACTS.put("李四", "13800000000");
        Robolectric.setupContentProvider(PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_CONTACTS);

        Activity activity = Robolectric.buildActivity(PhoneContactsAcitivy.class).setup().get();
        waitFor(() -> shows(activity, "添加"));
        assertTrue(shows(activity, "张三"));
        assertTrue(shows(activity, "邀请"));
        find(activity.getWindow().getDecorView(), TextView.class, "添加").performClick();
        waitFor(() -> applies(friend).size() > 0);
        assertEquals(me[0], applies(friend).get(0).getAsJsonObject().get("friendId").getAsString());
    }

    @Test
    public void personalCentreShowsMyGroupAndItsScoreDetailsListTheMembers() throws Exception {
        String[] me = loginApp(mobile());
        String groupId = createGroup(me, register(mobile()));
        String workId = post(me[1], "/qcy/clouderp-common/api/common/selfDiscipline/createActivity", "groupId=" + groupId + "&userId=" + me[0]
                + "&type=101&title=t&content=c&imageUrl=&startTime=2026-01-10+09:00:00&address=a&activityType=1").getAsJsonObject("data").get("activityId").getAsString();
        post(me[1], "/qcy/clouderp-common/api/common/selfDiscipline/activitySign", "userId=" + me[0] + "&groupId=" + groupId + "&activityId=" + workId);

        Activity centre = Robolectric.buildActivity(GroupPersonalCenterActivity.class).setup().get();
        waitFor(() -> shows(centre, "自律小组"));
        assertTrue(shows(centre, "自律小组"));

        Activity score = Robolectric.buildActivity(GroupIntegralActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), GroupIntegralActivity.class).putExtra("data", groupId)).setup().get();
        waitFor(() -> Screens.texts(score).contains("总积分明细"));
        assertTrue(Screens.texts(score).contains("1"));
        assertTrue(shows(score, "个人积分明细"));
    }

    @Test
    public void groupNewslettersOfTheOrgAreListed() throws Exception {
        loginApp(mobile());
        Activity activity = Robolectric.buildActivity(GroupNewsLetterActivity.class).setup().get();
        waitFor(() -> shows(activity, "自律小组第一期简报"));
        assertTrue(shows(activity, "自律小组第一期简报"));
    }
}
