package com.lorvenex.AlienZombieSoulHunter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host's part for the game, launching its activity under Robolectric and
 * letting the stand-in GL thread draw its first frames, each printed with the game state and the
 * textures its draws used. Run it with mvn -B test -Dtest=StartGame.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		AlienZombieSoulHunter activity = Robolectric.buildActivity(AlienZombieSoulHunter.class).setup().get();
		StandInGLThread glThread = new StandInGLThread(activity);
		for (int frame = 1; frame <= 4; frame++) {
			// The state is read before the frame is drawn, so each line names the state that frame
			// began in, even if drawing changes it.
			GameState state = AlienZombieSoulHunter.gamestate;
			glThread.frame();
			System.out.println("frame " + frame + ": " + state + ", textures drawn " + glThread.driver.drawnTextures);
		}
	}
}
