/*
 * Hosts the game activity and routes game requests to the login and payment SDK and to the share
 * service. onCreate stores the activity in instance, builds a DuoKuSdk into sdk and configures the
 * share controller in mController. These static fields are shared by handlerCocos2dx and the
 * static helpers, so a message handled before onCreate meets a null sdk or controller. Requests
 * arrive as Messages whose what code picks the sdk call, the share panel or a process kill.
 * Quitting goes through handlerBack's confirmation dialog, which ends by killing the process.
 */
package com.DK.xiyouClient;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sdk.BuyInfo;
import com.sdk.CommonSdk;
import com.sdk.DuoKuSdk;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;

import org.cocos2dx.lib.Cocos2dxActivity;

public class XiyouClient extends Cocos2dxActivity {

	public static XiyouClient instance=null;
	public static CommonSdk sdk = null;
	static {
		// Runs during class initialization, so the native library named game is loaded before
		// onCreate can run.
		System.loadLibrary("game");
	}
	/**
	 * Set to true when a BUY_SDK message is handled; nothing here ever resets it.
	 */
	public static boolean isBuy = false;
	/**
	 * The what codes of the messages that CppHandler posts to handlerCocos2dx.
	 */
	public final static int INIT_SDK = 1;
	public final static int LOGIN_SDK = 2;
	public final static int HOME_SDK = 3;
	public final static int PAUSE_SDK = 4;
	public final static int EXIT_SDK = 5;
	public final static int BUY_SDK = 6;
	public final static int SHOW_BAR = 11;
	public final static int HIDE_BAR = 12;
	public final static int SHARE_OPEN = 13;
	 public final static int KILL_ME = 20;
	/**
	 * 社交组建
	 */
	 public static UMSocialService mController = null;
	/**
	 * Created during class initialization with no Looper argument, so it is bound to the looper of
	 * the thread that initializes XiyouClient, and every branch below runs on that thread. A what
	 * code that matches no branch is ignored.
	 */
	public static Handler handlerCocos2dx = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == INIT_SDK) {
				sdk.init();
			} else if (msg.what == LOGIN_SDK) {
				sdk.login();
			} else if (msg.what == HOME_SDK) {
				sdk.home();
			} else if (msg.what == PAUSE_SDK) {
				sdk.pause();
			} else if (msg.what == EXIT_SDK) {
				sdk.exit();
			} else if (msg.what == SHOW_BAR) {
				sdk.showTool();
			} else if (msg.what == HIDE_BAR) {
				sdk.hideTool();
			} else if(msg.what ==SHARE_OPEN){
				// Before onCreate the controller is null and the share request is dropped. obj
				// must be the String that CppHandler.shareSNS attaches.
				if(mController!=null){
					mController.setShareContent((String) msg.obj);
					mController.openShare(instance, false);
				}
			}
			
			else if (msg.what == BUY_SDK) {
				// isBuy is raised before the purchase starts, so it stays true even if sdk.buy
				// fails. obj must be a BuyInfo as built by CppHandler.buyItem; any other payload
				// throws ClassCastException.
				isBuy = true;
				BuyInfo info = (BuyInfo)msg.obj;
				sdk.buy(info.order, info.title, info.rmb);
			} 
			else if (msg.what == KILL_ME) {
                killMe();
            } 
		}
	};

	
	/**
     * 分享回调函数
     */

    public static CallbackConfig.ICallbackListener onShareCallback = new SocializeListeners.SnsPostListener() {
        @Override
        public void onStart() {
             System.out.printf("onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int statusCode,
                SocializeEntity arg2) {
             // Only status 200 counts as a sent post; every other code, including other 2xx
             // values, takes the failure branch.
             if (statusCode == 200) {
                 System.out.printf("2222222222222222"+"发送成功");
             } else {
                 System.out.printf("2222222222222222"+"发送失败");
             }
        }

    };
    
    
    
    
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that handlerBack and the SHARE_OPEN branch have an activity to use once
		// messages start arriving.
		instance=this;
		Log.e("cocos2d", "XiyouClient onCreate");
		sdk = new DuoKuSdk(this);
		// The install channel reported to the stats service is read from the SDK built on the line
		// above, so this must stay after it.
		StatConfig.setInstallChannel(sdk.getChannel());
		StatService.trackCustomEvent(instance, "onCreate", "");	
		
		mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
		 // Removes the listed platforms from the share configuration, then names Sina and Tencent
		 // as the share platforms.
		 mController.getConfig().removePlatform( SHARE_MEDIA.EMAIL, SHARE_MEDIA.QZONE,SHARE_MEDIA.RENREN ,SHARE_MEDIA.SMS ,SHARE_MEDIA.TWITTER,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
		 mController.getConfig().setPlatforms( SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
		
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and relies on onCreate having created mController; if it is null
        // this throws NullPointerException.
        mController.registerListener(onShareCallback);
    }
	
	@Override
	protected void onDestroy() {
		// SDK resources are released before the activity's own teardown runs.
		sdk.onDestroy();
		super.onDestroy();
	}

	public static void killMe() {
		// Ends the process at once, so activity callbacks such as onDestroy do not run and
		// sdk.onDestroy is skipped on this path.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void handlerBack() {

		// Needs instance to have been set by onCreate, because the dialog is built on that
		// activity.
		AlertDialog alertDialog = new AlertDialog.Builder(instance)
				.setTitle("提示")
				.setMessage("您确定要退出游戏？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirming calls sdk.exitSDK first and then kills the process.
								sdk.exitSDK();
								killMe();
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).create();
		alertDialog.show();
	}
	
	 /**
     * 处理SSO授权回调
     */
	
	 @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
         // null means no SSO handler matches this requestCode, and the result is left alone.
         UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
         if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
         }
     }
}
