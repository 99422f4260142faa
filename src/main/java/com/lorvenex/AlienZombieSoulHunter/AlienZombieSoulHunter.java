package com.lorvenex.AlienZombieSoulHunter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The game's only activity and its renderer. The whole game state lives here as static members
 * that the other classes read and write.
 */
public class AlienZombieSoulHunter extends Activity implements GLSurfaceView.Renderer {

	/* screens, level and weapon */
	static GameState gamestate = GameState.SPLASH_SCREEN;
	static int level = 0;
	static int whichWeapon = 2;
	static TimerAction timeraction;
	static boolean accelCalib = false;
	static boolean gamePaused = false;
	static boolean levelComplete = false;
	static int countDownToNextLevel = 0;

	/* the alien and the camera */
	static float x, y = 19, z;
	static float angleInDegrees, angleInRadians;
	static float alienX, alienZ;
	static float alienHealth = 100;
	static boolean alienActive = true;
	static boolean alienIsHurt = false;
	static boolean alienIsMoving = false;
	static int alienAnimationFrame = 0;
	static float characterTilt = 0;
	static int characterTiltDirection = 1;
	static float heightAboveSceneWithCharacter = -90;
	static float distanceBehindCharacter = 150;
	static float sceneTilt = 20;
	static boolean zoom = false;
	static boolean jumpInCar = false;
	static int jumpDistance = 0;
	static boolean ejectAlien = false;
	static int ejectDistance = 0;

	/* the rover */
	static float parkedRoverX = -9999, parkedRoverZ = -9999;
	static float vehicleTilt = 0;
	static int vehicleTiltDirection = 1;

	/* weapons and bullets */
	static boolean triggerPulled = false;
	static int amountAmmunition = 60;
	static int amountAmmunitionWeapon2 = 10;
	static int amountAmmunitionWeapon3 = 60;
	static int reloadTime = 0;
	static int timeTilNextRelease = 0;
	static int weapon2ReleaseSpeed = 30;
	static int weapon3ReleaseSpeed = 5;
	static float weaponSwing = 270;
	static boolean swordSwinging = false;
	static float gunBarrelSpin = 0;
	static boolean[] bulletInUse = new boolean[10];
	static float[] bulletX = new float[10];
	static float[] bulletY = new float[10];
	static float[] bulletZ = new float[10];
	static float[] bulletDirectionTravel = new float[10];
	static float[] bulletDistanceTravelled = new float[10];

	/* the zombies, as many as the level with the most */
	private static final int ZOMBIES = Math.max(Level.zombieXStartingPosition[0].length,
			Math.max(Level.zombieXStartingPosition[1].length, Level.zombieXStartingPosition[2].length));
	static float damageZombiesDo = 0.5f;
	static float zombieSpeed = 3;
	static float[] zombieX = new float[ZOMBIES];
	static float[] zombieY = new float[ZOMBIES];
	static float[] zombieZ = new float[ZOMBIES];
	static int[] zombieHealth = new int[ZOMBIES];
	static float[] zombieAngle = new float[ZOMBIES];
	static float[] zombieTilt = new float[ZOMBIES];
	static int[] zombieTiltDirection = new int[ZOMBIES];
	static float[] zombiePain = new float[ZOMBIES];
	static boolean[] zombieHurt = new boolean[ZOMBIES];
	static int[] zombieSpinningDistance = new int[ZOMBIES];
	static float[] zombieSpinningAngle = new float[ZOMBIES];
	static int[] zombieRespawnCounter = new int[ZOMBIES];
	static int[] zombieAnimationFrame = new int[ZOMBIES];
	static boolean[] zombieStandingOnFloor = new boolean[ZOMBIES];
	static boolean[] zombieStandingOnRamp = new boolean[ZOMBIES];
	static boolean[] zombieStandingOnScenery = new boolean[ZOMBIES];
	static int[] humanStartingHealth = new int[ZOMBIES];
	static float[] humanSpeed = new float[ZOMBIES];
	static {
		java.util.Arrays.fill(humanStartingHealth, 4);
	}

	/* the rocket, fuel and soul cubes */
	static boolean rocketLaunch = false;
	static int heightAboveLaunchPad = 0;
	static int fuelCubesCollected = 0;
	static int globalWarming = 100;
	static int score = 0;

