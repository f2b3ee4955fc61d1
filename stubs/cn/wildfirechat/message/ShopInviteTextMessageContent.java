// Stand-in for the shop-invitation message type registered with the Wildfire IM client SDK: a text message
// whose extra JSON carries the invitation (empId, inviteUserId, acceptFlag).
package cn.wildfirechat.message;

public class ShopInviteTextMessageContent extends TextMessageContent {
    public ShopInviteTextMessageContent() { }

    public ShopInviteTextMessageContent(String content) { super(content); }
}
