/*
 * Robolectric tests for XYPay billing and exit against the Purchase class, which logs each order
 * under the tag "Purchase" and answers unpaid unless told otherwise. Each test starts a fresh game
 * activity, calls XYPay, drains the main looper, then checks logged orders, toasts or the started
 * intent.
 */
package com.nt.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dratetro.shootBird.ShootBird;

import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XYPayTest {

	private ShootBird activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(ShootBird.class).setup().get();
		idle();
	}

	/**
	 * Paid is a static flag, so it is reset here or a paid test would make later tests succeed.
	 */
	@After
	public void unpaid() {
		Purchase.setPaid(false);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the messages logged under "Purchase", one "order <paycode>" per order call, in call
	 * order.
	 */
	private static List<String> orders() {
		List<String> orders = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Purchase")) {
			orders.add(item.msg);
		}
		return orders;
	}

	@Test
	public void unpaidPurchaseOrdersThePaycodeAndShowsFailure() {
		XYPay.doBilling("2", 6, "coins", false);
		idle();
		assertEquals(List.of("order 30000891048104"), orders());
		assertTrue(ShadowToast.showedToast("获取失败了，祝您游戏愉快！"));
		assertEquals("订购失败，" + Purchase.getReason(Purchase.ORDER_UNPAID), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidPurchaseShowsSuccess() {
		Purchase.setPaid(true);
		XYPay.doBilling("1", 2, "coins", false);
		idle();
		assertTrue(ShadowToast.showedToast("获取成功了，祝您游戏愉快！"));
		assertEquals("订购结果：订购成功。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void purchaseWhilePendingIsIgnoredUntilItFinishes() {
		// The second call comes while the first is still pending and is dropped; after idling, the
		// third is accepted, so only two orders are logged.
		XYPay.doBilling("1", 2, "coins", false);
		XYPay.doBilling("4", 10, "coins", false);
		idle();
		XYPay.doBilling("3", 8, "coins", false);
		idle();
		assertEquals(List.of("order 30000891048103", "order 30000891048101"), orders());
	}

	@Test
	public void exitStartsTheHomeScreen() {
		XYPay.exitAppConfirm();
		idle();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}
}