	/* messages and their timers */
	static int fuelFoundTimer = 0;
	static int junkFoundTimer = 0;
	static int showEmptyFuelTimer = 0;
	static boolean showEmptyFuelMessage = false;
	static boolean showRoverFoundMessage = false;
	static int timerShowRoverFoundMessage = 0;
	static boolean displayGoCollectRoverMessage = false;
	static boolean displayGoCollectRocketParts = false;
	static boolean displaySoulCollected = false;
	static int timerDisplaySoulCollected = 0;
	static boolean statusMessageSoulCubeSeen = false;
	static int timeOutAfterGameOver = 800;
	static int timeOutAfterLevelOver = 800;

	/* the numbers shown on screen */
	static Score scoreObject = new Score();
	static Score alienHealthScoreObject = new Score();
	static Score vehicleHealthScoreObject = new Score();
	static Score globalWarmingObject = new Score();

	/* sounds */
	static MediaPlayer collectFuelSound, recycledSound, zombiescumSound, blastSound, shotgunSound,
			playershootSound, heybeatchSound, eatSound;

	GLSurfaceView glView;
	Textures textures;
	NGPclass ngp;
	Controls controls;
	SharedFunctions sharedFunctionsObject;
	GamePlayOnDrawFrame gamePlayOnDrawFrame;
	int screenwidth, screenheight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		collectFuelSound = MediaPlayer.create(this, R.raw.collecttreasure);
		recycledSound = MediaPlayer.create(this, R.raw.recycled);
		zombiescumSound = MediaPlayer.create(this, R.raw.zombiescum);
		blastSound = MediaPlayer.create(this, R.raw.blast);
		shotgunSound = MediaPlayer.create(this, R.raw.shotgun);
		playershootSound = MediaPlayer.create(this, R.raw.playershoot);
		heybeatchSound = MediaPlayer.create(this, R.raw.heybeatch);
		eatSound = MediaPlayer.create(this, R.raw.eat);

		// full screen, without a title, by the theme AppTheme
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		textures = new Textures(gl, getResources());
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		screenwidth = width;
		screenheight = height;
		float ratio = (float) width / (float) height;
		gl.glViewport(0, 0, width, height);
		// The eye looks along +z from 1/tan(22.5) behind the origin, so the plane z = 0 spans
		// -ratio..ratio by -1..1 with +x on the left, as the touch conversions expect.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 45.0f, ratio, 1.0f, 10000.0f);
		GLU.gluLookAt(gl, 0, 0, -2.4142135f, 0, 0, 0, 0, 1, 0);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		ngp = new NGPclass(width, height);
		controls = new Controls(width, height);
		sharedFunctionsObject = new SharedFunctions();
	}

	public void onDrawFrame(GL10 gl) {
		switch (gamestate) {
		case SPLASH_SCREEN:
			drawMenu(gl);
			gamestate = GameState.LOAD_BUFFERS_TO_RENDERING_CLASS;
			break;
		case LOAD_BUFFERS_TO_RENDERING_CLASS:
			textures.loadotherimages();
			gamePlayOnDrawFrame = new GamePlayOnDrawFrame(screenwidth, screenheight);
			gamestate = GameState.MAIN_MENU;
			drawMenu(gl);
			break;
		case GAMEPLAY:
			timeraction.Events(controls);
			gamePlayOnDrawFrame.ondrawframe(gl, sharedFunctionsObject, controls);
			break;
		default:
			drawMenu(gl);
		}
	}

	void drawMenu(GL10 gl) {
		gl.glClear(GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_COLOR_BUFFER_BIT);
		gl.glLoadIdentity();
		ngp.ondrawframe(gl);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gamestate == GameState.GAMEPLAY) {
			controls.touchscreen(event);
		} else {
			ngp.screencontrols(event);
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the main menu leaves the game, and keys the game doesn't use keep their usual job.
		if (gamestate == GameState.MAIN_MENU
				|| (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU)) {
			return super.onKeyDown(keyCode, event);
		}
		if (gamestate == GameState.GAMEPLAY) {
			controls.solidbuttons(keyCode, event);
		} else {
			ngp.solidbutton(keyCode, event);
		}
		return true;
	}
}
