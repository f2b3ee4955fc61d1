/*
 * Turns pushed content and news items into navigation. For an InfoPushEntity, handleJump reads the
 * content type code and opens a URL in a browser, starts one of the app's media or rich-text
 * screens, opens an H5 page with query arguments, fires a view intent at an app route, launches
 * another app, or opens a WeChat mini program. Most branches check the field they need and show a
 * toast when it is empty. Each private helper builds one kind of intent or request and catches
 * failures when starting it. The news overload handles only column "620".
 */
package com.torvolia.ketaishangmao.ui.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.InfoPushEntity;
import com.torvolia.ketaishangmao.ui.common.PlayVideoActivity;
import com.torvolia.ketaishangmao.ui.common.RichImageShowActivity;
import com.torvolia.ketaishangmao.ui.common.RichTextShowActivity;
import com.torvolia.ketaishangmao.ui.message.mess.ZYTFDetailsActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InfoPushHelper {

    /**
     * 推送广播跳转
     */
    public static void handleJump(Context context, InfoPushEntity entity) {
        // A null context or entity stops here with a toast.
        if (context == null || entity == null) {
            ToastUtil.TextToast(context, "参数为null");
            return;
        }
        String type = entity.getContentType();
        Bundle bundle;
        // Type codes are compared as strings with the literal first, so a null content type
        // reaches the unknown-type toast.
        if ("1".equals(type)) {//文档类型
            if (!TextUtils.isEmpty(entity.getReferUrl())) {
                // toBrowser catches only a missing handler for the URL.
                toBrowser(context, entity.getReferUrl());
            } else {
                ToastUtil.TextToast(context, "文档地址为空");
            }
        } else if ("2".equals(type)) {//视频类型
            if (!TextUtils.isEmpty(entity.getReferUrl())) {
                PlayVideoActivity.startActivity(context, entity.getInfoThemeName(), entity.getReferUrl());
            } else {
                ToastUtil.TextToast(context, "视频播放地址为空");
            }
        } else if ("0".equals(type)) {//图片
            if (!TextUtils.isEmpty(entity.getReferUrl())) {
                // The image screen gets an empty title, while the video and rich-text screens get
                // the theme name.
                RichImageShowActivity.startActivity(context, "", entity.getReferUrl());
            } else {
                ToastUtil.TextToast(context, "图片地址为空");
            }
        } else if ("3".equals(type)) {//富文本
            if (!TextUtils.isEmpty(entity.getHtmlCode())) {
                // Rich text is passed as HTML code, not as a URL.
                RichTextShowActivity.startActivity(context, entity.getInfoThemeName(), entity.getHtmlCode());
            } else {
                ToastUtil.TextToast(context, "富文本内容为空");
            }
        } else if ("4".equals(type)) {//跳转到h5页面
            if (!TextUtils.isEmpty(entity.getReferUrl())) {
                // Example: "a/b" with args x=1 and y=2 becomes "a/b?x=1&y=2". A URL that already
                // has a "?" gets no second "?", so "a/b?z=0" becomes "a/b?z=0&x=1&y=2". Names and
                // values are appended as given.
                StringBuilder url = new StringBuilder(entity.getReferUrl());
                List<InfoPushEntity.InfoUrlArgEntity> infoUrlArgEntityList = entity.getInfoUrlArgEntityList();
                if (infoUrlArgEntityList != null && !infoUrlArgEntityList.isEmpty()) {
                    if (url.indexOf("?") < 0) {
                        url.append("?");
                    }
                    for (InfoPushEntity.InfoUrlArgEntity arg : infoUrlArgEntityList) {
                        // An argument whose name or value is null is appended as the text null,
                        // because of string concatenation.
                        if (!url.toString().endsWith("?")) {
                            url.append("&");
                        }
                        url.append(arg.getArgName() + "=" + arg.getArgValue());
                    }
                }
                bundle = new Bundle();
                bundle.putString("url", url.toString());
                bundle.putString("title", entity.getInfoThemeName());
                // RuleActivity gets the built URL under "url" and the theme name under "title".
                Intent intent = new Intent(context, RuleActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                ToastUtil.TextToast(context, "外链h5地址为空");
            }
        } else if ("5".equals(type)) {//本app跳转到原生页面
            // Without a router entity this branch does nothing and shows no toast.
            if (entity.getInfoAppRouterEntity() != null) {
                String url = entity.getInfoAppRouterEntity().getAppServiceRouter();
                if (!TextUtils.isEmpty(url)) {
                    List<InfoPushEntity.InfoUrlArgEntity> infoUrlArgEntityList = entity.getInfoUrlArgEntityList();
                    HashMap<String, String> map = new HashMap<>();
                    if (infoUrlArgEntityList != null) {
                        for (InfoPushEntity.InfoUrlArgEntity arg : infoUrlArgEntityList) {
                            // Arguments become intent extras keyed by name; a repeated name keeps
                            // its last value.
                            map.put(arg.getArgName(), arg.getArgValue());
                        }
                    }
                    toActivity(context, url, map);
                } else {
                    ToastUtil.TextToast(context, "app跳转地址为空");
                }
            }
        } else if ("6".equals(type)) {//跳转到第三方APP的某个页面
            String packageName = entity.getAppPackageName();
            // Starting from an empty string sends a missing router entity into the launcher branch
            // below.
            String routerAddress = "";
            InfoPushEntity.AppRouterEntity infoAppRouterEntity = entity.getInfoAppRouterEntity();
            if (infoAppRouterEntity != null) {
                routerAddress = infoAppRouterEntity.getAppServiceRouter();
            }

            if (!TextUtils.isEmpty(packageName)) {
                // Without a route, the other app's launcher screen starts; with a route, that
                // class starts directly with the arguments as extras.
                if (TextUtils.isEmpty(routerAddress)) {
                    toOtherAppSplashActivity(context, packageName);
                } else {
                    List<InfoPushEntity.InfoUrlArgEntity> infoUrlArgEntityList = entity.getInfoUrlArgEntityList();
                    HashMap<String, String> map = new HashMap<>();
                    if (infoUrlArgEntityList != null) {
                        for (InfoPushEntity.InfoUrlArgEntity arg : infoUrlArgEntityList) {
                            map.put(arg.getArgName(), arg.getArgValue());
                        }
                    }
                    toOtherAppActivity(context, packageName, routerAddress, map);
                }
            } else {
                ToastUtil.TextToast(context, "第三方app包名为空");
            }

        } else if ("7".equals(type)) {//跳转到小程序
            String packageName = entity.getAppPackageName();
            String routerAddress = "";
            InfoPushEntity.AppRouterEntity infoAppRouterEntity = entity.getInfoAppRouterEntity();
            // A missing route leaves the path empty.
            if (infoAppRouterEntity != null && infoAppRouterEntity.getAppServiceRouter() != null) {
                routerAddress = infoAppRouterEntity.getAppServiceRouter();
            }

            if (!TextUtils.isEmpty(packageName)) {
                // The package name field carries the mini program id in this branch.
                toMiniProgram(context, packageName, routerAddress);
            } else {
                ToastUtil.TextToast(context, "小程序id为空");
            }
        } else {
            ToastUtil.TextToast(context, "未知内容类型！");
        }
    }

    /**
     * 新闻点击跳转
     */
    public static void handleJump(Context context, HeadlineInfo headlineInfo) {
        // Only column code "620" leads anywhere; an empty code or any other code does nothing.
        String infoColumnCode = headlineInfo.getInfoColumnCode();
        if (TextUtils.isEmpty(infoColumnCode)) {
            return;
        }
        // 政耀天府动态
        if (infoColumnCode.equals("620")) {
            Intent intent = ZYTFDetailsActivity.of(context, headlineInfo);
            context.startActivity(intent);
            return;
        }
    }


    /**
     * 推送广播跳转到本app指定页面
     *
     * @param context    上下文
     * @param url        跳转页面的路由地址 例：qcj://com.torvolia.ketaishangmao/playVideoActivity?（后面这些？作用是为了相同协议防止冲突档）
     * @param argValues  参数
     */
    public static void toActivity(Context context, String url, HashMap<String, String> argValues) {
        Intent intent;
        if (!url.endsWith("?")) {
            url = url + "?";
        }
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // A null or empty argValues adds no extras.
        if (argValues != null && !argValues.keySet().isEmpty()) {
            Set<Map.Entry<String, String>> entries = argValues.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The intent is written out as an intent: URI and parsed back, and the parsed copy is what
        // starts. A URISyntaxException from parseUri and any failure to start end up in the broad
        // catch, which only prints.
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        try {
            Intent intent2 = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 测试跳转到app内指定页面
     */
    private static void toActivityTest(Context context) {
        // Same intent shape as toActivity, with a fixed route and fixed title and video extras.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("qcj://com.torvolia.ketaishangmao/playVideoActivity?"));
        intent.putExtra("title", "视频");
        intent.putExtra("videoUrl", "http://vfx.mtime.cn/Video/2019/03/19/mp4/190319212559089721.mp4");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        try {
            Intent intent2 = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送广播跳转到第三方BApp某具体页面
     *
     * @param context     上下文
     * @param packageName 其他App包名
     * @param activityUrl 跳转页面的路由地址
     * @param argValues   参数
     */
    private static void toOtherAppActivity(Context context, String packageName, String activityUrl, HashMap<String, String> argValues) {
        // activityUrl must be a full class name inside packageName. setFlags replaces all flags
        // with NEW_TASK. A missing activity or one the other app does not export is caught here.
        Intent intent = new Intent( Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, activityUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (argValues != null && !argValues.keySet().isEmpty()) {
            Set<Map.Entry<String, String>> entries = argValues.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            ToastUtil.TextToast(context, "无法启动页面！");
        }
    }

    /**
     * 跳转其他APP指定页面
     * @param uri  例如：otherpackage://com.other.page?user=demo&id=1
     */
    private static void toOtherAppActivityByUri(Context context, String uri) {
        try {
            // URI_INTENT_SCHEME accepts an intent: URI as well as a plain scheme URI like the
            // example; a parse error or a failed start is only printed.
            Intent intent2 = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转第三方APP入口页面
     */
    private static void toOtherAppSplashActivity(Context context, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that case shows a toast.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (null != intent) {
            // NEW_TASK lets the start succeed from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtil.TextToast(context, "目标App不存在");
        }

    }


    /**
     * 跳转浏览器
     */
    private static void toBrowser(Context context, String referUrl) {
        try {
            // Only ActivityNotFoundException is handled, and it is shown as a toast.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(referUrl)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.TextToast(context, "本地未安装浏览器");
        }
    }

    /**
     * 跳转微信小程序
     */
    private static void toMiniProgram(Context context, String id, String path) {
        // A new API instance is created on each call; the second argument is the app ID registered
        // with WeChat.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        boolean installed = api.isWXAppInstalled();

        // Without WeChat installed, no request is sent.
        if (!installed) {
            ToastUtil.TextToast(context, "请下载微信客户端");
            return;
        }


        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }

}
