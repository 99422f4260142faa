package com.lorvenex.AlienZombieSoulHunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.view.MotionEvent;

public class PlayTest extends GameHarness {

	/** Runs frames until the condition holds, at most limit of them; true when it held. */
	boolean framesUntil(java.util.function.BooleanSupplier condition, int limit) {
		for (int i = 0; i < limit && !condition.getAsBoolean(); i++) {
			glThread.frame();
		}
		return condition.getAsBoolean();
	}

	void pressFire(int action) {
		touchControls(action, activity.controls.shoot.centerX, activity.controls.shoot.centerY);
	}

	@Test
	public void theJoystickWalksAndTurnsTheAlienUntilAWallStopsIt() {
		newGame(activity.ngp.chooseWeapon2, activity.ngp.chooseLevel1);
		Controls.JoyPad pad = activity.controls.joypad1;
		touchControls(MotionEvent.ACTION_DOWN, pad.centerX, pad.centerY + 0.4f);
		frames(10);
		assertEquals(400 + 10 * 16, AlienZombieSoulHunter.z, 0.1);
		assertEquals(1000, AlienZombieSoulHunter.x, 0.1);

		touchControls(MotionEvent.ACTION_MOVE, pad.centerX + 0.25f, pad.centerY);
		frames(10);
		assertEquals(10 * 4 * 0.175, AlienZombieSoulHunter.angleInDegrees, 0.01);

		touchControls(MotionEvent.ACTION_UP, pad.centerX + 0.25f, pad.centerY);
		AlienZombieSoulHunter.angleInRadians = 0;
		touchControls(MotionEvent.ACTION_DOWN, pad.centerX, pad.centerY + 0.4f);
		frames(150);
		float stopped = AlienZombieSoulHunter.z;
		frames(5);
		assertEquals(stopped, AlienZombieSoulHunter.z, 0);
		assertTrue(stopped < 2000 - 30 && stopped > 1800);
		assertTrue(AlienZombieSoulHunter.zoom);
	}

