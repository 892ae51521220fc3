// Stand-in for the MM in-app billing SDK's listener: the callbacks the game's listener overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap arg1);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
