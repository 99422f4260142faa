/*
 * Tests the game's movement, animation, scoring, touch and angle rules. Each case sets static
 * fields on AlienZombieSoulHunter, calls one method on TimerAction, Controls, Score, NGPclass or
 * SharedFunctions, and reads the statics or the result back. The statics outlive each test, so the
 * @Before method resets the level, the rocket flag and zombie 1's standing flags first. Cases that
 * depend on other state, such as gamestate or gamePaused, set it themselves.
 */
package com.lorvenex.AlienZombieSoulHunter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.MotionEvent;

/** The rules the jobs rest on, against the first level's map unless a case says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * JUnit builds a new instance for each test, so this timer's standingOnFloor and
	 * standingOnRamp start fresh per test but carry over between calls within one test.
	 */
	TimerAction timer = new TimerAction();

	@Before
	public void firstLevel() {
		AlienZombieSoulHunter.level = 0;
		AlienZombieSoulHunter.rocketLaunch = false;
		AlienZombieSoulHunter.zombieStandingOnFloor[1] = false;
		AlienZombieSoulHunter.zombieStandingOnRamp[1] = false;
		AlienZombieSoulHunter.zombieStandingOnScenery[1] = false;
	}

	/**
	 * Puts the alien at the start point, then asks WallCollision to move it to the target. The
	 * target is passed as both coordinate pairs, along with the start, the height, true and index
	 * 0, as the alien's own checks pass them.
	 */
	void moveAlien(float fromX, float fromZ, float toX, float toZ, float y) {
		AlienZombieSoulHunter.x = fromX;
		AlienZombieSoulHunter.z = fromZ;
		timer.WallCollision(toX, toZ, toX, toZ, fromX, y, fromZ, true, 0, null);
	}

	@Test
	public void wallCollisionStopsAMoveThroughAWallBelowItsTop() {
		// Going from z 1950 to 2050 at x 1000 and height 38 crosses a wall, so z stays at 1950 and
		// zoom is set.
		moveAlien(1000, 1950, 1000, 2050, 38);
		assertEquals(1950, AlienZombieSoulHunter.z, 0);
		assertTrue(AlienZombieSoulHunter.zoom);
		moveAlien(1950, 1000, 2050, 1000, 38);
		assertEquals(1950, AlienZombieSoulHunter.x, 0);
		// above the wall's top, along a wall and in the open, the move is made
		moveAlien(1000, 1950, 1000, 2050, 400);
		assertEquals(2050, AlienZombieSoulHunter.z, 0);
		assertFalse(AlienZombieSoulHunter.zoom);
		// Running along z 10 and moving diagonally in the open meet no wall, so the alien reaches
		// the target.
		moveAlien(500, 10, 1500, 10, 38);
		assertEquals(1500, AlienZombieSoulHunter.x, 0);
		moveAlien(500, 500, 600, 600, 38);
		assertEquals(600, AlienZombieSoulHunter.x, 0);
		assertEquals(600, AlienZombieSoulHunter.z, 0);
		// a zombie is stopped in its own place, and leaves the camera's zoom alone
		AlienZombieSoulHunter.zombieX[1] = 50;
		// A zombie passes false and its index, 1; its start x of 50 stays in zombieX[1], not in
		// the alien's x.
		timer.WallCollision(-50, 1000, -50, 1000, 50, 19, 1000, false, 1, null);
		assertEquals(50, AlienZombieSoulHunter.zombieX[1], 0);
		assertFalse(AlienZombieSoulHunter.zoom);
	}

	@Test
	public void climbRampsLiftsFeetNearTheSurfaceForEachWayARampRises() {
		// level, a point halfway up its ramp
		float[][] halfway = {{0, 900, 1300}, {1, 1300, 700}, {2, 1100, 500}};
		// Each row gives a level and a point halfway up that level's ramp. Feet at 40 rise to 50,
		// and every level gives the same height of -121.
		for (float[] point : halfway) {
			AlienZombieSoulHunter.level = (int) point[0];
			AlienZombieSoulHunter.y = 40;
			timer.ClimbRamps(point[1], point[2], true, 0);
			assertEquals(50, AlienZombieSoulHunter.y, 0.01);
			assertEquals(-121, AlienZombieSoulHunter.heightAboveSceneWithCharacter, 0.01);
			assertTrue(timer.standingOnRamp);
		}
		// feet 30 or more above the surface, or below it, are left alone
		AlienZombieSoulHunter.y = 61;
		timer.ClimbRamps(1100, 500, true, 0);
		assertEquals(61, AlienZombieSoulHunter.y, 0);
		assertFalse(timer.standingOnRamp);
		AlienZombieSoulHunter.y = 30;
		timer.ClimbRamps(1100, 500, true, 0);
		assertEquals(30, AlienZombieSoulHunter.y, 0);
		// a zombie is taken up to 50 above
		AlienZombieSoulHunter.zombieY[1] = 75;
		timer.ClimbRamps(1100, 500, false, 1);
		assertEquals(50, AlienZombieSoulHunter.zombieY[1], 0.01);
		assertTrue(AlienZombieSoulHunter.zombieStandingOnRamp[1]);
		// the alien's check, which passes index 0, leaves zombie 0 on its ramp
		AlienZombieSoulHunter.zombieY[0] = 75;
		timer.ClimbRamps(1100, 500, false, 0);
		// The point (0, 0) is off every ramp, yet zombie 0's flag stays true.
		timer.ClimbRamps(0, 0, true, 0);
		assertTrue(AlienZombieSoulHunter.zombieStandingOnRamp[0]);
	}

	@Test
	public void walkOnFloorsHoldsFeetFromTheFloorTo30AboveIt() {
		// At (1200, 1300), feet at 81 stand on the floor, while 111 and 80 do not. At x 1000, the
		// same point along z is off the floor.
		AlienZombieSoulHunter.y = 81;
		timer.WalkOnFloors(1200, 1300, true, 0);
		assertTrue(timer.standingOnFloor);
		assertEquals(-152, AlienZombieSoulHunter.heightAboveSceneWithCharacter, 0);
		AlienZombieSoulHunter.y = 111;
		timer.WalkOnFloors(1200, 1300, true, 0);
		assertFalse(timer.standingOnFloor);
		AlienZombieSoulHunter.y = 80;
		timer.WalkOnFloors(1200, 1300, true, 0);
		assertFalse(timer.standingOnFloor);
		AlienZombieSoulHunter.y = 100;
		timer.WalkOnFloors(1000, 1300, true, 0);
		assertFalse(timer.standingOnFloor);
		AlienZombieSoulHunter.zombieY[1] = 100;
		timer.WalkOnFloors(1200, 1300, false, 1);
		assertTrue(AlienZombieSoulHunter.zombieStandingOnFloor[1]);
		// A zombie's floor check leaves the alien's y at the 100 set before it.
		assertEquals(100, AlienZombieSoulHunter.y, 0);
		// the alien's check, which passes index 0, leaves zombie 0 on its floor
		AlienZombieSoulHunter.zombieY[0] = 100;
		timer.WalkOnFloors(1200, 1300, false, 0);
		timer.WalkOnFloors(1000, 1300, true, 0);
		assertTrue(AlienZombieSoulHunter.zombieStandingOnFloor[0]);
	}

	@Test
	public void gravityPullsTheAlienAndZombiesDownToTheGround() {
		// Clears the timer's standing flags so nothing holds the alien up.
		timer.standingOnFloor = false;
		timer.standingOnRamp = false;
		AlienZombieSoulHunter.y = 100;
		// Each call drops the alien one step more than the last: 1, 2, 3, then 4.
		float[] fall = {99, 97, 94, 90};
		for (float expected : fall) {
			timer.Gravity();
			assertEquals(expected, AlienZombieSoulHunter.y, 0);
		}
		assertEquals(-161, AlienZombieSoulHunter.heightAboveSceneWithCharacter, 0);
		// After 20 more calls y rests at 19 rather than falling further.
		for (int i = 0; i < 20; i++) {
			timer.Gravity();
		}
		assertEquals(19, AlienZombieSoulHunter.y, 0);
		AlienZombieSoulHunter.zombieY[1] = 100;
		timer.Gravity();
		assertEquals(95, AlienZombieSoulHunter.zombieY[1], 0);

		// standing, or riding the rocket, nothing falls
		AlienZombieSoulHunter.y = 100;
		timer.standingOnFloor = true;
		AlienZombieSoulHunter.zombieStandingOnFloor[1] = true;
		timer.Gravity();
		assertEquals(100, AlienZombieSoulHunter.y, 0);
		// Zombie 1 is marked as standing, so it stays at the 95 it had fallen to.
		assertEquals(95, AlienZombieSoulHunter.zombieY[1], 0);
		timer.standingOnFloor = false;
		// With the rocket launched, gravity leaves the alien's y alone even though it is not
		// standing.
		AlienZombieSoulHunter.rocketLaunch = true;
		timer.Gravity();
		assertEquals(100, AlienZombieSoulHunter.y, 0);
	}

	@Test
	public void theWalkingAlienShowsEachOfItsFourFramesForElevenTicks() {
		Controls controls = new Controls(800, 480);
		controls.forward_back = 1;
		AlienZombieSoulHunter.alienAnimationFrame = 0;
		for (int tick = 1; tick <= 55; tick++) {
			timer.ChangeAlienFrame(controls);
			// Ticks 1 to 10 show frame 0, tick 11 shows frame 1, and tick 44 wraps back to frame
			// 0, since 44 / 11 = 4 and 4 % 4 = 0.
			assertEquals("tick " + tick, tick / 11 % 4, AlienZombieSoulHunter.alienAnimationFrame);
		}
	}

	@Test
	public void scoreKeepsEachDecimalDigit() {
		Score score = new Score();
		// Each row holds a value and then its digits from 10^4 down to 10^0; ShowScore(n) returns
		// the 10^n digit, so 7 comes out as 0, 0, 0, 0, 7.
		int[][] cases = {{12345, 1, 2, 3, 4, 5}, {10203, 1, 0, 2, 0, 3}, {7, 0, 0, 0, 0, 7}};
		for (int[] c : cases) {
			score.SetScoreToValue(c[0]);
			int[] digits = {score.ShowScore(4), score.ShowScore(3), score.ShowScore(2), score.ShowScore(1), score.ShowScore(0)};
			assertArrayEquals(new int[] {c[1], c[2], c[3], c[4], c[5]}, digits);
		}
	}

	MotionEvent touch(int action, float x, float y) {
		// The down time, event time and meta state are all 0, so only the action and the position
		// vary.
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	@Test
	public void buttonsTakeTouchesStrictlyInsideTheirBounds() {
		// On a 1024x512 screen the edges fall on exact pixels: x 383 and 639, y 64 and 192.
		NGPclass ngp = new NGPclass(1024, 512);
		NGPtools.Button button = ngp.new Button(GameState.MAIN_MENU, 0f, 0.5f, 0.25f, 0.25f, 21);
		AlienZombieSoulHunter.gamestate = GameState.MAIN_MENU;
		// Pixels 65 and 191 fall just inside the edges; the four calls after them land exactly on
		// an edge and are refused.
		assertTrue(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 511, 65), button));
		assertTrue(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 384, 191), button));
		assertFalse(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 511, 64), button));
		assertFalse(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 511, 192), button));
		assertFalse(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 383, 128), button));
		assertFalse(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 639, 128), button));

		// a press marks it until a move leaves it; a release elsewhere leaves the mark
		assertFalse(ngp.buttonselected(touch(MotionEvent.ACTION_DOWN, 511, 128), button));
		assertTrue(button.pressed);
		ngp.buttonselected(touch(MotionEvent.ACTION_UP, 10, 10), button);
		assertTrue(button.pressed);
		ngp.buttonselected(touch(MotionEvent.ACTION_MOVE, 10, 10), button);
		assertFalse(button.pressed);

		// another screen's button takes nothing
		AlienZombieSoulHunter.gamestate = GameState.CREDITS;
		assertFalse(ngp.buttonselected(touch(MotionEvent.ACTION_UP, 511, 128), button));
	}

	@Test
	public void aTouchOutsideTheJoystickPinsTheKnobToItsRim() {
		AlienZombieSoulHunter.gamePaused = false;
		Controls controls = new Controls(800, 480);
		Controls.JoyPad pad = controls.joypad1;
		// The screen ratio lets GameHarness turn a control x into a pixel. The y pixel is (1 - y)
		// * 240, so control y rises up the screen.
		double ratio = controls.screenratio;
		// offsets from the pad's centre on either side of it, both outside it on the left half
		float[][] offsets = {{0.3f, 0.4f}, {-0.45f, -0.7f}};
		for (float[] offset : offsets) {
			float x = pad.centerX + offset[0];
			float y = pad.centerY + offset[1];
			controls.touchscreen(touch(MotionEvent.ACTION_DOWN, GameHarness.controlsPixelX(ratio, x), (1 - y) * 240));
			// The knob should sit on the rim along the unit offset. For (0.3, 0.4), the length is
			// 0.5 and the unit is (0.6, 0.8), giving rotate -4.8 and forward_back 4.0.
			double length = Math.hypot(offset[0], offset[1]);
			assertEquals(pad.centerX + pad.radius * offset[0] / length, pad.moving_posX, 0.001);
			assertEquals(pad.centerY + pad.radius * offset[1] / length, pad.moving_posY, 0.001);
			assertEquals(-8 * offset[0] / length, controls.rotate, 0.01);
			assertEquals(5 * offset[1] / length, controls.forward_back, 0.01);
		}
	}

	@Test
	public void angleToTargetTurnsThroughEachQuadrant() {
		SharedFunctions shared = new SharedFunctions();
		float root3 = (float) Math.sqrt(3);
		// The angle from the second point to the first is measured from the positive second axis
		// toward the positive first axis. For (1, √3), atan(1 / √3) gives 30, and the other
		// quadrants follow at 150, 210 and 330.
		assertEquals(30, shared.AngleToTarget(1, root3, 0, 0), 0.01);
		assertEquals(150, shared.AngleToTarget(1, -root3, 0, 0), 0.01);
		assertEquals(210, shared.AngleToTarget(-1, -root3, 0, 0), 0.01);
		assertEquals(330, shared.AngleToTarget(-1, root3, 0, 0), 0.01);
		// With the target one unit off (5, 5) along each axis, the result lands on the four right
		// angles: 0, 90, 180 and 270.
		assertEquals(0, shared.AngleToTarget(5, 6, 5, 5), 0.01);
		assertEquals(90, shared.AngleToTarget(6, 5, 5, 5), 0.01);
		assertEquals(180, shared.AngleToTarget(5, 4, 5, 5), 0.01);
		assertEquals(270, shared.AngleToTarget(4, 5, 5, 5), 0.01);
	}
}
