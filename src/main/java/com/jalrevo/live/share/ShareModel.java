/*
 * Process-wide singleton that wraps ShareSDK to share links or images to WeChat friends, WeChat
 * Moments, QQ and QZone. init must run before any share call. Each share method fills a
 * ShareParams, gets the platform, attaches a new PlatformActionListener and starts the share. The
 * listener later forwards the SDK result to the single callBack slot. Link shares report
 * completion through shareRoom(type) and failure through shareError. Image shares by URL report
 * only errors, and bitmap shares only log. Cancellation only logs in every method.
 */
package com.jalrevo.live.share;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.utils.AccountUtils;
import com.mob.MobSDK;
import com.socks.library.KLog;

import java.util.HashMap;

public class ShareModel {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ShareModel instance;
    /**
     * A single slot, overwritten by every setCallBack call. Each listener checks it for null at
     * the moment the result arrives, so clearing it silently drops pending results.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Checks once without locking and once inside the lock, so only one instance is created even
     * when two threads call at the same time.
     */
    public static ShareModel getInstance() {
        if (instance == null) {
            synchronized (ShareModel.class) {
                if (instance == null) {
                    instance = new ShareModel();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init() {
        // Registers the SDK with the application context, then records the privacy-policy grant as
        // accepted. Share calls depend on both steps.
        MobSDK.init(BaseApplication.getInstance());
        MobSDK.submitPolicyGrantResult(true, null);
    }

    /**
     * 只分享图片
     */

    public void shareWechatImg(String imgvicon) {
        // Shares a remote image by URL as a plain image. Completion is only logged, and only an
        // error reaches the callback.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(imgvicon);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("testqq", "-------------");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------");
                if (callBack != null) {
                    callBack.shareError();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });
        // 执行分享
        wechat.share(sp);
    }

    /**
     * 微信好友
     */

    public void shareWechat(String title, String url,String description,String image,String type) {
        url = url + "&inviterUserId=" + AccountUtils.getUserId();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(description);
        sp.setImageUrl(image);
        sp.setUrl(url);
        // SHARE_WEBPAGE sends a link card built from the title, text and image, pointing at url.
        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("testqq", "-------------");
                if (callBack != null) {
                    // type is captured from the parameter and handed back unchanged, so the
                    // receiver knows which platform succeeded.
                    callBack.shareRoom(type);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------");
                if (callBack != null) {
                    callBack.shareError();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });
        // 执行图文分享
        wechat.share(sp);
    }


    /**
     * QQ好友
     **/
    public void shareQQ(String title, String url,String description,String image,String type) {

        // QQ takes the link through setTitleUrl instead of setUrl, and no share type is set here.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(description);
        sp.setTitleUrl(url);
        sp.setImageUrl(image);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("--onComplete-------");
                if (callBack != null) {
                    callBack.shareRoom(type);
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The log includes the SDK error code and the throwable's text.
                KLog.e("----onError-----" + i + "--->" + throwable.toString());
                if (callBack != null) {
                    callBack.shareError();
                }

            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("-----onCancel----");
            }
        });

        qq.share(sp);
    }

    /**
     * QQ空间分享
     **/
    public void shareQZone(String title, String url, String description, String image, String type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);

        //QQ空间
        sp.setTitle(title);
        sp.setTitleUrl(url); // 标题的超链接
        sp.setText(description);
        sp.setImageUrl(image);//网络图片rul
        // QZone also needs a site name and site URL, which reuse the title and link.
        sp.setSite(title);//发布分享的网站名称
        sp.setSiteUrl(url);//发布分享网站的地址

        qzone.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.d("testqq", "-------------");
                if (callBack != null) {
                    callBack.shareRoom(type);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------" + throwable.getStackTrace().toString());
                KLog.e("testqq", "-------------" + throwable.getMessage());
                if (callBack != null) {
                    callBack.shareError();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });

        // 执行图文分享
        qzone.share(sp);

    }


    /**
     * 微信朋友圈纯图片分享
     **/
    public void shareWxMomentImg(String imgviconurl) {
        // Same as shareWechatImg but posts to WeChat Moments. Only errors reach the callback.
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wxmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageUrl(imgviconurl); // 设置分享图片
        wxmoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("testqq", "-------------");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------" + throwable.getMessage());
                if (callBack != null) {
                    callBack.shareError();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });
        wxmoments.share(sp);
    }

    /**
     * 微信朋友圈分享
     **/
    public void shareFriend(String title, String url, String description, String image, String type) {
        // Moments link share. Unlike shareWechat, the URL is sent without the inviterUserId
        // parameter.
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(description);
        sp.setImageUrl(image);
        sp.setUrl(url);
        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("testqq", "-------------");
                if (callBack != null) {
                    callBack.shareRoom(type);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------" + throwable.getMessage());
                if (callBack != null) {
                    callBack.shareError();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });
        wechatMoments.share(sp); // 执行分享
    }

    /**
     * Implemented by ShareFragment. shareRoom receives the type string given to the share method,
     * and a cancelled share triggers neither method.
     */
    public interface CallBack {
        void shareRoom(String type);

        void shareError();
    }

    /**
     * 微信好友纯图片分享
     **/
    public void shareImageWx(Bitmap bitmap) {
        // Shares a local bitmap to WeChat friends. Every outcome is only logged and none reaches
        // callBack.
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wxfriendswb = ShareSDK.getPlatform(Wechat.NAME);
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap); // 本地图片
        wxfriendswb.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("testqq", "-------------");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });
        wxfriendswb.share(sp);
    }

    /**
     * Shares a local bitmap to WeChat Moments. As in shareImageWx, outcomes are only logged.
     */
    public void shareImagePyj(Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Platform wxmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);
        wxmoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("testqq", "-------------");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                KLog.e("testqq", "-------------" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("testqq", "-------------");
            }
        });
        wxmoments.share(sp);
    }

}