	@Test
	public void theShotgunKillsAZombieAheadAndScores() {
		newGame(activity.ngp.chooseWeapon2, activity.ngp.chooseLevel1);
		AlienZombieSoulHunter.zombieX[0] = 1000;
		AlienZombieSoulHunter.zombieZ[0] = 800;
		pressFire(MotionEvent.ACTION_DOWN);
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.zombieHealth[0] == 0, 20));
		assertTrue(AlienZombieSoulHunter.zombieSpinningDistance[0] > 0);
		glThread.frame();
		assertEquals(1, AlienZombieSoulHunter.scoreObject.ShowScore(0));
	}

	@Test
	public void theMinigunHurtsByZombieTypeSpendsItsRoundsAndReloads() {
		newGame(activity.ngp.chooseWeapon3, activity.ngp.chooseLevel1);
		int[] healthAfterAHit = {1, 2, 3};
		for (int no = 0; no < 3; no++) {
			for (int other = 0; other < 3; other++) {
				AlienZombieSoulHunter.zombieX[other] = 1900;
				AlienZombieSoulHunter.zombieZ[other] = 1900;
			}
			AlienZombieSoulHunter.zombieX[no] = 1000;
			AlienZombieSoulHunter.zombieZ[no] = 800;
			pressFire(MotionEvent.ACTION_DOWN);
			final int target = no;
			assertTrue(framesUntil(() -> AlienZombieSoulHunter.zombieHurt[target], 30));
			assertEquals(Level.zombieType[0][no], no + 1);
			assertEquals(healthAfterAHit[no], AlienZombieSoulHunter.zombieHealth[no]);
			pressFire(MotionEvent.ACTION_UP);
			AlienZombieSoulHunter.zombieX[no] = 1900;
			frames(110);
		}

		AlienZombieSoulHunter.amountAmmunition = 3;
		pressFire(MotionEvent.ACTION_DOWN);
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.amountAmmunition == 0, 30));
		pressFire(MotionEvent.ACTION_UP);
		glThread.frame();
		assertTrue(glThread.driver.drawnTextures.contains(47));
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.amountAmmunition > 0, 510));
		assertEquals(AlienZombieSoulHunter.amountAmmunitionWeapon3, AlienZombieSoulHunter.amountAmmunition);
	}

	@Test
	public void zombieBitesEndTheGameAndTheMainMenuFollows() {
		newGame(activity.ngp.chooseWeapon2, activity.ngp.chooseLevel1);
		// one zombie at the alien's side, the others out of the game
		AlienZombieSoulHunter.zombieX[0] = 1000;
		AlienZombieSoulHunter.zombieZ[0] = 420;
		AlienZombieSoulHunter.zombieHealth[1] = 0;
		AlienZombieSoulHunter.zombieHealth[2] = 0;
		frames(10);
		assertTrue(AlienZombieSoulHunter.alienHealth < 100);
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.alienHealth == 0, 2000));
		glThread.frame();
		assertTrue(glThread.driver.drawnTextures.contains(4));
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.gamestate == GameState.MAIN_MENU, 810));
	}

	@Test
	public void fuelAndTheFivePartsDeliveredLaunchTheRocketAndEndTheLevel() {
		newGame(activity.ngp.chooseWeapon2, activity.ngp.chooseLevel2);
		// each cube refuels the rover by 30, up to 50
		AlienZombieSoulHunter.timeraction.vehicleHealth = 0;
		for (int f = 0; f < 4; f++) {
			AlienZombieSoulHunter.x = Level.fuelCubeX[1][f];
			AlienZombieSoulHunter.z = Level.fuelCubeZ[1][f];
			glThread.frame();
			assertEquals(Math.min(30 * (f + 1), 50), AlienZombieSoulHunter.timeraction.vehicleHealth, 0);
		}
		// the last cube lies on the floating floor: up the ramp, facing +z, to walk onto it
		AlienZombieSoulHunter.x = 1300;
		AlienZombieSoulHunter.z = 500;
		Controls.JoyPad pad = activity.controls.joypad1;
		touchControls(MotionEvent.ACTION_DOWN, pad.centerX, pad.centerY + 0.2f);
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.fuelCubesCollected == 5, 70));
		assertEquals(Level.floorVertex[1][1], AlienZombieSoulHunter.y, 5);
		touchControls(MotionEvent.ACTION_UP, pad.centerX, pad.centerY + 0.2f);
		AlienZombieSoulHunter.y = 19;
		for (int r = 0; r < 5; r++) {
			AlienZombieSoulHunter.x = Level.RocketStartingX[1][r];
			AlienZombieSoulHunter.z = Level.RocketStartingZ[1][r];
			frames(2);
			assertTrue(Level.RocketPartsCollected[1][r]);
		}
		assertFalse(AlienZombieSoulHunter.rocketLaunch);
		AlienZombieSoulHunter.x = Level.launchPadX[1];
		AlienZombieSoulHunter.z = Level.launchPadZ[1];
		frames(2);
		for (int r = 0; r < 5; r++) {
			assertTrue(Level.RocketPartsDelivered[1][r]);
		}
		assertTrue(AlienZombieSoulHunter.rocketLaunch);
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.heightAboveLaunchPad > 300, 310));
		glThread.frame();
		assertTrue(glThread.driver.drawnTextures.contains(35));
		assertTrue(framesUntil(() -> AlienZombieSoulHunter.gamestate == GameState.LEVEL_CHOOSE, 1800));
	}

	@Test
	public void pickingUpFuelAndFiringPlayTheirSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		launch();
		newGame(activity.ngp.chooseWeapon2, activity.ngp.chooseLevel1);
		AlienZombieSoulHunter.x = Level.fuelCubeX[0][0];
		AlienZombieSoulHunter.z = Level.fuelCubeZ[0][0];
		glThread.frame();
		assertTrue(AlienZombieSoulHunter.collectFuelSound.isPlaying());
		assertFalse(AlienZombieSoulHunter.shotgunSound.isPlaying());
		pressFire(MotionEvent.ACTION_DOWN);
		glThread.frame();
		assertTrue(AlienZombieSoulHunter.shotgunSound.isPlaying());
	}
}
