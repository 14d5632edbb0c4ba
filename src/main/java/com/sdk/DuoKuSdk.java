/*
 * Adapts the DkPlatform SDK to the CommonSdk calls that XiyouClient's handler makes. The
 * constructor registers the app settings with DkPlatform, and init then fixes portrait orientation
 * and installs a logout listener. login reports a successful login to native code, exit shows
 * XiyouClient's quit dialog, home opens account management and buy starts a coin payment.
 */
package com.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.DK.xiyouClient.XiyouClient;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;

import java.util.UUID;

public class DuoKuSdk extends CommonSdk {

	public DuoKuSdk( Activity act ) {
		super( act, "dk" );
		DkPlatformSettings appInfo = new DkPlatformSettings();
		appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
		appInfo.setmAppid("YOUR_APP_ID");
		appInfo.setmAppkey("YOUR_APP_KEY");
		// Runs when XiyouClient.onCreate builds this object, before any handler message can reach
		// it through sdk.
		DkPlatform.getInstance().init(instance, appInfo);
	}

	@Override
	public void init() {
		DkPlatform.getInstance()
				.dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_PORTRAIT);
		DkPlatform.getInstance().dkSetOnUserLogoutListener(
				new DkProCallbackListener.OnUserLogoutLister() {
					@Override
					public void onUserLogout() {

						/** 重新启动应用 **/
						Intent i = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
						// Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP,
						// finishes the current one, and only then tells native code through
						// nativeLogout.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						instance.startActivity(i);
						instance.finish();
						
						nativeLogout();
					}
				});
	}

	@Override
	public int isLogin() {
		return 0;
	}

	@Override
	public void exit() {
		XiyouClient.handlerBack();
	}

	@Override
	public void login() {
		  DkPlatform.getInstance().dkLogin(instance, new DkProCallbackListener.OnLoginProcessListener() {
              @Override
              public void onLoginProcess(int loginType) {
                  // Only loginType 1021 is acted on; any other value is ignored. For it, the uid,
                  // session id and user name are read from DkPlatform and passed to
                  // nativeLoginResult with the fixed code 12.
                  switch (loginType) {
                      case 1021:
                          Toast.makeText(instance, "登录成功", Toast.LENGTH_LONG).show();
                          DkBaseUserInfo baseInfo = DkPlatform.getInstance().dkGetMyBaseInfo( instance ); 
                          nativeLoginResult(12, baseInfo.getUid(), baseInfo.getSessionId(), baseInfo.getUserName());
                          break;
                  }
              }
          });
		
	}

	@Override
	public void home() {
		  DkPlatform.getInstance().dkAccountManager(instance);
	}

	@Override
	public void pause() {

	}

	@Override
	public void showTool() {

	}

	@Override
	public void hideTool() {

	}

	@Override
	public void exitSDK() {

	}

	@Override
	public void onDestroy() {
		DkPlatform.getInstance().dkReleaseResource(instance);
	}

	
	@Override
	public void buy(String order, String title, final int rmb) {
		
		  // Gives each purchase a fresh serial: a random UUID of 36 characters in five
		  // dash-separated hex groups becomes 32 hex characters once the four dashes are removed.
		  String cooOrderSerial = UUID.randomUUID().toString();
		  cooOrderSerial = cooOrderSerial.replace("-", "");
		  int aidouAccount = 8;
		  // order is passed both as the order argument and again in a later position, and rmb is
		  // the amount given to CppHandler.buyItem.
		  DkPlatform.getInstance().dkUniPayForCoin(instance, aidouAccount, order, cooOrderSerial, rmb, order, new DkProCallbackListener.OnExitChargeCenterListener(){
			@Override
			public void doOrderCheck(boolean needcheck,String orderid) {
				
			}});
	}

}
