/*
 * Static entry points that turn SDK requests into Messages for XiyouClient.handlerCocos2dx, so the
 * SDK and share calls run on that handler's thread, not the caller's. isLogin and getChannel
 * instead call XiyouClient.sdk directly on the calling thread and need onCreate to have set sdk
 * first.
 */
package com.sdk;

import android.os.Message;

import com.DK.xiyouClient.XiyouClient;

public class CppHandler {
	public static void initSdk() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.INIT_SDK);
	}

	public static int isLogin() {
		return XiyouClient.sdk.isLogin();
	}

	public static String getChannel() {
		return XiyouClient.sdk.getChannel();
	}

	public static void exitGame() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.EXIT_SDK);
	}

	public static void loginSdk() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.LOGIN_SDK);
	}

	public static void homeSdk() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.HOME_SDK);
	}

	public static void pauseSdk() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.PAUSE_SDK);
	}
	
	public static void showTools() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.SHOW_BAR);
	}
	
	public static void hideTools() {
		XiyouClient.handlerCocos2dx.sendEmptyMessage(XiyouClient.HIDE_BAR);
	}

	 //跟UI交互的消息
	public static void buyItem(String order, String title, int rmb)
			 {
		System.out.println("order = " + order);
		System.out.println("title = " + title);
		System.out.println("rmb = " + rmb);
		Message msg = new Message();
		msg.what = XiyouClient.BUY_SDK;
		// A Message holds one obj, so order, title and rmb travel together in a BuyInfo that the
		// handler casts back.
		msg.obj = new BuyInfo(order, title, rmb);
		XiyouClient.handlerCocos2dx.sendMessage(msg);
	}
	
	//统一分享接口的消息
	public static void shareSNS(String msg) {
		Message mg = new Message();
		mg.what =XiyouClient.SHARE_OPEN;
		mg.obj = msg;
		XiyouClient.handlerCocos2dx.sendMessage(mg);
	}




	
	
}
