/*
 * Turns purchase SDK callbacks into game-visible results: a billing outcome is reported to the
 * XYPay singleton, shown as a toast, and sent as text to the IAPHandler; an init outcome is sent
 * to the same handler.
 */
package com.nt.pay;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dratetro.shootBird.ShootBird;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	private ShootBird context;
	private IAPHandler iapHandler;
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast throws ClassCastException unless the context is a ShootBird.
		this.context = (ShootBird) context;
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onAfterApply() {}

	@Override
	public void onAfterDownload() {	}

	@Override
	public void onBeforeApply() {	}

	@Override
	public void onBeforeDownload() {}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		String result = null;
		switch (code) {
		// Only codes 102 and 1001 count as success; every other code is treated as a failed order.
		case 102:case 1001:
			XYPay.getIntance().doPayed(true);
			Toast.makeText(context,"获取成功了，祝您游戏愉快！",Toast.LENGTH_SHORT).show();
			result = "订购结果：订购成功。";
			break;
		default:
			XYPay.getIntance().doPayed(false);
			Toast.makeText(context,"获取失败了，祝您游戏愉快！",Toast.LENGTH_SHORT).show();
			result = "订购失败，" + Purchase.getReason(code);
			break;
		}
		// Message code 10001 marks a billing result, apart from the 10000 that onInitFinish sends
		// to the same handler.
		Message msg = iapHandler.obtainMessage(10001);
		msg.obj = result;
		msg.sendToTarget();
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = "" + Purchase.getReason(code);
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {}

	@Override
	public void onUnsubscribeFinish(int arg0) {	}

}
