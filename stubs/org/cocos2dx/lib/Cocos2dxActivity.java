// Stand-in for the Cocos2d-x engine's activity: the engine is not rebuilt here.
// It only shows the surface that the game's activity makes.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateGLSurfaceView());
	}

	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
