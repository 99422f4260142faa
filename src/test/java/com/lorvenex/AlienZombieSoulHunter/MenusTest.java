package com.lorvenex.AlienZombieSoulHunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import android.view.KeyEvent;

public class MenusTest extends GameHarness {

	@Test
	public void startShowsTheLoadingScreenThenTheMainMenu() {
		glThread.frame();
		assertEquals(Arrays.asList(17), glThread.driver.drawnTextures);
		glThread.frame();
		assertEquals(GameState.MAIN_MENU, AlienZombieSoulHunter.gamestate);
		assertEquals(Arrays.asList(21, 201, 205, 17), glThread.driver.drawnTextures);
	}

	@Test
	public void instructionsAndCreditsOpenFromTheMainMenuAndLeaveByButtonOrBack() {
		NGPclass ngp = activity.ngp;
		frames(2);
		// each screen's button, state, background and way back
		Object[][] screens = {
			{ngp.instructions, GameState.INSTRUCTIONS, 202, ngp.backtomainfrominstruct},
			{ngp.credits, GameState.CREDITS, 206, ngp.backtomainfromcredits}};
		for (Object[] screen : screens) {
			tap((NGPtools.Button) screen[0]);
			assertEquals(screen[1], AlienZombieSoulHunter.gamestate);
			glThread.frame();
			assertEquals(Arrays.asList(85, screen[2]), glThread.driver.drawnTextures);
			tap((NGPtools.Button) screen[3]);
			assertEquals(GameState.MAIN_MENU, AlienZombieSoulHunter.gamestate);
			tap((NGPtools.Button) screen[0]);
			key(KeyEvent.KEYCODE_BACK);
			assertEquals(GameState.MAIN_MENU, AlienZombieSoulHunter.gamestate);
		}
		assertFalse(activity.isFinishing());
		// on the main menu Back leaves the game
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aNewGameStartsTheChosenLevelWithItsWeapon() {
		NGPclass ngp = activity.ngp;
		frames(2);
		tap(ngp.play);
		tap(ngp.chooseWeapon2);
		assertEquals(GameState.LEVEL_CHOOSE, AlienZombieSoulHunter.gamestate);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameState.MAIN_MENU, AlienZombieSoulHunter.gamestate);

		newGame(ngp.chooseWeapon3, ngp.chooseLevel3);
		assertEquals(GameState.GAMEPLAY, AlienZombieSoulHunter.gamestate);
		assertEquals(2, AlienZombieSoulHunter.level);
		assertEquals(3, AlienZombieSoulHunter.whichWeapon);
		assertEquals(Level.starting_positions_xyz[2][0], AlienZombieSoulHunter.x, 0);
		assertEquals(Level.starting_positions_xyz[2][2], AlienZombieSoulHunter.z, 0);
		for (int no = 0; no < Level.zombieXStartingPosition[2].length; no++) {
			assertEquals(Level.zombieXStartingPosition[2][no], AlienZombieSoulHunter.zombieX[no], 0);
			assertEquals(Level.zombieZStartingPosition[2][no], AlienZombieSoulHunter.zombieZ[no], 0);
			assertEquals(4, AlienZombieSoulHunter.zombieHealth[no]);
		}
		glThread.frame();
		// the third level's ground, then its flood
		assertTrue(glThread.driver.drawnTextures.toString(),
				glThread.driver.drawnTextures.containsAll(Arrays.asList(92, 78)));
	}

	@Test
	public void backPausesAndThePauseMenuResumesOrExits() {
		NGPclass ngp = activity.ngp;
		newGame(ngp.chooseWeapon2, ngp.chooseLevel1);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameState.PAUSE_MENU, AlienZombieSoulHunter.gamestate);
		glThread.frame();
		assertEquals(Arrays.asList(3, 7, 52), glThread.driver.drawnTextures);
		tap(ngp.backtogamefrompause);
		assertEquals(GameState.GAMEPLAY, AlienZombieSoulHunter.gamestate);
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameState.GAMEPLAY, AlienZombieSoulHunter.gamestate);

		key(KeyEvent.KEYCODE_BACK);
		tap(ngp.backtomainfrompause);
		assertEquals(GameState.SURE_YOU_WANT_TO_EXIT_MENU, AlienZombieSoulHunter.gamestate);
		tap(ngp.no);
		assertEquals(GameState.PAUSE_MENU, AlienZombieSoulHunter.gamestate);
		tap(ngp.backtomainfrompause);
		tap(ngp.yes);
		assertEquals(GameState.MAIN_MENU, AlienZombieSoulHunter.gamestate);

		newGame(ngp.chooseWeapon2, ngp.chooseLevel1);
		AlienZombieSoulHunter.x = Level.fuelCubeX[0][0];
		AlienZombieSoulHunter.z = Level.fuelCubeZ[0][0];
		glThread.frame();
		assertTrue(AlienZombieSoulHunter.fuelFoundTimer > 0);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameState.GAMEPLAY, AlienZombieSoulHunter.gamestate);
		assertEquals(0, AlienZombieSoulHunter.fuelFoundTimer);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(GameState.PAUSE_MENU, AlienZombieSoulHunter.gamestate);
	}
}
