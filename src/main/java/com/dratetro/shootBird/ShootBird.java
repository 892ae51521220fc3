/*
 * Runs the game as a Cocos2d-x activity backed by the native cocos2dlua library, drawing through a
 * LuaGLSurfaceView.
 */
package com.dratetro.shootBird;

import android.os.Bundle;

import com.nt.pay.XYPay;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ShootBird extends Cocos2dxActivity {
	static {
		System.loadLibrary("cocos2dlua");
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Prepares the payment SDK before any purchase can be requested.
		XYPay.getIntance().init(this);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new LuaGLSurfaceView(this);
	}

}
