package com.lorvenex.AlienZombieSoulHunter;

import java.util.Arrays;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Runs the game as the phone would: the activity under Robolectric, frames from the stand-in GL
 * thread, touches and keys through the activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
	AlienZombieSoulHunter activity;
	StandInGLThread glThread;

	@Before
	public void launch() {
		// The game's state is static and outlives an activity; start each test as a new process.
		AlienZombieSoulHunter.gamestate = GameState.SPLASH_SCREEN;
		Arrays.fill(AlienZombieSoulHunter.zombieSpinningDistance, 0);
		Arrays.fill(AlienZombieSoulHunter.zombieRespawnCounter, 0);
		Arrays.fill(AlienZombieSoulHunter.zombieHurt, false);
		Arrays.fill(AlienZombieSoulHunter.bulletInUse, false);
		AlienZombieSoulHunter.triggerPulled = false;
		AlienZombieSoulHunter.reloadTime = 0;
		AlienZombieSoulHunter.timeTilNextRelease = 0;
		activity = Robolectric.buildActivity(AlienZombieSoulHunter.class).setup().get();
		glThread = new StandInGLThread(activity);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			glThread.frame();
		}
	}

	/** Presses and lets go of a menu button at its place on the 800x480 screen. */
	void tap(NGPtools.Button button) {
		float x = (1 - button.centerx) * 400 - 1;
		float y = (1 - button.centery) * 240;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A touch at a point of the game's controls, in Controls' units (x from -ratio to ratio). */
	void touchControls(int action, float x, float y) {
		touch(action, controlsPixelX(activity.controls.screenratio, x), (1 - y) * 240);
	}

	/** The pixel of an 800 wide screen that Controls.gettouchscreenX turns into x. */
	static float controlsPixelX(double ratio, float x) {
		return (float) ((x + ratio - 2 * ratio * ratio / 800) * 800 / (2 * ratio));
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/** Past the loading screen, then Play, the weapon and the level. */
	void newGame(NGPtools.Button weapon, NGPtools.Button level) {
		frames(2);
		tap(activity.ngp.play);
		tap(weapon);
		tap(level);
	}
}
