/*
 * Handler that shows billing-status messages as short toasts and ignores other codes.
 */
package com.nt.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {

	private Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// 10000: billing initialised, 10001: billing finished (sent by IAPListener)
		switch (msg.what) {
		case 10000:case 10001:
			// Concatenation turns a null obj into the text "null" rather than throwing.
			Toast.makeText(context, "" + msg.obj, Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
