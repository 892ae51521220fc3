/*
 * Connects the game's native code with the purchase SDK through a singleton. init must run first
 * to store the context, wire the listener and start the SDK. doBilling records the order, marks
 * billing busy and posts to a handler that places the order; the listener then calls doPayed,
 * which reports 1 or 0 to native onResult and clears the state.
 */
package com.nt.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import mm.purchasesdk.Purchase;

public class XYPay {

	public static final int PAY_MONEY = 0x01;
	public static final int EXIT_GAME = 0x02;
	
	private static XYPay mInstance =null;  
	

	public static Purchase purchase;
	/**
	 * Looked up by fee index minus one, so indices 1 to 4 select these four codes.
	 */
	private static String[] payCodes = new String[]{"30000891048103","30000891048104","30000891048101","30000891048102" };
	private static Context mContext;
	private static IAPListener mListener;
	private boolean bIsBilling = false;
	private String mDesc;
	private int mFeeIndex;
	private int  mMoney;
	
	/**
	 * A no-argument Handler binds to the looper of the thread creating the singleton, so orders
	 * and exits run on that thread.
	 */
	private Handler payHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what)
			{
			case PAY_MONEY:
				// For example doBilling("2", ...) sets mFeeIndex to 2 and orders payCodes[1].
				purchase.order(mContext, payCodes[mFeeIndex-1], 1, "0",true, mListener);
				break;
			case EXIT_GAME:
				exit();
				break;
			}
		}
	};

	
	private XYPay(){
		
	}
	
	public static XYPay getIntance(){  
        if(mInstance ==null){  
        	mInstance = new XYPay();  
        }  
        return mInstance;  
    }  
	
	private void reset(){
		this.mFeeIndex = -1;
		this.mDesc = "";
		this.mMoney = -1;
		bIsBilling = false;
	}
	
	public void init(Activity ctx){
		mContext = ctx;
		IAPHandler iapHandler = new IAPHandler(mContext);
		mListener = new IAPListener(mContext, iapHandler);
		purchase  = Purchase.getInstance();
		purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		purchase.init(mContext, mListener);
		reset();
	}
	
	public void doPayed(boolean bval){
		onResult(bval ? 1 : 0);
		reset();
	}
	
	
	private void onPay(String feeIndex,int money,String desc){
		// While an order is pending further requests are dropped; only reset clears the flag.
		if (!bIsBilling) {
			mFeeIndex = Integer.parseInt(feeIndex);
			mMoney = money;
			mDesc = desc;
			bIsBilling = true;
			// 发送计费消息
			Message msg = payHandler.obtainMessage(PAY_MONEY);
			msg.sendToTarget();
		}
	}
	
	public static void doBilling(String pFeeIndex, int nMoney, String pDesc,boolean isRepeated){
		XYPay.getIntance().onPay(pFeeIndex, nMoney, pDesc);
	}

	private void exitGame(){
		Message msg = payHandler.obtainMessage(EXIT_GAME);
		msg.sendToTarget();
	}
	
	public void  exit(){
	    Intent i = new Intent(Intent.ACTION_MAIN);
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    i.addCategory(Intent.CATEGORY_HOME);
	    mContext.startActivity(i);
	}
	
	public static void callPhone(){
		
	}
	
	public static void exitAppConfirm(){
		XYPay.getIntance().exitGame();
	}
	

	private static int getHdMode(){
		return 1;
	}


	private static boolean isMusicEnabled(){
		return true;
	}


	public static void toPay(int nFlag,int nPayID){
		
	}

	public static native void onResult(int retCode);
}
