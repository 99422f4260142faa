package com.lorvenex.AlienZombieSoulHunter;

import android.opengl.GLSurfaceView;

/**
 * Stand-in for the GL thread of the phone's GLSurfaceView, which never calls its renderer under
 * Robolectric: it hands the renderer an 800x480 surface, then draws one frame each time frame()
 * is called, against the stand-in driver StandInGL.
 */
public class StandInGLThread {
	public final StandInGL driver = new StandInGL();
	private final GLSurfaceView.Renderer renderer;

	public StandInGLThread(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
		// Unlike GLSurfaceView, this passes a null EGLConfig.
		renderer.onSurfaceCreated(driver.gl, null);
		renderer.onSurfaceChanged(driver.gl, 800, 480);
	}

	public void frame() {
		driver.calls.clear();
		driver.drawnTextures.clear();
		renderer.onDrawFrame(driver.gl);
	}
}
