// Stand-in for the Cocos2d-x engine's Java activity: the engine and its native library are not part of these sources.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/**
	 * There is no GL thread without the native engine, so the runnable runs on the calling thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
