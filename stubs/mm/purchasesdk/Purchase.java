// Stand-in for the MM in-app billing SDK: no billing service is reached and no key is made or checked.
// An order answers unpaid unless a test has called setPaid(true).
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	private static Purchase mInstance = null;
	private static boolean paid = false;

	public static Purchase getInstance(){
		if(mInstance == null){
			mInstance = new Purchase();
		}
		return mInstance;
	}

	/** For tests only: whether the next orders are answered as paid. */
	public static void setPaid(boolean bval){
		paid = bval;
	}

	public void setAppInfo(String appId, String appKey){
	}

	public void init(Context ctx, OnPurchaseListener listener){
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context ctx, String paycode, int count, String tradeId, boolean multi, OnPurchaseListener listener){
		Log.d("Purchase", "order " + paycode);
		// Answers at once, on the calling thread, with a null map.
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_UNPAID, null);
	}

	public static String getReason(int code){
		switch(code)
		{
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "未付款";
		default:
			return "未知结果 " + code;
		}
	}
}
