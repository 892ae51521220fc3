/*
 * Robolectric test that starts the game activity, checks its package and that the Cocos2d-x
 * surface fills the content view, then checks the billing-init toast.
 */
package com.dratetro.shootBird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShootBirdTest {

	@Test
	public void startShowsTheGameSurfaceAndTheBillingInitResult() {
		ShootBird activity = Robolectric.buildActivity(ShootBird.class).setup().get();
		assertEquals("com.dratetro.shootBird", activity.getPackageName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);

		// Draining the main looper runs queued work so the init result's toast is shown before the
		// check; Purchase.init reports INIT_OK at once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}
}
